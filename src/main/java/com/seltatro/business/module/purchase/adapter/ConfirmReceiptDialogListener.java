/*
 * Positive-button handler of the confirm-receipt dialog, carrying the same adapter, order bean and
 * row position as the click that opened the dialog. onClick forwards them, together with the
 * dialog and the button index, to the adapter's confirmReceipt, which starts the order status
 * change.
 */
package com.seltatro.business.module.purchase.adapter;

import android.content.DialogInterface;

import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;

final class ConfirmReceiptDialogListener implements DialogInterface.OnClickListener {
  private final PurchaseOrderListAdapter adapter;
  private final PurchaseOrderBean bean;
  private final int position;

  private ConfirmReceiptDialogListener(PurchaseOrderListAdapter adapter, PurchaseOrderBean bean,
      int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  public static DialogInterface.OnClickListener create(PurchaseOrderListAdapter adapter,
      PurchaseOrderBean bean, int position) {
    return new ConfirmReceiptDialogListener(adapter, bean, position);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    adapter.confirmReceipt(bean, position, dialog, which);
  }
}
