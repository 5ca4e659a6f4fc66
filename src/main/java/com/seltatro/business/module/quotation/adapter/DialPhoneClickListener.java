/*
 * Opens the dialer with the order's user phone when the row's dial icon is tapped. It is bound on
 * every row, though the phone area holding the icon is hidden for visit type 5.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DialPhoneClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    DialPhoneClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket the handler body.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Uri uri = Uri.parse("tel:" + bean.getUserPhone());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
