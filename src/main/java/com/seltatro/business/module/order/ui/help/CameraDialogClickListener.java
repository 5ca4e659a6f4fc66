/*
 * Handles the camera choice in an action sheet: it asks the owning OrderHelpDetailActivity to open
 * the system camera, then dismisses the sheet.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import dialog.ActionSheetDialog;

class CameraDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final OrderHelpDetailActivity activity;

    CameraDialogClickListener(OrderHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        activity.jumpToSystemCamera();
        actionSheetDialog.dismiss();
    }
}
