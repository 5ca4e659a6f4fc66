/*
 * Handles an action sheet item that only closes the sheet. It keeps a reference to the activity,
 * but the click itself touches nothing except the dialog.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import dialog.ActionSheetDialog;

class DismissDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final OrderHelpDetailActivity activity;

    DismissDialogClickListener(OrderHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        actionSheetDialog.dismiss();
    }
}
