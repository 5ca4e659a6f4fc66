/*
 * Opens a centred dialog titled with the unit price label and prefilled from the activity's input
 * price view. It hands its confirm button to SquarePriceConfirmListener, which reaches the
 * activity through this listener's activity field.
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

class SquarePriceEditClickListener implements android.view.View.OnClickListener {

	SquarePriceEditClickListener(QuotedPaintActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		final Dialog dialog = new Dialog(activity, R.style.mydialog);
		View layout = View.inflate(activity, R.layout.dialog_modify_quotation_layout, null);
		TextView textView = (TextView)layout.findViewById(R.id.modify_quotation_text);
		textView.setText("单价");
		final EditText priceEdit = (EditText)layout.findViewById(R.id.modify_content);
		Button button = (Button)layout.findViewById(R.id.modify_sure);
		dialog.setContentView(layout);
		String str = activity.mTvInputPrice.getText().toString();
		// A stored price of "0" is shown as an empty field rather than prefilled.
		if (str != null && !"0".equals(str))
			priceEdit.setText(str);
		else
			priceEdit.setText("");
		DeviceUtils.showSoftInput(priceEdit);
		button.setOnClickListener(new SquarePriceConfirmListener(this, priceEdit, dialog));
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// 17 is Gravity.CENTER, and the attributes fetched above are written back unchanged.
		window.setGravity(17);
		window.setAttributes(lp);
		// Tapping outside closes the dialog and keeps the old unit price.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
}
