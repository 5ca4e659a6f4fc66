/*
 * Adapts the dialog button callback to PurchaseOrderDetailActivity by forwarding the dialog and
 * the button id unchanged.
 */
package com.seltatro.business.module.purchase;

import android.content.DialogInterface;

/**
 * Bridges a dialog button press to the order detail activity's onConfirmReceipt.
 */
final class OrderDetailDialogClickListener implements DialogInterface.OnClickListener {
    private final PurchaseOrderDetailActivity activity;

    /**
     * The constructor is private, so instances come only from create, typed as the plain
     * interface.
     */
    private OrderDetailDialogClickListener(PurchaseOrderDetailActivity purchaseOrderDetailActivity) {
        this.activity = purchaseOrderDetailActivity;
    }

    public static DialogInterface.OnClickListener create(PurchaseOrderDetailActivity purchaseOrderDetailActivity) {
        return new OrderDetailDialogClickListener(purchaseOrderDetailActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirmReceipt(dialog, which);
    }
}
