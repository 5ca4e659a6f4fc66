/*
 * Binds QuotedTyreActivity's views once its layout is set. Four text views are looked up and cast
 * into the target's fields, and four click targets each receive their own listener object, built
 * from this binder and the target. The description string passed to each lookup names the field or
 * method the view serves and appears in ButterKnife's error when a required view is missing.
 * unbind clears only the four text fields; the listeners stay attached to the views.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class QuotedTyreActivity$$ViewBinder<T extends QuotedTyreActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each view is found, then cast into the target's
        // field under the same id.
        View view;
        view = finder.findRequiredView(source, R.id.tv_tyre_price,
                "field 'mTvTyrePrice'");
        target.mTvTyrePrice = finder.castView(view, R.id.tv_tyre_price,
                "field 'mTvTyrePrice'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
        target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
        view = finder.findRequiredView(source, R.id.tv_brand_name,
                "field 'mTvBrandName'");
        target.mTvBrandName = finder.castView(view, R.id.tv_brand_name,
                "field 'mTvBrandName'");
        view = finder.findRequiredView(source, R.id.tv_quoted_price,
                "field 'mTvQuotedPrice'");
        target.mTvQuotedPrice = finder.castView(view, R.id.tv_quoted_price,
                "field 'mTvQuotedPrice'");
        view = finder.findRequiredView(source, R.id.btn_count_plus,
                "method 'dealOnClick'");
        // All four click targets name dealOnClick in their description, but each gets a distinct
        // listener class.
        view.setOnClickListener(new TyreClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.btn_count_minus,
                "method 'dealOnClick'");
        view.setOnClickListener(new TyreClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.btn_confirm_quoted,
                "method 'dealOnClick'");
        view.setOnClickListener(new TyreClickListenerThree(this, target));
        view = finder.findRequiredView(source, R.id.layout_brand_name,
                "method 'dealOnClick'");
        view.setOnClickListener(new TyreClickListenerFour(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mTvTyrePrice = null;
        target.mTvCount = null;
        target.mTvBrandName = null;
        target.mTvQuotedPrice = null;
    }
}
