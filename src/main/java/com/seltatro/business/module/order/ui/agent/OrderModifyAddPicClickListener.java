/*
 * Handles the add-picture cell of the order-modify grid by asking the activity to show its
 * picture-source dialog, inside the trace engine's enter and exit calls.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderModifyAddPicClickListener implements View.OnClickListener {

	final OrderModifyPicActivity.PicGridAdapter adapter;

	OrderModifyAddPicClickListener(OrderModifyPicActivity.PicGridAdapter picGridAdapter) {
		this.adapter = picGridAdapter;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		this.adapter.activity.showSelectDialog();
		NBSEventTraceEngine.onClickEventExit();
	}
}
