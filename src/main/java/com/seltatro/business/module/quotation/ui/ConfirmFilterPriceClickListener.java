/*
 * Handles the confirm button of the filter-price edit dialog opened by
 * ModifyFilterPriceClickListener. Empty or decimal input is refused with a toast and the dialog
 * stays open. Otherwise the text is copied into the parent's sourceView, parsed into the
 * activity's mFilterPrice, and the activity recalculates before the dialog is dismissed.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ConfirmFilterPriceClickListener implements View.OnClickListener {
    final EditText editText;
    final Dialog dialog;

    final ModifyFilterPriceClickListener parent;

    ConfirmFilterPriceClickListener(ModifyFilterPriceClickListener parent, EditText editText, Dialog dialog) {
        this.parent = parent;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every return path below calls onClickEventExit, so each enter is paired with exactly one
        // exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtil.showToast("报价不能为空", false);
            NBSEventTraceEngine.onClickEventExit();
            return;
        } else {
            // Only a literal dot is rejected: "12" passes and becomes 12.0f below, while "12.5"
            // stops here.
            if (editText.getText().toString().contains(".")) {
                ToastUtil.showToast("报价只能为整数", false);
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            parent.sourceView.setText(editText.getText().toString());
        }

        if (!TextUtils.isEmpty(parent.sourceView.getText().toString())) {
            parent.activity.mFilterPrice = Float.parseFloat(parent.sourceView.getText().toString());
        } else {
            parent.activity.mFilterPrice = 0;
        }
        parent.activity.calculatePrice();

        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
