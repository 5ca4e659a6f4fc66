/*
 * Per-item counterpart of the filter-price dialog. A click shows a centred edit dialog labelled
 * with displayView's text and pre-filled from sourceView, and hands the input to a
 * ConfirmPriceClickListener that updates sourceView and the CommonBean held here. Each instance
 * carries its own views and bean, so the confirm step touches only those.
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

class ModifyPriceClickListener implements View.OnClickListener {
    final TextView displayView;
    final TextView sourceView;
    /**
     * The model whose price the confirm listener sets; it is not read while the dialog is being
     * opened.
     */
    final CommonBean bean;

    final QuotedTakeCareActivity activity;

    ModifyPriceClickListener(QuotedTakeCareActivity activity, TextView displayView, TextView sourceView, CommonBean bean) {
        this.activity = activity;
        this.displayView = displayView;
        this.sourceView = sourceView;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        final Dialog dialog = new Dialog(activity, R.style.mydialog);
        View view = View.inflate(activity,
                R.layout.dialog_modify_quotation_layout, null);
        TextView modify_quotation_text = (TextView) view
                .findViewById(R.id.modify_quotation_text);
        modify_quotation_text.setText(displayView.getText().toString());
        EditText modify_content = (EditText) view.findViewById(R.id.modify_content);
        Button modify_sure = (Button) view.findViewById(R.id.modify_sure);
        dialog.setContentView(view);
        // The field starts from the displayed text, not from bean, and an exact "0" is shown as an
        // empty field.
        String currentPrice = sourceView.getText().toString();
        if (currentPrice != null && !"0".equals(currentPrice)) {
            modify_content.setText(currentPrice);
        } else {
            modify_content.setText("");
        }
        // 请求获取焦点
        DeviceUtils.showSoftInput(modify_content);
        modify_sure.setOnClickListener(new ConfirmPriceClickListener(this, modify_content, dialog));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // Tapping outside dismisses the dialog without writing anything, since only the confirm
        // button updates sourceView and bean.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
