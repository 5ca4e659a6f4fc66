package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import actionsheet.ActionSheetDialog;

class OrderModifyCameraPickListener implements ActionSheetDialog.OnActionSheetClickListener {
    final OrderModifyPicActivity activity;

    OrderModifyCameraPickListener(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog actionSheetDialog) {
        // The camera is started before the sheet closes. Dismissing alone would not start
        // anything.
        this.activity.jumpToSystemCamera();
        actionSheetDialog.dismiss();
    }
}
