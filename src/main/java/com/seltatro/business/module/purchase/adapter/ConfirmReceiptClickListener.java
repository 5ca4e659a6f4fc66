/*
 * Click handler for the confirm-receipt button of an order row. It holds the adapter, the order
 * bean and the row position captured when the row was bound. onClick passes them to the adapter's
 * showConfirmReceiptDialog, between NBSEventTraceEngine enter and exit calls that record the click
 * event.
 */
package com.seltatro.business.module.purchase.adapter;

import android.view.View;

import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

final class ConfirmReceiptClickListener implements View.OnClickListener {
  private final PurchaseOrderListAdapter adapter;
  private final PurchaseOrderBean bean;
  private final int position;

  private ConfirmReceiptClickListener(PurchaseOrderListAdapter adapter, PurchaseOrderBean bean, int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  public static View.OnClickListener create(PurchaseOrderListAdapter adapter, PurchaseOrderBean bean, int position) {
    return new ConfirmReceiptClickListener(adapter, bean, position);
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    adapter.showConfirmReceiptDialog(bean, position, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
