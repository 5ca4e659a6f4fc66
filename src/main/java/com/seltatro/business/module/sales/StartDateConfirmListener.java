/*
 * Receives the time confirmed in SalesReleaseActivity's start-date picker, writes it into the
 * start field after DateUtil.normalizeMinute, and re-evaluates whether the confirm button can be
 * enabled.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.widget.DateDistancePicker;

class StartDateConfirmListener
        implements DateDistancePicker.OnDatePickConfirmListener {
    final com.seltatro.business.module.sales.SalesReleaseActivity activity;

    /*package*/ StartDateConfirmListener(
            com.seltatro.business.module.sales.SalesReleaseActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onConfirmClick(String time) {
        // The normalized text is what commitToServer later compares with the end time and sends as
        // startTime.
        activity.mTvStartTime.setText(DateUtil.normalizeMinute(time));
        activity.setCommitBtnState();
        return true;
    }
}
