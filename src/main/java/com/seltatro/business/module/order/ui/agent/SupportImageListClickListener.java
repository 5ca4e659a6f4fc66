/*
 * Opens a LocalImageDialog over the whole URL array and moves it to the image whose index is
 * stored in the clicked view's tag. A tag that is not an Integer fails the cast before any dialog
 * is built.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.seltatro.business.widget.dialog.LocalImageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.Arrays;

class SupportImageListClickListener implements View.OnClickListener {

	final OrderSupportDetailActivity activity;
	final String[] urls;

	SupportImageListClickListener(OrderSupportDetailActivity orderSupportDetailActivity, String[] strArr) {
		this.activity = orderSupportDetailActivity;
		this.urls = strArr;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// The clicked view's tag holds the index of the image to show first
		int intValue = ((Integer) view.getTag()).intValue();
		LocalImageDialog localImageDialog = new LocalImageDialog(this.activity);
		// Arrays.asList gives a fixed-size list view backed by the array rather than a copy.
		localImageDialog.setUrls(Arrays.asList(this.urls));
		localImageDialog.setClickCancel(true);
		localImageDialog.show();
		localImageDialog.setSelection(intValue);
		NBSEventTraceEngine.onClickEventExit();
	}
}
