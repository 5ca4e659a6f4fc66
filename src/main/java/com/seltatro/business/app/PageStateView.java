/*
 * Display states a page can switch between: content, in-page progress and three forms of error
 * view, plus a hook that handles a RestError.
 */
package com.seltatro.business.app;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.seltatro.business.protocol.helper.RestError;

public interface PageStateView {
    void showContent();

    void showInPageProgressView();

    void showErrorView(@Nullable String message, @DrawableRes int drawableRes);

    void showErrorView(RestError restError);

    void showErrorView(ViewGroup container, String text, @IdRes int resId);

    void commonExceptionDispose(RestError restError);
}
