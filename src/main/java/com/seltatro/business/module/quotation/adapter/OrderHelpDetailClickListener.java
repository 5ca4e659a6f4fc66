/*
 * Opens OrderHelpDetailActivity with the order id under "order_id". The adapter binds it to rows
 * with close type 0 and order type 7, for any visit type; the button reads accept only in status
 * 3006 but always opens this screen.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderHelpDetailClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    OrderHelpDetailClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The target and extra match HelpDetailClickListener; only the adapter branch that binds
        // them differs.
        Intent intent = new Intent(adapter.context, OrderHelpDetailActivity.class);
        intent.putExtra("order_id", bean.getOrderId());
        adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
