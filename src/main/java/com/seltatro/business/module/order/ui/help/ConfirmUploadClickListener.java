/*
 * Runs when a confirmation dialog button is tapped, whatever button index is given, and uploads
 * the activity's picture list for its order id through the activity's presenter.
 */
package com.seltatro.business.module.order.ui.help;

import android.content.DialogInterface;

class ConfirmUploadClickListener implements DialogInterface.OnClickListener {
    final OrderHelpDetailActivity activity;

    ConfirmUploadClickListener(OrderHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The picture list and order id are read from the activity at click time, so later changes
        // to them before the tap are included.
        activity.mPresenter.uploadRescueProofs(activity.mPicList, activity.orderId);
    }
}
