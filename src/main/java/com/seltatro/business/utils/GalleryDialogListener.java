/*
 * Action sheet item that opens the gallery picker with the current selection, then dismisses the
 * sheet.
 */
package com.seltatro.business.utils;

import android.view.View;

import dialog.ActionSheetDialog;

class GalleryDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    final AddPicActivity activity;

    GalleryDialogListener(AddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog dialog) {
        activity.jumpToGallery();
        dialog.dismiss();
    }
}
