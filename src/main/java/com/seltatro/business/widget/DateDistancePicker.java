/*
 * The constructor fills the three NumberPicker columns from string arrays, and confirm reads the
 * choice back by index. Each picker's value is therefore a position in its array, not the number
 * shown. The day list is fixed when the popup is created, starting from that moment's date, and
 * isStart only switches the title text.
 */
package com.seltatro.business.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltatro.business.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup picking a day (today and the days after it), an hour and a minute. Confirm hands
 * "yyyy-MM-dd HH:mm" to the listener and closes when it returns true. Closing restores the
 * window's alpha that the caller dimmed.
 */
public class DateDistancePicker extends PopupWindow {

    public interface OnDatePickConfirmListener {
        boolean onConfirmClick(String time);
    }

    /**
     * Index 0 is today and index 364 is 364 days later.
     */
    private static final int DAYS = 365;

    private final NumberPicker mDayPicker;
    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    /**
     * Day labels in yyyy-MM-dd form, at the same indices as mDayPicker's values.
     */
    private final String[] mDays = new String[DAYS];

    public DateDistancePicker(final Activity activity, boolean isStart, final OnDatePickConfirmListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_date_distance_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View root = getContentView();
        ((TextView) root.findViewById(R.id.tv_picker_title))
                .setText(isStart ? R.string.date_picker_start_title : R.string.date_picker_end_title);

        // The hour and minute are read before the loop advances the calendar, so they hold the
        // current time. The loop changes only the date.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < DAYS; i++) {
            mDays[i] = format.format(calendar.getTime());
            // Adding to DAY_OF_MONTH rolls over month and year ends, so the labels stay
            // consecutive across them.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        mDayPicker = setUp(root, R.id.np_day, mDays);
        mHourPicker = setUp(root, R.id.np_hour, twoDigits(24));
        mMinutePicker = setUp(root, R.id.np_minute, twoDigits(60));
        // The hour and minute arrays start at "00", so each value equals the number shown and the
        // current time can be set directly. The minute is not rounded.
        mHourPicker.setValue(hour);
        mMinutePicker.setValue(minute);

        root.findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.tv_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Day index 0, hour index 9 and minute index 5 give today's date followed by "
                // 09:05".
                String time = mDays[mDayPicker.getValue()] + " "
                        + mHourPicker.getDisplayedValues()[mHourPicker.getValue()] + ":"
                        + mMinutePicker.getDisplayedValues()[mMinutePicker.getValue()];
                // A null listener always closes the popup on confirm. A listener that returns
                // false keeps it open.
                if (listener == null || listener.onConfirmClick(time)) {
                    dismiss();
                }
            }
        });
        // Outside taps dismiss the popup, but older platform versions do this only when a
        // background drawable is set.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, whether by cancel, confirm or an outside tap, and resets
                // the window alpha to fully opaque.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    private static NumberPicker setUp(View root, int id, String[] values) {
        NumberPicker picker = (NumberPicker) root.findViewById(id);
        // The range 0..length-1 makes each value an array index. Turning wrap off stops the wheel
        // cycling from the last entry to the first. Blocking descendant focus keeps the inner text
        // field from taking typed input.
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static String[] twoDigits(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            // Zero-pads each number, so 7 becomes "07". Locale.CHINA keeps the digits Latin.
            values[i] = String.format(Locale.CHINA, "%02d", i);
        }
        return values;
    }
}
