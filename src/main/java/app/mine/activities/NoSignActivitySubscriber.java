/*
 * Receives the result of a NoSignActivityPresenter load and passes the ActivityBean list to the
 * presenter's view through showActivityList. The viewHolder and the loading flag go to the
 * LoadingSubscriber constructor.
 */
package app.mine.activities;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class NoSignActivitySubscriber extends LoadingSubscriber<List<ActivityBean>> {

    final NoSignActivityPresenter presenter;

    NoSignActivitySubscriber(NoSignActivityPresenter presenter,
                           ViewHolder viewHolder,
                           boolean loading) {
        super(viewHolder, loading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false for every RestError it is given.
        return false;
    }

    @Override
    public void onSuccess(List<ActivityBean> activityBeans) {
        presenter.getView().showActivityList(activityBeans);
    }
}
