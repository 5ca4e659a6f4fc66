/*
 * Screen callback that FeedbackSubscriber calls when a submission succeeds.
 */
package mine.feedback.view;

import app.presenter2.LoadingView;

public interface FeedbackView extends LoadingView {
    public void feedbackSuccess();
}
