/*
 * Applies a time chosen in the recover page's picker dialog. On confirm, it joins the two pickers'
 * shown labels into "HH:mm" and writes the result to the start or end label and to the matching
 * bean field, as isStartTime selects.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.content.DialogInterface;

import com.seltatro.business.widget.timepicker.NumberPicker;

class TimePickerConfirmListener implements DialogInterface.OnClickListener {
  final RecoverNormalFragment fragment;

  final NumberPicker hourPicker;
  final NumberPicker minutePicker;
  final boolean isStartTime;

  TimePickerConfirmListener(RecoverNormalFragment fragment, NumberPicker hour, NumberPicker minute, boolean isStart) {
      this.fragment = fragment;
      hourPicker = hour;
      minutePicker = minute;
      isStartTime = isStart;

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Indexing the labels by value assumes a minimum of 0 and zero-padded labels like those from
    // buildNumberStrings; hour 9 and minute 5 then give "09:05".
    String hour = hourPicker.getDisplayedValues()[hourPicker.getValue()];
    String minute = minutePicker.getDisplayedValues()[minutePicker.getValue()];
    String result = hour+":"+minute;
    if (isStartTime) {
        fragment.tvSpringBeginTime.setText(result);
        fragment.springInfo.setServiceStartTime(result);
    } else {
        fragment.tvSpringEndTime.setText(result);
        fragment.springInfo.setServiceEndTime(result);
    }

  }
}
