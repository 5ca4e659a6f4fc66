/*
 * Click handler that removes one picture from the owning activity's list and refreshes its grid
 * adapter.
 */
package com.seltatro.business.utils;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PicRemoveListener implements View.OnClickListener {
	private final int position;
	final AddPicActivity.PicGridAdapter adapter;

	PicRemoveListener(AddPicActivity.PicGridAdapter adapter, int position) {
		this.adapter = adapter;
		// The index is fixed when the listener is created. A click removes whatever entry sits at
		// that index at that time.
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The trace enter and exit calls bracket the work and must stay paired.
		NBSEventTraceEngine.onClickEventEnter(view, this);
		this.adapter.activity.mPicList.remove(this.position);
		this.adapter.activity.adapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
