/*
 * Confirms the price typed in an aspect option dialog. Empty input or input with a decimal point
 * is refused with a toast. Otherwise the text goes to the row's price view and into the option
 * bean, the activity recomputes the aspect total and the dialog closes.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AspectOptionConfirmListener implements android.view.View.OnClickListener {

	AspectOptionConfirmListener(AspectOptionEditClickListener owner, EditText priceEdit,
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
		owner.priceView.setText(priceEdit.getText().toString());
		// The price is parsed back from the view that was just set, so "120" is stored as 120.0f
		// on the bean held by the owning listener.
		owner.option.setPrice(Float.parseFloat(owner.priceView.getText().toString()));
		owner.activity.calculateAspectPrice();
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}

	final AspectOptionEditClickListener owner;
	final EditText priceEdit;
	final Dialog dialog;
}
