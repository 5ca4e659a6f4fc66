/*
 * Forwards each finished edit of one text field to the activity, so the activity can re-evaluate
 * its commit button.
 */
package com.seltatro.business.module.purchase;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the address field of PurchasePlaceOrderActivity. Each change rechecks the commit button.
 */
class AddressTextWatcher implements TextWatcher {
    private final PurchasePlaceOrderActivity activity;

    AddressTextWatcher(PurchasePlaceOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, because the check needs only the finished text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also fires for setText calls made by code, so the button follows the field however it
        // changes.
        activity.setCommitBtnWhetherEnable();
    }
}
