package app.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.main.bean.MsgNoticeBean;
import com.seltatro.business.module.main.bean.ReadMsgBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

/**
 * View contract on top of LoadingView for message notices. It receives the notice list or a
 * RestError when the list fails, plus a ReadMsgBean paired with an int position.
 */
public interface MsgNoticeView extends LoadingView {

    // error
    public void getMsgNoticeListFailed(RestError error);

    public void getMsgNoticeListSuccess(List<MsgNoticeBean> messages);

    public void readMsg(ReadMsgBean result, int position);

}
