/*
 * Opens the order-modify activity's full-size image viewer over mPicList, starting at the grid
 * position fixed when this listener was created. The trace engine's enter and exit calls wrap the
 * work.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderModifyBigImageClickListener implements View.OnClickListener {

	final OrderModifyPicActivity.PicGridAdapter adapter;
	final int position;

	OrderModifyBigImageClickListener(OrderModifyPicActivity.PicGridAdapter picGridAdapter, int i) {
		this.adapter = picGridAdapter;
		this.position = i;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		this.adapter.activity.showBigImage(this.position, this.adapter.activity.mPicList);
		NBSEventTraceEngine.onClickEventExit();
	}
}
