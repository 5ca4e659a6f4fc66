/*
 * Switches the quotation screen into modify mode: the modify label and tip become visible (0 is
 * View.VISIBLE), the add layout is hidden (8 is View.GONE), the activity redraws and any open
 * dialog is dismissed.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ModifyModeClickListener implements android.view.View.OnClickListener {

	ModifyModeClickListener(QuotedPaintActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.mTvClickModify.setVisibility(0);
		activity.mLayoutClickAdd.setVisibility(8);
		activity.mTvTip.setVisibility(0);
		activity.drawView();
		if (activity.mDialog != null)
			activity.mDialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
}
