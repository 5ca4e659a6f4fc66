/*
 * Applies the oil brand held in mResultSelectedBean: it closes the brand dialog if one is open,
 * shows the brand's name, shows its price times mCount after the yuan sign, and then has the
 * activity recalculate.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OilBrandConfirmListener implements View.OnClickListener {
    final QuotedTakeCareActivity activity;

    OilBrandConfirmListener(QuotedTakeCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
        activity.mTvOilBrand.setText(activity.mResultSelectedBean.getName());
        activity.mTvOilPrice.setText("￥" + activity.mResultSelectedBean.getPrice() * activity.mCount);
        activity.calculatePrice();
        NBSEventTraceEngine.onClickEventExit();
    }
}
