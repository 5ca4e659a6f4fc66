/*
 * Handles the sheet's gallery item: opens the gallery picker with the current list and the cap of
 * eight, then dismisses the sheet.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import dialog.ActionSheetDialog;

class GalleryDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FinishServicecActivity activity;

    GalleryDialogClickListener(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog dialog) {
        activity.jumpToGallery();
        dialog.dismiss();
    }

}
