/*
 * Click handler for the pay button of an order row. It keeps the adapter and the order bean, and
 * onClick calls the adapter's launchPayment with them between NBSEventTraceEngine's enter and exit
 * calls, which record the click event.
 */
package com.seltatro.business.module.purchase.adapter;

import android.view.View;

import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

final class PayClickListener implements View.OnClickListener {
  private final PurchaseOrderListAdapter adapter;
  private final PurchaseOrderBean bean;

  private PayClickListener(PurchaseOrderListAdapter adapter, PurchaseOrderBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  public static View.OnClickListener create(PurchaseOrderListAdapter adapter, PurchaseOrderBean bean) {
    return new PayClickListener(adapter, bean);
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    adapter.launchPayment(bean, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
