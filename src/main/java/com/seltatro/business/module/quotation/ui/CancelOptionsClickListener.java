package com.seltatro.business.module.quotation.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Cancels option editing by restoring mOptionList from mTempOptionList.
 */
class CancelOptionsClickListener implements android.view.View.OnClickListener {

	CancelOptionsClickListener(QuotedPaintActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		if (activity.mDialog != null)
			activity.mDialog.dismiss();
		// Clear then addAll keeps the same list instance, so holders of mOptionList see the
		// restored entries.
		activity.mOptionList.clear();
		activity.mOptionList.addAll(activity.mTempOptionList);
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
}
