/*
 * Action sheet item that starts the system camera for a new photo, then dismisses the sheet.
 */
package com.seltatro.business.utils;

import android.view.View;

import dialog.ActionSheetDialog;

class CameraDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    final AddPicActivity activity;

    CameraDialogListener(AddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog dialog) {
        activity.jumpToSystemCamera();
        dialog.dismiss();
    }
}
