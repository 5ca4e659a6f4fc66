/*
 * Shows the work-fee edit dialog. Unlike the price listeners, it keeps no source view of its own
 * and reads the current fee from the activity's mTvWorkFee, which ConfirmWorkFeeClickListener
 * later overwrites along with mWorkFee. The dialog is rebuilt on every click, is centred, and can
 * be closed by an outside tap without saving.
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
import com.seltatro.business.utils.DeviceUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ModifyWorkFeeClickListener implements View.OnClickListener {
    /**
     * Used only as the source of the dialog's label text.
     */
    final TextView displayView;

    final QuotedTakeCareActivity activity;

    ModifyWorkFeeClickListener(QuotedTakeCareActivity activity, TextView displayView) {
        this.activity = activity;
        this.displayView = displayView;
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
        // Pre-fill follows the same rule as the other edit dialogs: "0" gives an empty field, and
        // anything else is shown as it stands.
        String currentPrice = activity.mTvWorkFee.getText().toString();
        if (currentPrice != null && !"0".equals(currentPrice)) {
            modify_content.setText(currentPrice);
        } else {
            modify_content.setText("");
        }
        // 请求获取焦点
        DeviceUtils.showSoftInput(modify_content);
        // Passing this gives the confirm listener access to activity, through which it reaches
        // mTvWorkFee and mWorkFee.
        modify_sure.setOnClickListener(new ConfirmWorkFeeClickListener(this, modify_content, dialog));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
