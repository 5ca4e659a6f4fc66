/*
 * Opens OrderHelpDetailActivity for the row's order, passing its id under the "order_id" extra.
 * The adapter binds it to the action button of rows whose close type is nonzero and whose order
 * type is 7, outside visit type 5.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class HelpDetailClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    HelpDetailClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The adapter's context is used both to build the explicit intent and to start it.
        Intent intent = new Intent(adapter.context, OrderHelpDetailActivity.class);
        intent.putExtra("order_id", bean.getOrderId());
        adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
