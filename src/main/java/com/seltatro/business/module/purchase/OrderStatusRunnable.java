/*
 * Runnable that calls PurchaseOrderPayActivity.queryOrderStatus(true), so a status query can be
 * posted to a handler or view.
 */
package com.seltatro.business.module.purchase;

class OrderStatusRunnable implements Runnable {
    final PurchaseOrderPayActivity activity;
    OrderStatusRunnable(PurchaseOrderPayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void run() {
        activity.queryOrderStatus(true);
    }
}
