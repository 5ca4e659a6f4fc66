/*
 * Handles the confirm button of the service-finished dialog for service type 7: it opens
 * QuotedTyreActivity with the row's order id under "order_id".
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.seltatro.business.module.quotation.ui.QuotedTyreActivity;

class TyreDialogListener implements DialogInterface.OnClickListener {

    final ServiceTypeClickListener parent;

    TyreDialogListener(ServiceTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Context and order come from the ServiceTypeClickListener that showed the dialog.
        Intent intent = new Intent(parent.adapter.context, QuotedTyreActivity.class);
        intent.putExtra("order_id", parent.bean.getOrderId());
        parent.adapter.context.startActivity(intent);
    }

}
