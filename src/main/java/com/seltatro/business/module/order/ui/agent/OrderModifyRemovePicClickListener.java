/*
 * Deletes the picture at a fixed grid position from the order-modify activity's mPicList, then
 * calls notifyDataSetChanged on the activity's adapter so the grid redraws without it.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderModifyRemovePicClickListener implements View.OnClickListener {

	final OrderModifyPicActivity.PicGridAdapter adapter;
	final int position;

	OrderModifyRemovePicClickListener(OrderModifyPicActivity.PicGridAdapter picGridAdapter, int i) {
		this.adapter = picGridAdapter;
		this.position = i;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Since position is an int, this removes by index; an index at or past the list size
		// throws IndexOutOfBoundsException.
		this.adapter.activity.mPicList.remove(this.position);
		this.adapter.activity.adapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
