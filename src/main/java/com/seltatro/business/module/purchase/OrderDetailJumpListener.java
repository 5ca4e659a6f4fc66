/*
 * Dialog button handler for PurchaseOrderPayActivity that moves on to the order detail screen and
 * then closes the dialog.
 */
package com.seltatro.business.module.purchase;

import android.content.DialogInterface;

class OrderDetailJumpListener implements DialogInterface.OnClickListener{

    final PurchaseOrderPayActivity activity;
    OrderDetailJumpListener(PurchaseOrderPayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.jumpPurchaseOrderDetail();
        // The dialog is dismissed after the jump whichever button was pressed, since which is
        // ignored.
        dialog.dismiss();
    }
}
