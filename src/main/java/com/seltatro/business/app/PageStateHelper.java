/*
 * Swaps the children of one LinearLayout so a page shows either its content view, an in-page
 * loading view, or an error view. Each show method clears the container first, so one state at a
 * time is visible, and errors given as a RestError choose their layout from the error type. Error
 * handling beyond display goes to an ExceptionDispose created on first use.
 */
package com.seltatro.business.app;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.protocol.ExceptionDispose;
import com.seltatro.business.protocol.helper.RestError;

public class PageStateHelper implements PageStateView {

    private LayoutInflater layoutInflater;
    private LinearLayout container;

    private Activity activity;

    private ExceptionDispose exceptionDispose;

    /**
     * Supplied by the caller and re-attached on each showContent.
     */
    private View contentView;

    public PageStateHelper(LinearLayout container, Activity activity, View contentView) {
        this.container = container;
        this.layoutInflater = activity.getLayoutInflater();
        this.activity = activity;

        this.contentView = contentView;
    }

    @Override
    public void showErrorView(@Nullable String message, @DrawableRes int drawableRes) {
        container.removeAllViews();

        // Inflated straight into the container, so the error page is its only child afterwards.
        layoutInflater.inflate(R.layout.common_network_error_page, container, true);

        ((ImageView) findViewById2(R.id.iv_no_network)).setImageResource(drawableRes);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById2(R.id.tv_no_network)).setText(message);
        }
    }

    /**
     * Looks the id up across the whole activity window rather than inside the container, so the
     * first matching view in the window receives the image and text.
     */
    private View findViewById2(int id) {
        return activity.getWindow().findViewById(id);
    }

    /**
     * Show Error
     *
     * @param error
     */
    @Override
    public void showErrorView(RestError error) {
        // A null error leaves the current view in place.
        if (error != null) {
            container.removeAllViews();
            container.addView(createErrorView(error));
        }
    }

    @Override
    public void showInPageProgressView() {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        layoutInflater.inflate(R.layout.xk_loading_view, container);
    }

    @Override
    public void commonExceptionDispose(RestError restError) {
        if (restError != null) {
            // Created once and reused for later errors.
            if (exceptionDispose == null) {
                exceptionDispose = new ExceptionDispose(activity);
            }
            exceptionDispose.disponse(restError);
        }
    }

    @Override
    public void showContent() {
        // Clearing detaches contentView if it is already a child, so addView does not throw for a
        // view that still has a parent.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(contentView);
    }

    @Override
    public void showErrorView(ViewGroup container, String text, @IdRes int resId) {
        // Works on the passed container, not the helper's own, and writes the text only into a
        // TextView found by resId inside it.
        if (container != null) {
            container.removeAllViews();
            layoutInflater.inflate(R.layout.common_network_error_page, container, true);
            // The message goes to the view with the given id inside the passed container.
            View textView = container.findViewById(resId);
            if (textView instanceof TextView && !TextUtils.isEmpty(text)) {
                ((TextView) textView).setText(text);
            }
        }
    }

    private View createErrorView(RestError error) {
        // Types 200, 503 and 504 get the dirty-data layout; every other type, for example 404,
        // gets the network error page, each showing the message from getMsg.
        switch (error.getErrorType()) {
            default:
                return createNetworkErrorView(error);
            case 200:
            case 503:
            case 504:
                return createDirtyDataView(error);
        }
    }

    private View createNetworkErrorView(RestError error) {
        // Inflated with attachToRoot false so the container supplies layout params, then added by
        // showErrorView.
        View view = layoutInflater.inflate(R.layout.common_network_error_page, container, false);
        ((TextView) view.findViewById(R.id.tv_no_network)).setText(error.getMsg());
        return view;
    }

    private View createDirtyDataView(RestError error) {
        View view = layoutInflater.inflate(R.layout.exception_dirty_data_layout, container,
                false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(error.getMsg());
        return view;
    }
}
