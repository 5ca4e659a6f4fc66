/*
 * Action-sheet item handler that asks the order-modify activity to open the gallery picker, then
 * dismisses the sheet the item was chosen from.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import dialog.ActionSheetDialog;

class OrderModifyGalleryPickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final OrderModifyPicActivity activity;

    OrderModifyGalleryPickListener(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        this.activity.jumpToGallery();
        actionSheetDialog.dismiss();
    }
}
