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
		// The flags are restored from mTempOptionList into the same option objects, so the price
		// listeners of the rows, which hold these objects, keep writing into the list.
		for (int i = 0; i < activity.mTempOptionList.size(); i++) {
			activity.mOptionList.get(i).setIsSelected(activity.mTempOptionList.get(i).isSelected());
			activity.mOptionList.get(i).setHaveAdded(activity.mTempOptionList.get(i).isHaveAdded());
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
}
