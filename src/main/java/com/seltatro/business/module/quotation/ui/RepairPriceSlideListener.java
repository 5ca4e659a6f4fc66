/*
 * Shows or hides the repair price row when the slide switch opens or closes, clearing the repair
 * price text either way. It then recomputes the total for price type 2 (square) or 3 (aspect).
 */
package com.seltatro.business.module.quotation.ui;

class RepairPriceSlideListener implements com.seltatro.business.widget.SlideSwitch.SlideListener {

	RepairPriceSlideListener(QuotedPaintActivity activity) {
		this.activity = activity;
	}

	public void open() {
		activity.mLayoutRepairPrice.setVisibility(0);
		activity.mTvRepairPrice.setText("");
		if (activity.mPriceType == 2)
			activity.calculateSquarePrice();
		else
		if (activity.mPriceType == 3)
			activity.calculateAspectPrice();
	}

	public void close() {
		activity.mLayoutRepairPrice.setVisibility(8);
		activity.mTvRepairPrice.setText("");
		if (activity.mPriceType == 2)
			activity.calculateSquarePrice();
		else
		if (activity.mPriceType == 3)
			activity.calculateAspectPrice();
	}

	final QuotedPaintActivity activity;
}
