/*
 * Completes a feedback submission by calling feedbackSuccess on the presenter's view; the response
 * value is ignored.
 */
package mine.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.protocol.helper.RestError;

class FeedbackSubscriber extends LoadingSubscriber<Object> {
    final FeedbackPresenter presenter;

    FeedbackSubscriber(FeedbackPresenter presenter, ViewHolder viewHolder, boolean needShowLoading) {
        super(viewHolder, needShowLoading);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Returns false; the view is not told about the error here.
        return false;
    }

    @Override
    public void onSuccess(Object object) {
        presenter.getView().feedbackSuccess();
    }
}
