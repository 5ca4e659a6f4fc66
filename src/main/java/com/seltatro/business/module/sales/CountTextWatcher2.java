/*
 * After every edit, notifies the owning detail activity so that its commit button keeps up with
 * the field.
 */
package com.seltatro.business.module.sales;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the count field of SalesDetailActivity. Each change rechecks the commit button.
 */
class CountTextWatcher2 implements TextWatcher {
    /**
     * Package-private and final, so other classes in this package can reach the activity through
     * it.
     */
    final SalesDetailActivity activity;

    CountTextWatcher2(SalesDetailActivity activity) {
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
        // Runs for programmatic text changes as well as typing.
        activity.setCommitBtnState();
    }
}
