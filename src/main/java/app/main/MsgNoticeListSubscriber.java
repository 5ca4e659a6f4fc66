/*
 * Receives one page of message notices and forwards the list to getMsgNoticeListSuccess while a
 * view is attached, or the error to getMsgNoticeListFailed.
 */
package app.main;

import com.seltatro.business.module.main.bean.MsgNoticeBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import java.util.List;

class MsgNoticeListSubscriber extends LoadingSubscriber<List<MsgNoticeBean>> {

    final MsgNoticePresenter presenter;
    MsgNoticeListSubscriber(MsgNoticePresenter presenter, ViewHolder viewHolder, boolean showLoading) {
        super(viewHolder, showLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // This path reads the view without a hasView check, so a view must be attached when the
        // error arrives.
        presenter.getView().getMsgNoticeListFailed(restError);
        return true;
    }

    @Override
    public void onSuccess(List<MsgNoticeBean> beans) {
        if (presenter.hasView()) {
            presenter.getView().getMsgNoticeListSuccess(beans);
        }
    }
}
