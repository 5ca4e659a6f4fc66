/*
 * Action-sheet item listener whose only effect is to close the sheet that was tapped; the stored
 * activity is never read.
 */
package com.seltatro.business.module.h5;

import android.view.View;

import dialog.ActionSheetDialog;

class DismissDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    final H5Activity activity;

    DismissDialogListener(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        actionSheetDialog.dismiss();
    }
}
