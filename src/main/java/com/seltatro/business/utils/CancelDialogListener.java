/*
 * Action sheet item that closes the sheet without starting the camera or the gallery.
 */
package com.seltatro.business.utils;

import android.view.View;

import dialog.ActionSheetDialog;

class CancelDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    final AddPicActivity activity;

    CancelDialogListener(AddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog dialog) {
        dialog.dismiss();
    }
}
