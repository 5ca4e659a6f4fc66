/*
 * Confirm button of the work-fee dialog opened by ModifyWorkFeeClickListener. After refusing empty
 * or decimal text with a toast that keeps the dialog open, it writes straight to the activity's
 * mTvWorkFee and mWorkFee instead of to a view held by the parent.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ConfirmWorkFeeClickListener implements View.OnClickListener {
    final EditText editText;
    final Dialog dialog;

    final ModifyWorkFeeClickListener parent;

    ConfirmWorkFeeClickListener(ModifyWorkFeeClickListener parent, EditText editText, Dialog dialog) {
        this.parent = parent;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtil.showToast("报价不能为空", false);
            NBSEventTraceEngine.onClickEventExit();
            return;
        } else {
            if (editText.getText().toString().contains(".")) {
                ToastUtil.showToast("报价只能为整数", false);
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // Updating the shown fee first means the next opening of the dialog pre-fills with
            // this value, since ModifyWorkFeeClickListener reads mTvWorkFee.
            parent.activity.mTvWorkFee.setText(editText.getText().toString());
        }

        if (!TextUtils.isEmpty(parent.activity.mTvWorkFee.getText().toString())) {
            parent.activity.mWorkFee = Float.parseFloat(parent.activity.mTvWorkFee.getText().toString());
        } else {
            parent.activity.mWorkFee = 0;
        }
        // Recalculation runs only after mWorkFee holds the new number; for example "150" gives
        // 150.0f.
        parent.activity.calculatePrice();

        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
