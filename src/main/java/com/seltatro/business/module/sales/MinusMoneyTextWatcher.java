/*
 * Hands each completed edit back to the release activity, which then re-checks its commit button
 * against the new discount.
 */
package com.seltatro.business.module.sales;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the discount field of SalesReleaseActivity. Each change rechecks the commit button.
 */
class MinusMoneyTextWatcher implements TextWatcher {
    /**
     * Package-private final reference, readable from elsewhere in this package.
     */
    final SalesReleaseActivity activity;

    MinusMoneyTextWatcher(SalesReleaseActivity activity) {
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
        // Fires for setText calls too, not only for typing.
        activity.setCommitBtnState();
    }
}
