/*
 * Applies the tyre brand held in mResultSelectedBean. It closes the brand dialog, then, if a brand
 * is held, shows its name, shows its promotion price after the yuan sign, and has the activity
 * recalculate.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TyreBrandConfirmListener implements View.OnClickListener {
    final QuotedTyreActivity activity;

    TyreBrandConfirmListener(QuotedTyreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The dialog closes even when nothing is applied below.
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
        // With no current brand and none picked there is nothing to apply.
        if (activity.mResultSelectedBean == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        activity.mTvBrandName.setText(activity.mResultSelectedBean.getName());
        activity.mTvTyrePrice.setText("￥" + activity.mResultSelectedBean.getPromotionPrice());
        activity.calculatePrice();
        NBSEventTraceEngine.onClickEventExit();
    }
}
