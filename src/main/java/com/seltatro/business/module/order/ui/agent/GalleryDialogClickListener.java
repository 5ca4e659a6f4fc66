package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import widget.ActionSheetDialog;

class GalleryDialogClickListener implements ActionSheetDialog.OnItemClickListener {
    final FinishServicecActivity activity;

    GalleryDialogClickListener(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog dialog) {
        // Opens the gallery first, then closes the dialog.
        activity.jumpToGallery();
        dialog.dismiss();
    }

}
