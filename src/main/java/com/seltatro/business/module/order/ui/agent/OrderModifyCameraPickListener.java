/*
 * Action-sheet item handler that asks the order-modify activity to start the system camera, then
 * dismisses the sheet; the camera request is made before the dismissal.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import dialog.ActionSheetDialog;

class OrderModifyCameraPickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final OrderModifyPicActivity activity;

    OrderModifyCameraPickListener(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        this.activity.jumpToSystemCamera();
        actionSheetDialog.dismiss();
    }
}
