/*
 * Handles the positive button of the dialog shown by ContactOwnerClickListener. It opens the
 * dialer for the order's owner and also accepts the order, so acceptance happens whether or not
 * the call is placed.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.seltatro.business.module.quotation.params.AcceptBody;

import app.user.UserSession;

class CallAndAcceptListener implements DialogInterface.OnClickListener {

    final ContactOwnerClickListener parent;

    CallAndAcceptListener(ContactOwnerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // ACTION_DIAL only fills the dialer with the number; the user still has to press call.
        Uri uri = Uri.parse("tel:" + parent.bean.getUserPhone());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        parent.adapter.context.startActivity(intent);
        // The accept request pairs the session's business and user ids with this row's order id,
        // the same fields ConfirmAcceptListener sends.
        AcceptBody body = new AcceptBody();
        body.setCareShopId(UserSession.getInstance().getBusinessId());
        body.setUserId(UserSession.getInstance().getUserId());
        body.setOrderId(parent.bean.getOrderId());
        parent.adapter.acceptQuote(body, parent.position);
    }

}
