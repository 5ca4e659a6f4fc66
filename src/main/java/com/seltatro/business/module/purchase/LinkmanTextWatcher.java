/*
 * Passes every completed edit of the linkman field back to the activity, which then re-evaluates
 * its commit button.
 */
package com.seltatro.business.module.purchase;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the linkman field of PurchasePlaceOrderActivity. Each change rechecks the commit button.
 */
class LinkmanTextWatcher implements TextWatcher {
    private final PurchasePlaceOrderActivity activity;

    LinkmanTextWatcher(PurchasePlaceOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing to do here; the check needs only the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for typed edits and for text set by code alike, so the button state always follows
        // the field.
        activity.setCommitBtnWhetherEnable();
    }
}
