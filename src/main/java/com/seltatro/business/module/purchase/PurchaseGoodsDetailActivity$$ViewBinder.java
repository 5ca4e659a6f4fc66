/*
 * Binds the goods-detail layout's web view and commit button into the activity and wires the
 * button's click. unbind clears both fields so the activity stops holding the views.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseGoodsDetailActivity$$ViewBinder<T extends PurchaseGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.signUrlWebView, "field 'mSignUrlWebView'");
        target.mSignUrlWebView = finder.castView(view, R.id.signUrlWebView, "field 'mSignUrlWebView'");
        // findRequiredView fails if btn_commit is missing from the layout. The description string
        // names the field and the click method in that error.
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'dealOnclick'");
        target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
        view.setOnClickListener(new GoodsDetailClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.mSignUrlWebView = null;
        target.mBtnCommit = null;
    }
}
