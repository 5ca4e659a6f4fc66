/*
 * Passes the online service list loaded by ServiceOnlinePresenter to the view's getDataSuccess;
 * handleRestError returns false, so errors are not shown here.
 */
package mine.serviceonline.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.ServiceOnlineBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;


class ServiceOnlineSubscriber extends LoadingSubscriber<List<ServiceOnlineBean>> {
    final ServiceOnlinePresenter presenter;

    ServiceOnlineSubscriber(ServiceOnlinePresenter presenter, ViewHolder viewHolder, boolean needShowLoading) {
        super(viewHolder, needShowLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        return false;
    }

    @Override
    public void onSuccess(List<ServiceOnlineBean> serviceOnlineList) {
        // The list reaches the view as received, whether or not it is empty.
        presenter.getView().getDataSuccess(serviceOnlineList);
    }
}
