/*
 * Handles the start date picked in BusinessDataActivity's date slider, in the same way
 * EndDateSetListener handles the end. It rejects a start after the stored end, records and shows
 * the new start, and, when an end date is shown, requests the store's business data for the range.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.text.TextUtils;

import com.seltatro.business.utils.DateUtil;
import com.seltatro.business.utils.ToastUtil;

import java.util.Calendar;

class StartDateSetListener implements com.googlecode.android.widgets.DateSlider.DateSlider.OnDateSetListener {
  final BusinessDataActivity activity;

  StartDateSetListener(BusinessDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(com.googlecode.android.widgets.DateSlider.DateSlider dateSlider, Calendar selectedDate) {

    // "%tF" formats the Calendar as year-month-day, which matches the "yyyy-MM-dd" pattern used
    // below.
    // 开始时间不能大于结束时间
    if (selectedDate.getTimeInMillis()  > activity.endTimeInMillis) {
      // Only a strictly later start is rejected; a start equal to the stored end is accepted.
      ToastUtil.showToast("开始时间不能大于结束时间", false);
      return;
    }
    activity.startTime =  String.format("%tF", selectedDate);
    activity.startTimeInMillis = selectedDate.getTimeInMillis();

    // The request below reads this label back, so it must be set before the dates are parsed.
    activity.tvStartTime.setText(activity.startTime);
    String endStr = activity.tvEndTime.getText().toString();
    if (TextUtils.isEmpty(endStr)) {
      ToastUtil.showToast("结束时间不能为空", false);
      return;
    }
    // 检查成功进行下一步操作
    activity.mPresenter.loadBusinessData(activity.getIntent().getStringExtra("care_shop_id"),
            DateUtil.parseToMillis(activity.tvStartTime.getText().toString(), "yyyy-MM-dd"),
            DateUtil.parseToMillis(activity.tvEndTime.getText().toString(), "yyyy-MM-dd"));
  }
}
