/*
 * Takes the start time confirmed in a DateDistancePicker for SalesDetailActivity, writes it to
 * mTvStartTime after DateUtil.normalizeMinute, and then calls setCommitBtnState. It returns true
 * in every case.
 */
package com.seltatro.business.module.sales;

import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.widget.DateDistancePicker;

/**
 * activity 起始时间监听
 */
class SalesDetailStartTimeListener implements DateDistancePicker.OnDatePickConfirmListener {
    final SalesDetailActivity activity;

    SalesDetailStartTimeListener(SalesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirmClick(String time) {
        activity.mTvStartTime.setText(DateUtil.normalizeMinute(time));
        activity.setCommitBtnState();
        return true;
    }
}
