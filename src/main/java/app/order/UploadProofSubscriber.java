/*
 * Reports a finished order proof post to OrderDetailView, choosing modifySuccess or uploadSuccess
 * by the modify flag given at construction.
 */
package app.order;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.helper.RestError;

class UploadProofSubscriber extends LoadingSubscriber<Object> {

    final OrderPresenter presenter;
    /** The proof was re-supplied with a remark. */
    final boolean modify;

    UploadProofSubscriber(OrderPresenter presenter, ViewHolder viewHolder, boolean modify) {
        super(viewHolder);
        this.presenter = presenter;
        this.modify = modify;
    }

    @Override
    public void onSuccess(Object map) {
        // With modify true the result goes only to modifySuccess; with false, only to
        // uploadSuccess; with no view attached, to neither.
        if (presenter.hasView() && modify) {
            presenter.getView().modifySuccess(map);
        } else if (presenter.hasView()) {
            presenter.getView().uploadSuccess(map);
        }
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false; the view is not told about the error here.
        return false;
    }
}
