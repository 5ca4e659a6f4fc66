/*
 * Opens the quote editor for a row's level-one service type, bound to the button labelled for
 * modifying the quote. Type 2 goes to QuotedTakeCareActivity, 4 to QuotedPaintActivity and 7 to
 * QuotedTyreActivity, each with the order id under "order_id". For any other type the click opens
 * nothing.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.seltatro.business.module.quotation.ui.QuotedPaintActivity;
import com.seltatro.business.module.quotation.ui.QuotedTakeCareActivity;
import com.seltatro.business.module.quotation.ui.QuotedTyreActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ServiceRouteClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    ServiceRouteClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The types are checked in the order 2, 4, 7. ServiceTypeClickListener's dialogs use the
        // same mapping, so a new service type has to be added in both places.
        if (bean.getLv1ServiceType() == 2) {
            Intent intent = new Intent(adapter.context, QuotedTakeCareActivity.class);
            intent.putExtra("order_id", bean.getOrderId());
            adapter.context.startActivity(intent);
        } else if (bean.getLv1ServiceType() == 4) {
            Intent intent = new Intent(adapter.context, QuotedPaintActivity.class);
            intent.putExtra("order_id", bean.getOrderId());
            adapter.context.startActivity(intent);
        }else if(bean.getLv1ServiceType() == 7){
            Intent intent = new Intent(adapter.context, QuotedTyreActivity.class);
            intent.putExtra("order_id", bean.getOrderId());
            adapter.context.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
