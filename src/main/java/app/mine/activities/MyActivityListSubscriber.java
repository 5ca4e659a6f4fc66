/*
 * Receives the result of a MyActivityListPresenter load and passes the ActivityBean list to the
 * presenter's view through getMyActivityListSuccess. The viewHolder and the loading flag go to
 * LoadingSubscriber.
 */
package app.mine.activities;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class MyActivityListSubscriber extends LoadingSubscriber<List<ActivityBean>> {

    final MyActivityListPresenter presenter;

    MyActivityListSubscriber(MyActivityListPresenter presenter, ViewHolder viewHolder, boolean loading) {
        super(viewHolder, loading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false for every RestError.
        return false;
    }

    @Override
    public void onSuccess(List<ActivityBean> itemBeans) {
        presenter.getView().getMyActivityListSuccess(itemBeans);
    }
}
