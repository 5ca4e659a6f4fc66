/*
 * Binds the activity's web view: bind looks up the required view by its layout id, casts it to
 * SignUrlWebView and stores it in the target's mWebView, and unbind clears that field.
 */
package com.seltatro.business.module.h5;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.widget.SignUrlWebView;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T>  {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mWebView = (SignUrlWebView) finder.castView((View) finder.findRequiredView(source, R.id.webview_car_insurance, "field 'mWebView'"), R.id.webview_car_insurance, "field 'mWebView'");
    }

    @Override public void unbind(T target) {
        target.mWebView = null;
    }
}
