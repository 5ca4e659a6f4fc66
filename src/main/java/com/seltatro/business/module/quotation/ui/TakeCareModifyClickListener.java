/*
 * Opens a centred dialog for editing the price of one optional take-care item. The label copies
 * the text of quotedPriceView, the input starts with the text of priceView, and the keyboard is
 * raised. TakeCareModifySureListener, given this listener, the field and the dialog, then
 * validates the entry. It writes the entry to priceView and to the item in mOptionalItemList whose
 * code matches bean, then recalculates. A new dialog is inflated on each click.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.quotation.bean.CommonBean;
import com.seltatro.business.utils.DeviceUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TakeCareModifyClickListener implements View.OnClickListener {
    final QuotedTakeCareActivity activity;
    final TextView quotedPriceView;
    final TextView priceView;
    final CommonBean bean;

    TakeCareModifyClickListener(QuotedTakeCareActivity activity, TextView quotedPriceView, TextView priceView, CommonBean bean) {
        this.activity = activity;
        this.quotedPriceView = quotedPriceView;
        this.priceView = priceView;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        final Dialog dialog = new Dialog(activity, R.style.mydialog);
        View view = View.inflate(activity, R.layout.dialog_modify_quotation_layout, null);
        dialog.setContentView(view);
        TextView nameText = (TextView) view.findViewById(R.id.modify_quotation_text);
        nameText.setText(quotedPriceView.getText().toString());
        final EditText editText = (EditText) view.findViewById(R.id.modify_content);
        Button btn = (Button) view.findViewById(R.id.modify_sure);
        String content = priceView.getText().toString();
        // A "0" price is treated as unset, so the user starts from an empty field instead of
        // deleting the zero.
        if (content == null || "0".equals(content)) {
            editText.setText("");
        } else {
            editText.setText(content);
        }
        DeviceUtils.showSoftInput(editText);
        btn.setOnClickListener(new TakeCareModifySureListener(this,editText,dialog));
        // 设置window属性
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // An outside touch cancels the dialog, and TakeCareModifySureListener does not run.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
