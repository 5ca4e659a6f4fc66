/*
 * Shows one support image in a LocalImageDialog when clicked, using the URL given at construction.
 * A null or empty URL makes the click do nothing beyond the trace engine calls.
 */
package com.seltatro.business.module.order.ui.agent;

import android.text.TextUtils;
import android.view.View;

import com.seltatro.business.widget.dialog.LocalImageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SupportImageClickListener implements View.OnClickListener {

	final OrderSupportDetailActivity activity;
	final String url;

	SupportImageClickListener(OrderSupportDetailActivity orderSupportDetailActivity, String str) {
		this.activity = orderSupportDetailActivity;
		this.url = str;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// TextUtils.isEmpty also returns true for null, so either test alone skips the dialog for
		// a null URL.
		if (!(this.url == null || TextUtils.isEmpty(this.url))) {
			LocalImageDialog localImageDialog = new LocalImageDialog(this.activity);
			localImageDialog.setUrl(this.url);
			localImageDialog.setClickCancel(true);
			localImageDialog.show();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
