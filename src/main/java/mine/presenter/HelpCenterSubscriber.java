/*
 * Hands the help center list loaded by HelpCenterPresenter to the view's getListSuccess;
 * handleRestError returns false, so errors are not shown here.
 */
package mine.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.HelpCenterBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;


class HelpCenterSubscriber extends LoadingSubscriber<List<HelpCenterBean>> {
    final HelpCenterPresenter presenter;

    HelpCenterSubscriber(HelpCenterPresenter presenter, ViewHolder viewHolder, boolean needShowLoading) {
        super(viewHolder, needShowLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        return false;
    }

    @Override
    public void onSuccess(List<HelpCenterBean> helpCenterList) {
        // The list goes to the view as received; an empty list is passed on like any other.
        presenter.getView().getListSuccess(helpCenterList);
    }
}
