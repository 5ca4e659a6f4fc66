/*
 * Dialog button callback that calls activity.postQuotation without checking which, so any button
 * it is attached to submits the quotation.
 */
package com.seltatro.business.module.quotation.ui;

import android.content.DialogInterface;

class TakeCareConfirmDialogListener implements DialogInterface.OnClickListener {
    final QuotedTakeCareActivity activity;

    TakeCareConfirmDialogListener(QuotedTakeCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.postQuotation();
    }
}
