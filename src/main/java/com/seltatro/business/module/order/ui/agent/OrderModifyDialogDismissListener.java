/*
 * Action-sheet item handler for the option that only closes the sheet, without starting the camera
 * or gallery, so the picture list stays as it was.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import dialog.ActionSheetDialog;

class OrderModifyDialogDismissListener implements ActionSheetDialog.OnSheetItemClickListener {
    final OrderModifyPicActivity activity;

    OrderModifyDialogDismissListener(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        actionSheetDialog.dismiss();
    }
}
