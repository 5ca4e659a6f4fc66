package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import actionsheet.ActionSheetDialog;

class OrderModifyGalleryPickListener implements ActionSheetDialog.OnActionSheetClickListener {
    final OrderModifyPicActivity activity;

    OrderModifyGalleryPickListener(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog actionSheetDialog) {
        // The gallery is started before the sheet closes. Dismissing alone would not start
        // anything.
        this.activity.jumpToGallery();
        actionSheetDialog.dismiss();
    }
}
