/*
 * Opens OrderSupportDetailActivity for the row's order. The adapter binds it for visit type 5 on
 * rows with a nonzero close type, where the button always reads view details.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SupportDetailClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    SupportDetailClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The target and extra match OrderSupportDetailClickListener; only the adapter branch that
        // binds them differs.
        Intent intent = new Intent(adapter.context, OrderSupportDetailActivity.class);
        intent.putExtra("order_id", bean.getOrderId());
        adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
