/*
 * Handles the negative button of the contact-owner dialog: it accepts the order without dialing.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.DialogInterface;

import com.seltatro.business.module.quotation.params.AcceptBody;

import app.user.UserSession;

class ConfirmAcceptListener implements DialogInterface.OnClickListener {

    final ContactOwnerClickListener parent;

    ConfirmAcceptListener(ContactOwnerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The session's business and user ids go with the row's order id; acceptQuote then picks
        // the presenter call by visit type.
        AcceptBody body = new AcceptBody();
        body.setCareShopId(UserSession.getInstance().getBusinessId());
        body.setUserId(UserSession.getInstance().getUserId());
        body.setOrderId(parent.bean.getOrderId());
        parent.adapter.acceptQuote(body, parent.position);
    }

}
