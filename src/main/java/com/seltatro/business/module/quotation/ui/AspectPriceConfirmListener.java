/*
 * Confirms a price typed for an aspect item opened through a PaintModifyClickListener. It applies
 * the same empty and decimal checks as the other price dialogs, then shows the text on the owner's
 * price view. It writes the price into the activity's option list entry whose code matches the
 * owner's bean, recomputes the aspect total and closes the dialog.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.module.quotation.bean.PaintOptionBean;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.Iterator;
import java.util.List;

class AspectPriceConfirmListener implements android.view.View.OnClickListener {

	AspectPriceConfirmListener(PaintModifyClickListener owner, EditText priceEdit,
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
		if (!TextUtils.isEmpty(owner.priceView.getText().toString())) {
			List<PaintOptionBean> optionList = owner.activity.mOptionList;
			Iterator<PaintOptionBean> iterator = optionList.iterator();
			// Only the first list entry whose code equals the bean's code is updated. If none
			// matches, the list is left unchanged but the total is still recomputed.
			do {
				if (!iterator.hasNext())
					break;
				PaintOptionBean item = iterator.next();
				if (owner.bean.getCode().equals(item.getCode())) {
					item.setPrice(Float.parseFloat(owner.priceView.getText().toString()));
					break;
				}
			} while (true);
		} else {
			for (PaintOptionBean item : owner.activity.mOptionList) {
				if (owner.bean.getCode().equals(item.getCode())) {
					item.setPrice(0f);
					break;
				}
			}
		}
		owner.activity.calculateAspectPrice();
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}

	final PaintModifyClickListener owner;
	final EditText priceEdit;
	final Dialog dialog;
}
