package com.seltatro.business.module.order.ui.help;

import android.view.View;

import dialog.ActionSheetDialog;

class DismissDialogClickListener implements ActionSheetDialog.ItemClickListener {
    final OrderHelpDetailActivity activity;

    DismissDialogClickListener(OrderHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog actionSheetDialog) {
        // Closes the action sheet and does nothing else.
        actionSheetDialog.dismiss();
    }
}
