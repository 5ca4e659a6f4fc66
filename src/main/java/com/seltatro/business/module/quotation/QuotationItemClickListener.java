/*
 * Opens the order support detail screen for a tapped quotation row, but only when the user's visit
 * type is 5. This is the same check the activity uses to pick the broker list. The row is looked
 * up in the activity's list at tap time, using the position captured when the row was bound.
 */
package com.seltatro.business.module.quotation;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import app.user.UserSession;

class QuotationItemClickListener implements View.OnClickListener {
    final QuotationItemAdapter adapter;
    final int position;

    QuotationItemClickListener(QuotationItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit trace calls wrap the whole handler, so the exit call runs whether or
        // not the detail screen opens.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // For any other visit type a tap does nothing.
        if (UserSession.getInstance().getVisitType() == 5) {
            Intent intent = new Intent(adapter.activity, OrderSupportDetailActivity.class);
            // position indexes the activity's mList, so it must still be valid at tap time. The
            // order ID is passed under the order_id extra.
            intent.putExtra("order_id", adapter.activity.mList.get(position).getOrderId());
            adapter.activity.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
