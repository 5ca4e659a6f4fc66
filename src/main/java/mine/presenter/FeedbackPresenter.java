/*
 * Submits a FeedbackBody through MyService; on success FeedbackSubscriber calls the view's
 * feedbackSuccess. The subscriber is built with needShowLoading set to true.
 */
package mine.presenter;

import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.params.FeedbackBody;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.UserService;

import app.rx.RxSchedulers;

import javax.inject.Inject;

import mine.feedback.view.FeedbackView;

public class FeedbackPresenter extends ViewHolder<FeedbackView> {
    protected MyService myService;
    protected UserService userService;

    @Inject
    public FeedbackPresenter(MyService myService, UserService userService) {
        this.myService = myService;
        this.userService = userService;
    }

    @Override
    public void setView(FeedbackView view) {
        // Only delegates to ViewHolder.setView; nothing else is attached or reset.
        super.setView(view);
    }

    public void submitFeedback(FeedbackBody body) {
        // The request starts as soon as this is called, so the view should be set first for the
        // success callback to reach it.
        myService.commitFeedback(body).compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new FeedbackSubscriber(this, this, true));
    }

}
