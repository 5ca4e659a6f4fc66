/*
 * Dialog confirm handler that joins the displayed hour and minute with a colon and writes the
 * result to the fragment's begin or end label and to the matching springInfo time, choosing which
 * by isBeginTime.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.content.DialogInterface;

import com.seltatro.business.widget.timepicker.NumberPicker;

class TimePickerConfirmListener2 implements DialogInterface.OnClickListener {
  final SpringModeFragment fragment;
  final NumberPicker hourPicker;
  final NumberPicker minutePicker;
  final boolean isBeginTime;

  TimePickerConfirmListener2(SpringModeFragment fragment, NumberPicker hourPicker, NumberPicker minutePicker, boolean isBeginTime) {
    this.fragment = fragment;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.isBeginTime = isBeginTime;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    // getValue is used as an index into getDisplayedValues, so both pickers' ranges must start at
    // 0; for example, hour value 8 showing "08" and minute value 30 showing "30" give "08:30".
    String time = hourPicker.getDisplayedValues()[hourPicker.getValue()]
            + ":" + minutePicker.getDisplayedValues()[minutePicker.getValue()];

    if(isBeginTime) {
      fragment.tvSpringBeginTime.setText(time);
      fragment.springInfo.setServiceStartTime(time);
    } else {
      fragment.tvSpringEndTime.setText(time);
      fragment.springInfo.setServiceEndTime(time);
    }
  }
}
