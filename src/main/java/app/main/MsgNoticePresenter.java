/*
 * Talks to UserService for the message notice screen: marking one message read and loading a page
 * of notices, each reply observed on the main thread.
 */
package app.main;

import com.seltatro.business.protocol.service.UserService;

import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import app.view.MsgNoticeView;

import javax.inject.Inject;

public class MsgNoticePresenter extends ViewHolder<MsgNoticeView> {

    protected UserService userService;

    @Inject
    public MsgNoticePresenter(UserService userService) {
        this.userService = userService;
    }

    public void readMsg(String msgId, String agentId, int type, int position) {
        // The service takes agentId before msgId, the reverse of this method's parameters;
        // position is not sent and only travels with the subscriber back to the view's readMsg.
        userService.readMsg(agentId, msgId, type)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ReadMsgSubscriber(this, this, position));
    }

    public void loadMsgNoticeList(String agentId, int isRead , int type, int pageIndex, int pageSize, boolean showLoading) {
        userService.getMsgNoticeList(agentId, isRead , type, pageIndex, pageSize)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new MsgNoticeListSubscriber(this, this, showLoading));
    }
}
