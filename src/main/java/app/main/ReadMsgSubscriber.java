/*
 * Returns the read-message reply to the view together with the list position given at request
 * time; errors return false without a view callback.
 */
package app.main;

import com.seltatro.business.module.main.bean.ReadMsgBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

class ReadMsgSubscriber extends LoadingSubscriber<ReadMsgBean> {

    final MsgNoticePresenter presenter;
    /**
     * Fixed when readMsg is called and passed back unchanged.
     */
    final int position;
    ReadMsgSubscriber(MsgNoticePresenter presenter, ViewHolder viewHolder, int position) {
        super(viewHolder);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        return false;
    }

    @Override
    public void onSuccess(ReadMsgBean bean) {
        if (presenter.hasView()) {
            presenter.getView().readMsg(bean, position);
        }
    }
}
