/*
 * Handles the end date picked in BusinessDataActivity's date slider. It rejects a date before the
 * stored start, records and shows the new end, and, when a start date is already shown, asks the
 * presenter for the store's business data over that range.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.text.TextUtils;

import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.utils.ToastUtil;

import java.util.Calendar;

class EndDateSetListener implements com.googlecode.android.widgets.DateSlider.DateSlider.OnDateSetListener {
  final BusinessDataActivity activity;

  EndDateSetListener(BusinessDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(com.googlecode.android.widgets.DateSlider.DateSlider dateSlider, Calendar selectedDate) {
    // Only a strictly earlier end is rejected; an end equal to the start is accepted.
    if (activity.startTimeInMillis  > selectedDate.getTimeInMillis() ) {
      ToastUtil.showToast("结束时间必须大于开始时间", false);
      return;
    }
    activity.endTime =  String.format("%tF", selectedDate);
    activity.endTimeInMillis = selectedDate.getTimeInMillis();

    activity.tvEndTime.setText(String.format("%tF", selectedDate));

    String tvStart = activity.tvStartTime.getText().toString();
    if (TextUtils.isEmpty(tvStart)) {
      ToastUtil.showToast("开始时间不能为空", false);
      return;
    }
    activity.mPresenter.loadBusinessData(activity.getIntent().getStringExtra("care_shop_id"),
            DateUtil.parseToMillis(activity.tvStartTime.getText().toString(), "yyyy-MM-dd"),
            DateUtil.parseToMillis(activity.tvEndTime.getText().toString(), "yyyy-MM-dd"));
  }

}
