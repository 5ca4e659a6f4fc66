/*
 * Confirms an edited take-care price. An empty entry, or one containing a dot, is rejected with a
 * toast and the dialog stays open. Otherwise the text goes into the row's priceView and is stored
 * as a float on the first item in mOptionalItemList whose code equals the row bean's code. The
 * total is then recalculated and the dialog dismissed.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltatro.business.module.quotation.bean.CommonBean;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TakeCareModifySureListener implements View.OnClickListener {
    final TakeCareModifyClickListener parent;
    final EditText editText;
    final Dialog dialog;

    TakeCareModifySureListener(TakeCareModifyClickListener parent, EditText editText, Dialog dialog) {

        this.parent = parent;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtil.showToast("报价不能为空", false);
            // Each early return must close the trace span opened at entry, just as the normal path
            // does.
            NBSEventTraceEngine.onClickEventExit();
            return;
        } else if (editText.getText().toString().contains(".")) {
            ToastUtil.showToast("报价只能为整数", false);
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        parent.priceView.setText(editText.getText().toString());
        if (!TextUtils.isEmpty(parent.priceView.getText().toString())) {
            for (CommonBean bean : parent.activity.mOptionalItemList) {
                if (bean.getCode().equals(parent.bean.getCode())) {
                    // For example, "120" becomes 120.0. Because of the break, only the first item
                    // with that code is updated.
                    bean.setPrice(Float.parseFloat(parent.priceView.getText().toString()));
                    break;
                }
            }
        } else {
            for (CommonBean bean : parent.activity.mOptionalItemList) {
                if (bean.getCode().equals(parent.bean.getCode())) {
                    bean.setPrice(0);
                    break;
                }
            }
        }
        parent.activity.calculatePrice();
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
