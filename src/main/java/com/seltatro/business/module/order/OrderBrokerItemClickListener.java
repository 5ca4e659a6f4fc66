/*
 * Handles a tap on a broker order row by opening OrderSupportDetailActivity for the order at the
 * captured position. The order's id is passed as the string extra order_id, and the click is
 * wrapped in NBSEventTraceEngine enter and exit calls.
 */
package com.seltatro.business.module.order;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderBrokerItemClickListener implements View.OnClickListener {
    final OrderBrokerAdapter OrderBrokerAdapter;
    final int position;

    OrderBrokerItemClickListener(OrderBrokerAdapter OrderBrokerAdapter, int position) {
        this.OrderBrokerAdapter = OrderBrokerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(OrderBrokerAdapter.fragment.getActivity(), OrderSupportDetailActivity.class);
        // The id becomes a String through concatenation, so the detail screen reads order_id as a
        // string. orderList must still hold an entry at position when the tap arrives.
        intent.putExtra("order_id", "" + OrderBrokerAdapter.fragment.orderList.get(position).getOrderId());
        OrderBrokerAdapter.fragment.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
