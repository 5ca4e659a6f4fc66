package com.seltatro.business.module.order.ui.help;

import android.view.View;

import dialog.ActionSheetDialog;

class CameraDialogClickListener implements ActionSheetDialog.ItemClickListener {
    final OrderHelpDetailActivity activity;

    CameraDialogClickListener(OrderHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog actionSheetDialog) {
        // Opens the system camera first, then closes the action sheet.
        activity.jumpToSystemCamera();
        actionSheetDialog.dismiss();
    }
}
