/*
 * Answers a dialog button by posting the quotation with the activity's current price type; which
 * button was pressed is ignored.
 */
package com.seltatro.business.module.quotation.ui;

import android.content.DialogInterface;

class PostQuotationClickListener implements android.content.DialogInterface.OnClickListener {

	PostQuotationClickListener(QuotedPaintActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		activity.postQuotation(activity.mPriceType);
	}

	final QuotedPaintActivity activity;
}
