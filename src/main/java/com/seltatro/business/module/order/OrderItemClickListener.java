/*
 * Opens the detail screen that matches the tapped order's type. Type 6 goes to
 * OrderSupportDetailActivity, type 7 to OrderHelpDetailActivity, and every other type to
 * OrderDetailActivity. Each branch passes the order id as the string extra order_id and starts the
 * activity from the fragment. The whole click sits between NBSEventTraceEngine enter and exit
 * calls.
 */
package com.seltatro.business.module.order;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderItemClickListener implements View.OnClickListener {
    final OrderFragmentAdapter adapter;
    /**
     * Captured at bind time and used to index the fragment's orderList on click.
     */
    final int position;

    OrderItemClickListener(OrderFragmentAdapter orderFragmentAdapter, int position) {
        this.adapter = orderFragmentAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent();
        // The order is looked up again in each branch, so orderList must still hold an entry at
        // position when the tap arrives.
        if (adapter.fragment.orderList.get(position).getOrderType() == 6) {
            intent.setClass(adapter.fragment.getActivity(), OrderSupportDetailActivity.class);
            intent.putExtra("order_id", "" + adapter.fragment.orderList.get(position).getOrderId());
            adapter.fragment.startActivity(intent);
        } else if (adapter.fragment.orderList.get(position).getOrderType() == 7) {
            intent.setClass(adapter.fragment.getActivity(), OrderHelpDetailActivity.class);
            intent.putExtra("order_id", "" + adapter.fragment.orderList.get(position).getOrderId());
            adapter.fragment.startActivity(intent);
        } else {
            intent.setClass(adapter.fragment.getActivity(), OrderDetailActivity.class);
            intent.putExtra("order_id", "" + adapter.fragment.orderList.get(position).getOrderId());
            adapter.fragment.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
