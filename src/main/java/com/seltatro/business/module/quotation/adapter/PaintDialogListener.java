/*
 * Handles the confirm button of the service-finished dialog for level-one service type 4: it opens
 * QuotedPaintActivity with the row's order id.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.seltatro.business.module.quotation.ui.QuotedPaintActivity;

class PaintDialogListener implements DialogInterface.OnClickListener {

    final ServiceTypeClickListener parent;

    PaintDialogListener(ServiceTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The order and context come from the ServiceTypeClickListener that built the dialog.
        Intent intent = new Intent(parent.adapter.context, QuotedPaintActivity.class);
        intent.putExtra("order_id", parent.bean.getOrderId());
        parent.adapter.context.startActivity(intent);
    }

}
