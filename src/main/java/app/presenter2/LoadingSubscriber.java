/*
 * Adapts an RxJava Subscriber so each request shows and hides a loading dialog on a LoadingView
 * reached through a ViewHolder, and routes failures to that view. onStart shows the dialog,
 * onCompleted dismisses it, and onError dismisses it before converting the throwable to a
 * RestError. Each view call here is skipped once the holder has no view, so callbacks arriving
 * after the view is cleared leave the screen alone. Items go through onNext to onSuccess without
 * any attach check.
 */
package app.presenter2;

import com.seltatro.business.protocol.ExceptionDispose;
import com.seltatro.business.protocol.helper.RestError;

import rx.Subscriber;

public abstract class LoadingSubscriber<T> extends Subscriber<T> {

    private ViewHolder viewHolder;
    /**
     * When false, onStart and onCompleted leave the dialog alone, but onError still dismisses it.
     */
    private boolean showLoading = true;

    public LoadingSubscriber(ViewHolder vh) {
        this.viewHolder = vh;
    }

    public LoadingSubscriber(ViewHolder vh, boolean showLoading) {
        this.viewHolder = vh;
        this.showLoading = showLoading;
    }

    @Override
    public final void onError(Throwable e) {
        if (isAttached()) {
            LoadingView vd = viewHolder.getView();

            // Dismissed even when showLoading is false, since onError does not check that flag.
            vd.onDismissLoadingDialog();

            RestError error = com.seltatro.business.exception.ExceptionConverter.toRestError(e);
            // Validity and tick-out errors go to the view directly without asking the subclass;
            // any other type is offered to handleRestError first.
            if ((error.getErrorType() == ExceptionDispose.EXCEPTION_VALIDITY) || (error.getErrorType() == ExceptionDispose.EXCEPTION_TICK_OUT)) {
                vd.onExceptionDispose(error);
            } else {
                // 子类未处理时交给视图显示
                boolean shouldDisplayError = handleRestError(error);
                if (!shouldDisplayError) {
                    vd.onExceptionDispose(error);
                }
            }
        }
    }

    // 返回 true 表示子类已自行处理该错误
    public abstract boolean handleRestError(RestError e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Receives each result; subclasses override this or onNext.
     */
    public void onSuccess(T t) {
    }

    @Override
    public void onCompleted() {
        if (isAttached()) {
            if (showLoading) {
                LoadingView vd = viewHolder.getView();
                vd.onDismissLoadingDialog();
            }
        }
    }

    @Override
    public void onStart() {
        // super.onStart runs before the attach check, so the base Subscriber setup happens even
        // without a view.
        super.onStart();
        if (isAttached()) {
            if (showLoading) {
                LoadingView vd = viewHolder.getView();
                vd.onShowLoadingDialog();
            }
        }
    }

    private boolean isAttached() {
        // A null holder counts as detached, so a subscriber built without one never touches a
        // view.
        return viewHolder == null ? false : viewHolder.hasView();
    }
}
