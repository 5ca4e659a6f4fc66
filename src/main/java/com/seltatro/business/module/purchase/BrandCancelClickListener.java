package com.seltatro.business.module.purchase;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the linkman field of PurchasePlaceOrderActivity (a TextWatcher despite its name). Each change rechecks the commit button.
 */
class BrandCancelClickListener implements TextWatcher {
    private final PurchasePlaceOrderActivity activity;

    BrandCancelClickListener(PurchasePlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.setCommitBtnWhetherEnable();
    }
}
