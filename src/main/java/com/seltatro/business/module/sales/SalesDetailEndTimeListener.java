/*
 * Takes the end time confirmed in a DateDistancePicker for SalesDetailActivity, writes it to
 * mTvEndTime after DateUtil.normalizeMinute, and then has the activity recompute its commit button
 * state.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.widget.DateDistancePicker;

/**
 * activity 结束时间监听
 */
class SalesDetailEndTimeListener implements DateDistancePicker.OnDatePickConfirmListener {
    final SalesDetailActivity activity;

    SalesDetailEndTimeListener(SalesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirmClick(String time) {
        activity.mTvEndTime.setText(DateUtil.normalizeMinute(time));
        activity.setCommitBtnState();
        return true;
    }
}
