/*
 * Turns the purchase-record response into a RecordListView callback: the list bean on success, or
 * getRecordListFailed when a REST error occurs.
 */
package app.sales.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.sales.bean.PurchaseRecordListBean;
import com.seltatro.business.protocol.helper.RestError;

class RecordListSubscriber extends LoadingSubscriber<PurchaseRecordListBean> {

    final RecordListPresenter presenter;

    RecordListSubscriber(RecordListPresenter presenter, ViewHolder viewHolder, boolean mIsShowLoading) {
        super(viewHolder, mIsShowLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Unlike the commit and detail subscribers, this one reports REST errors to the view.
        presenter.getView().getRecordListFailed();
        // Returns true after the view has been told of the failure.
        return true;
    }

    @Override
    public void onSuccess(PurchaseRecordListBean result) {
        if (presenter.hasView()) {
            // Runs only while a view is attached, since the response can arrive after the view is
            // gone.
            presenter.getView().getRecordListSuccess(result);
        }
    }
}
