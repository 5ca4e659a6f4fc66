package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import actionsheet.ActionSheetDialog;

/**
 * Action-sheet item that only closes the sheet and leaves the activity's state untouched.
 */
class OrderModifyDialogDismissListener implements ActionSheetDialog.OnActionSheetClickListener {
    final OrderModifyPicActivity activity;

    OrderModifyDialogDismissListener(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog actionSheetDialog) {
        actionSheetDialog.dismiss();
    }
}
