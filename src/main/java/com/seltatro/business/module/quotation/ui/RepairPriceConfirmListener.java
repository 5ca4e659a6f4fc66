/*
 * Confirms the sheet metal repair price typed in its dialog. After the empty and decimal checks,
 * it writes the text to the activity's repair price view, reruns the calculation that matches the
 * activity's price type, and closes the dialog.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RepairPriceConfirmListener implements android.view.View.OnClickListener {

	RepairPriceConfirmListener(RepairPriceEditClickListener owner, EditText priceEdit,
							   Dialog dialog) {
		this.owner = owner;
		this.priceEdit = priceEdit;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		if (TextUtils.isEmpty(priceEdit.getText().toString())) {
			ToastUtil.showToast("报价不能为空", false);
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		if (priceEdit.getText().toString().contains(".")) {
			ToastUtil.showToast("报价只能为整数", false);
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		owner.activity.mTvRepairPrice.setText(priceEdit.getText().toString());
		// Price type 2 recomputes the square total and 3 the aspect total; any other type only
		// updates the view.
		if (owner.activity.mPriceType == 2)
			owner.activity.calculateSquarePrice();
		else
		if (owner.activity.mPriceType == 3)
			owner.activity.calculateAspectPrice();
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}

	final RepairPriceEditClickListener owner;
	final EditText priceEdit;
	final Dialog dialog;
}
