/*
 * Opens the detail screen for one order in the chain-order list when its row is tapped, reading
 * the order from the fragment's list at the stored position. Orders of type 6 go to
 * OrderSupportDetailActivity and all others go to OrderDetailActivity. Both intents carry the
 * order id as a string extra under order_id.
 */
package com.seltatro.business.module.mine.ui.chainstore;

class ChainOrderItemClickListener implements android.view.View.OnClickListener {
    final ChainOrderAdapter adapter;
    /**
     * Fixed when the listener is created; if the list changes later, the click reads whatever
     * order now sits at this index.
     */
    final int position;

    ChainOrderItemClickListener(ChainOrderAdapter a, int p) {
        super();
        this.adapter = a;
        this.position = p;
    }

    @Override
    public void onClick(android.view.View v) {
        // The enter and exit trace calls bracket the handler so the monitoring agent can time the
        // click.
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(v, this);
        if ((adapter.fragment.orderList.get(position).getOrderType()) == 6) {
            android.content.Intent intent = new android.content.Intent((adapter.fragment.getActivity()), com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity.class);
            intent.putExtra("order_id", ("" + adapter.fragment.orderList.get(position).getOrderId()));
            adapter.fragment.startActivity(intent);
        } else {
            android.content.Intent intent = new android.content.Intent((adapter.fragment.getActivity()), com.seltatro.business.module.order.ui.common.OrderDetailActivity.class);
            intent.putExtra("order_id", ("" + adapter.fragment.orderList.get(position).getOrderId()));
            adapter.fragment.startActivity(intent);
        }
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
    }
}
