/*
 * Dialog button callback that calls activity.postQuotation without checking which, so every button
 * it is set on submits the tyre quotation.
 */
package com.seltatro.business.module.quotation.ui;

import android.content.DialogInterface;

class TyreConfirmDialogListener implements DialogInterface.OnClickListener {
    final QuotedTyreActivity activity;

    TyreConfirmDialogListener(QuotedTyreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.postQuotation();
    }
}
