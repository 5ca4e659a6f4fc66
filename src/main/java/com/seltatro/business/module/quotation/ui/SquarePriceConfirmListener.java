/*
 * Confirms the unit price typed in the square price dialog. Empty or decimal input is refused with
 * a toast. A whole number is written to the activity's input price view, then the square total is
 * recomputed and the dialog closed.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SquarePriceConfirmListener implements android.view.View.OnClickListener {

	SquarePriceConfirmListener(SquarePriceEditClickListener owner, EditText priceEdit,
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
		// Rejecting any "." keeps prices whole, so "88.5" is refused while "88" is accepted.
		if (priceEdit.getText().toString().contains(".")) {
			ToastUtil.showToast("报价只能为整数", false);
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		owner.activity.mTvInputPrice.setText(priceEdit.getText().toString());
		owner.activity.calculateSquarePrice();
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}

	final SquarePriceEditClickListener owner;
	final EditText priceEdit;
	final Dialog dialog;
}
