/*
 * Opens OrderSupportDetailActivity for the row's order. It is bound for visit type 5 on rows with
 * close type 0 and an order type other than 7. The label depends on status 3501, but the click
 * always opens this detail screen.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderSupportDetailClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    OrderSupportDetailClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The order id travels under the "order_id" extra.
        Intent intent = new Intent(adapter.context, OrderSupportDetailActivity.class);
        intent.putExtra("order_id", bean.getOrderId());
        adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
