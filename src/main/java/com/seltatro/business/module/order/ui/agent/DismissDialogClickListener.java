package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import widget.ActionSheetDialog;

/**
 * "Cancel" item of the photo-source dialog; it only closes the dialog.
 */
class DismissDialogClickListener implements ActionSheetDialog.OnItemClickListener{
    final FinishServicecActivity activity;

    DismissDialogClickListener(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog dialog) {
        dialog.dismiss();
    }

}
