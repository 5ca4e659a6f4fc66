/*
 * Binds the payment web view of PayWapActivity by id and clears it on unbind. findRequiredView
 * fails when the layout has no view with that id, so the field is never left null after bind.
 */
package com.seltatro.business.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PayWapActivity$$ViewBinder<T extends PayWapActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webview_car_insurance, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webview_car_insurance, "field 'mWebView'");
    }

    @Override public void unbind(T target) {
        target.mWebView = null;
    }
}
