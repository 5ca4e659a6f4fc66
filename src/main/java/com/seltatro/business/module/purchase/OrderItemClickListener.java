/*
 * Click handler for one order list row that opens PurchaseOrderDetailActivity with the orderId of
 * the entry at the position captured at bind time.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderItemClickListener implements View.OnClickListener{
    private final OrderListClickAdapter adapter;
    private final int position;

    OrderItemClickListener(OrderListClickAdapter purchaseOrderListAdapter, int i) {
        this.adapter = purchaseOrderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The order is looked up in the fragment's orders list when the click happens, not when
        // the row was bound.
        PurchaseOrderDetailActivity.launch(this.adapter.fragment.getActivity(), this.adapter.fragment.orders.get(position).orderId);
        NBSEventTraceEngine.onClickEventExit();
    }
}
