/*
 * Click handler for the action button on open rows in status 1001, outside visit type 5 and order
 * type 7. It does not accept at once; it shows a dialog reminding the user to contact the owner
 * promptly. Both dialog buttons lead to acceptance, and the positive one also opens the dialer.
 */
package com.seltatro.business.module.quotation.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ContactOwnerClickListener implements View.OnClickListener {

    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    /**
     * Adapter position captured at bind time and forwarded unchanged to acceptQuote by both dialog
     * listeners.
     */
    final int position;

    ContactOwnerClickListener(QuotationListAdapter adapter, QuotationListDataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        new AlertDialog.Builder(adapter.context).setTitle("温馨提示")
                .setMessage("为避免订单跑掉，请及时与车主联系哦！").setPositiveButton("现在联系",
                        new CallAndAcceptListener(ContactOwnerClickListener.this))
                .setNegativeButton("知道了", new ConfirmAcceptListener(ContactOwnerClickListener.this))
                .show();
        NBSEventTraceEngine.onClickEventExit();
    }

}
