/*
 * Handles the sheet's camera item: starts the system camera through the activity, which shows a
 * toast instead when no SD card exists, then closes the sheet.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import dialog.ActionSheetDialog;

class CameraDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FinishServicecActivity activity;

    CameraDialogClickListener(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog dialog) {
        activity.jumpToSystemCamera();
        dialog.dismiss();
    }

}
