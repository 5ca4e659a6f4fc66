/*
 * Binds the activity's three view fields from the layout by resource ID and clears them on unbind.
 * findRequiredView takes a field description, which it uses in the error it raises when the view
 * is absent. castView converts each view to the field's type.
 */
package com.seltatro.business.module.quotation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class QuotationListActivity$$ViewBinder<T extends QuotationListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.layout_quotation_tip, "field 'layoutQuotationTip'");
        target.layoutQuotationTip = finder.castView(view, R.id.layout_quotation_tip, "field 'layoutQuotationTip'");
        view = finder.findRequiredView(source, R.id.iv_quotation_tip_close, "field 'ivQutationTipClose'");
        target.ivQutationTipClose = finder.castView(view, R.id.iv_quotation_tip_close, "field 'ivQutationTipClose'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so the activity must not use the views again.
        target.mRecyclerView = null;
        target.layoutQuotationTip = null;
        target.ivQutationTipClose = null;
    }
}
