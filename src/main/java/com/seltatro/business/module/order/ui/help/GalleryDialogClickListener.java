/*
 * Handles the gallery choice in an action sheet: it asks the owning OrderHelpDetailActivity to
 * open the gallery picker, then dismisses the sheet.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import dialog.ActionSheetDialog;

class GalleryDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final OrderHelpDetailActivity activity;

    GalleryDialogClickListener(OrderHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        activity.jumpToGallery();
        actionSheetDialog.dismiss();
    }
}
