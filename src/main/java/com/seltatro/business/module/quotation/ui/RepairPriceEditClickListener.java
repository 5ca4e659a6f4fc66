/*
 * Opens a centred dialog titled with the sheet metal repair price label and prefilled from the
 * activity's repair price view. Its confirm button is handled by RepairPriceConfirmListener with
 * this listener as owner, so the confirm step reaches the activity through this object.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.utils.DeviceUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RepairPriceEditClickListener implements android.view.View.OnClickListener {

	RepairPriceEditClickListener(QuotedPaintActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		final Dialog dialog = new Dialog(activity, R.style.mydialog);
		View layout = View.inflate(activity, R.layout.dialog_modify_quotation_layout, null);
		TextView textView = (TextView)layout.findViewById(R.id.modify_quotation_text);
		textView.setText("钣金修复价格");
		final EditText priceEdit = (EditText)layout.findViewById(R.id.modify_content);
		Button button = (Button)layout.findViewById(R.id.modify_sure);
		dialog.setContentView(layout);
		String s = activity.mTvRepairPrice.getText().toString();
		// A current value of "0" leaves the field empty, while any other text, such as "300", is
		// copied in as it stands.
		if (s != null && !"0".equals(s))
			priceEdit.setText(s);
		else
			priceEdit.setText("");
		DeviceUtils.showSoftInput(priceEdit);
		button.setOnClickListener(new RepairPriceConfirmListener(this, priceEdit, dialog));
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// 17 is Gravity.CENTER, which centres the dialog on screen.
		window.setGravity(17);
		window.setAttributes(lp);
		// Tapping outside cancels the dialog without touching the repair price.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
}
