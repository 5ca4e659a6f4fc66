/*
 * Opens a centred price dialog for one aspect option row when the row is tapped. The dialog title
 * copies the row's title text and the input is prefilled from the row's current price. The confirm
 * button gets an AspectOptionConfirmListener, which reads this object's activity, priceView and
 * option fields to store the result.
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
import com.seltatro.business.module.quotation.bean.PaintOptionBean;
import com.seltatro.business.utils.DeviceUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AspectOptionEditClickListener implements android.view.View.OnClickListener {

	AspectOptionEditClickListener(QuotedPaintActivity activity, TextView titleView, TextView priceView,
								  PaintOptionBean option) {
		this.activity = activity;
		this.titleView = titleView;
		this.priceView = priceView;
		this.option = option;
	}

	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		final Dialog dialog = new Dialog(activity, R.style.mydialog);
		View layout = View.inflate(activity, R.layout.dialog_modify_quotation_layout, null);
		TextView textView = (TextView)layout.findViewById(R.id.modify_quotation_text);
		textView.setText(titleView.getText().toString());
		final EditText priceEdit = (EditText)layout.findViewById(R.id.modify_content);
		Button button = (Button)layout.findViewById(R.id.modify_sure);
		dialog.setContentView(layout);
		String str = priceView.getText().toString();
		// A price of "0" is shown as an empty field so the user types from scratch, while any
		// other text, such as "150", is prefilled.
		if (str != null && !"0".equals(str))
			priceEdit.setText(str);
		else
			priceEdit.setText("");
		DeviceUtils.showSoftInput(priceEdit);
		button.setOnClickListener(new AspectOptionConfirmListener(this, priceEdit, dialog));
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// 17 is Gravity.CENTER, which places the dialog in the middle of the screen; the
		// attributes fetched above are written back unchanged.
		window.setGravity(17);
		window.setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
	final TextView titleView;
	final TextView priceView;
	final PaintOptionBean option;
}
