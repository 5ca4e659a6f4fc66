/*
 * Handles the action sheet's cancel item: the click only dismisses the sheet and leaves the
 * picture list untouched.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import dialog.ActionSheetDialog;

class DismissDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener{
    final FinishServicecActivity activity;

    DismissDialogClickListener(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog dialog) {
        dialog.dismiss();
    }

}
