/*
 * Lets the user set a spring-festival price and service hours before submitting them.
 * initFragmentView reads the SpringInfoBean passed through newInstance and fills the price box and
 * the two time labels, blanking any time that is not valid HH:mm. Tapping a time label opens an
 * hour/minute picker dialog seeded from the bean. Tapping confirm checks the time range and the
 * price, then asks for confirmation, and the positive button's SpringSubmitClickListener takes
 * over from there. When the presenter reports completion through onLoadFinished, the change is
 * announced on the event bus and the activity closes.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter2.ViewHolder;
import app.bus.BusProvider;
import event.SpringInfoChangedEvent;
import app.inject.FragmentComponent;
import app.presenter.SpringModifyPresenter;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.widget.timepicker.NumberPicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import mine.springinfo.view.SpringInfoStatusView;

public class SpringModeFragment extends TitleBaseBindPresenterFragment implements SpringInfoStatusView {

    @Inject
    protected SpringModifyPresenter springModifyPresenter;
    @Bind(R.id.tv_spring_begin_time) TextView tvSpringBeginTime;
    @Bind(R.id.tv_spring_end_time) TextView tvSpringEndTime;
    @Bind(R.id.et_spring_price) EditText etSpringPrice;
    @Bind(R.id.tv_warning) TextView tvWarning;


    /**
     * Matches a two-digit 24-hour time from 00:00 to 23:59: "09:30" matches, while "9:30" and
     * "24:00" do not. Both the label display and the picker seeding depend on it.
     */
    private String timePattern = "^([0-1][0-9]|[2][0-3]):([0-5][0-9])$";
    SpringInfoBean springInfo;

    @Override
    public ViewHolder getPresenter() {
        return getInjectedPresenter();
    }

    public static SpringModeFragment newInstance(SpringInfoBean info) {
        SpringModeFragment modeFragment = new SpringModeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", info);
        modeFragment.setArguments(bundle);
        return modeFragment;
    }


    @Override
    public void initFragmentView(View baseView) {
        super.initFragmentView(baseView);

        springInfo = new SpringInfoBean();
        // The fragment must be created through newInstance: this key has to match the one used
        // there, and a fragment without arguments would fail here.
        springInfo = getArguments().getParcelable("bean");

        tvWarning.setText(springInfo.getWarmTips_1() == null ? "" : springInfo.getWarmTips_1());

        if (springInfo.getSpringPrice() != null && !TextUtils.isEmpty(springInfo.getSpringPrice())) {
            // The price is parsed as a float and truncated for display, so "35.8" appears as "35";
            // a null or empty price leaves the box empty.
            float temp = Float.parseFloat(springInfo.getSpringPrice());
            etSpringPrice.setText(String.valueOf((int)temp));
        } else {
            etSpringPrice.setText("");
        }

        // A stored time that fails timePattern is shown as blank, and validateTimeRange later
        // reports it as a missing time.
        if (springInfo.getServiceStartTime() != null && springInfo.getServiceStartTime().matches(timePattern)){
            tvSpringBeginTime.setText(springInfo.getServiceStartTime());
        } else {
            tvSpringBeginTime.setText("");
        }

        if (springInfo.getServiceEndTime() != null && springInfo.getServiceEndTime().matches(timePattern)){
            tvSpringEndTime.setText(springInfo.getServiceEndTime());
        } else {
            tvSpringEndTime.setText("");
        }

        showContent();
    }


    /**
     * Single handler for the confirm button and both time labels, reached through the binder's
     * listeners; the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.btn_confirm, R.id.tv_spring_begin_time, R.id.tv_spring_end_time}) public void dealOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (validateTimeRange()){
                    // This check runs before parseInt, which would throw on an empty string.
                    if (TextUtils.isEmpty(etSpringPrice.getText().toString())){
                        ToastUtil.showToast("价格不能为空", false);
                        return;
                    }

                    // A zero price is rejected with the same message as an empty one, so "0" or
                    // "000" cannot be submitted.
                    if (Integer.parseInt(etSpringPrice.getText().toString()) == 0) {
                        ToastUtil.showToast("价格不能为空", false);
                        return;
                    }

                    // Nothing is sent yet. The dialog quotes the typed price, the positive button
                    // hands the fragment to SpringSubmitClickListener, and the negative button
                    // only dismisses.
                    new AlertDialog.Builder(getActivity())
                            .setMessage("您本次申请设置普洗春节价格为"+etSpringPrice.getText().toString()+"元（不区分车型），确认设置价格？")
                            .setPositiveButton("确定", new SpringSubmitClickListener(SpringModeFragment.this))
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.tv_spring_begin_time:
                showTimePicker(true);

                break;
            case R.id.tv_spring_end_time:
                showTimePicker(false);
                break;
        }
    }


    /**
     * Returns true only when both labels are non-empty and start is strictly before end, parsed from
     * the labels: the bean is shared with the recover page, whose pickers write it too.
     */
    private boolean validateTimeRange() {
        boolean result = false;
        if (TextUtils.isEmpty(tvSpringBeginTime.getText().toString())){
            ToastUtil.showToast("开始时间不能为空", false);
        }  else if (TextUtils.isEmpty(tvSpringEndTime.getText().toString())){
            ToastUtil.showToast("结束时间不能为空", false);
        } else {
            // Both labels parse to the same calendar day, so compareTo compares times of day.
            // 08:00 against 18:00 is negative and passes, while equal times fail just like a
            // reversed range.
            DateFormat df = new SimpleDateFormat("HH:mm");
            try {
                Date date1 = df.parse(tvSpringBeginTime.getText().toString());
                Date date2 = df.parse(tvSpringEndTime.getText().toString());
                if (date1.compareTo(date2) < 0){
                    result = true;
                } else {
                    ToastUtil.showToast("开始时间不能晚于结束时间", false);
                }
            } catch (ParseException e) {
                // An unparseable label shows no toast; result stays false, so confirm does
                // nothing.
                e.printStackTrace();
            }

        }


        return result;
    }

    /**
     * Success callback from the presenter. The event is posted before the activity is finished, so
     * subscribers learn of the change even though this screen goes away.
     */
    @Override
    public void onLoadFinished() {
        ToastUtil.showToast("修改成功", false);
        BusProvider.getBus().post(new SpringInfoChangedEvent());
        ActivityStack.getInstance().finishActivity(getActivity());
    }

    /**
     * Seeds the pickers from the bean's stored times, not from the labels. When the stored value
     * is missing or not valid HH:mm, it falls back to 08:00 for the start and 18:00 for the end.
     */
    private void showTimePicker(boolean isStartTime) {
        View timepickerView = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.view_timepicker_layout, null);

        NumberPicker hourPicker = (NumberPicker) timepickerView.findViewById(R.id.np_hour);
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        hourPicker.setFocusable(true);
        hourPicker.setFocusableInTouchMode(true);
        hourPicker.setLabel(" 时");
        // With the minimum at 0, each value doubles as an index into these labels, so value 7
        // shows "07". A listener that reads getDisplayedValues()[getValue()] depends on this.
        hourPicker.setDisplayedValues(buildNumberStrings(24));

        if (isStartTime) {
            if (springInfo.getServiceStartTime() != null && springInfo.getServiceStartTime().matches(timePattern)) {
                // For "09:45", substring(0, 2) gives 9 as the hour and substring(3, 5) below gives
                // 45 as the minute; the pattern check guarantees that both fields exist.
                hourPicker.setValue(Integer.parseInt(springInfo.getServiceStartTime().substring(0, 2)));
            } else {
                hourPicker.setValue(8);
            }
        } else {
            if (springInfo.getServiceEndTime() != null && springInfo.getServiceEndTime().matches(timePattern)) {
                hourPicker.setValue(Integer.parseInt(springInfo.getServiceEndTime().substring(0, 2)));
            } else {
                hourPicker.setValue(18);
            }
        }

        NumberPicker minutePicker = (NumberPicker) timepickerView.findViewById(R.id.np_second);
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        minutePicker.setFocusable(true);
        minutePicker.setFocusableInTouchMode(true);
        minutePicker.setLabel(" 分");
        minutePicker.setDisplayedValues(buildNumberStrings(60));
        minutePicker.setValue(1);

        if (isStartTime) {
            if (springInfo.getServiceStartTime() != null && springInfo.getServiceStartTime().matches(timePattern)) {
                minutePicker.setValue(Integer.parseInt(springInfo.getServiceStartTime().substring(3, 5)));
            } else {
                minutePicker.setValue(0);
            }
        } else {
            if (springInfo.getServiceEndTime() != null && springInfo.getServiceEndTime().matches(timePattern)) {
                minutePicker.setValue(Integer.parseInt(springInfo.getServiceEndTime().substring(3, 5)));
            } else {
                minutePicker.setValue(0);
            }
        }

        // The pickers and the start/end flag go to TimePickerConfirmListener2, which runs only on
        // the positive button; cancel just dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("营业时间选择")
                .setView(timepickerView)
                .setPositiveButton("确定", new TimePickerConfirmListener2(SpringModeFragment.this, hourPicker, minutePicker, isStartTime))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 初始化时间数组（有些数字小于10),比如小时的时候01,02,09,23等，全部初始化为01,02,09,23形式
     * @param maxValue 数组长度
     */
    public static String[] buildNumberStrings(int maxValue) {
        // Each index equals its number: buildNumberStrings(3) gives {"00", "01", "02"}. A value of
        // 0 yields an empty array, and a negative length throws.
        String[] temp = new String[maxValue];
        for (int i = 0; i < maxValue; i++) {
            if (i < 10) {
                temp[i] = "0" +i;
            } else {
                temp[i] = "" + i;
            }
        }
        return temp;
    }

    /**
     * This is null until inject has run; getPresenter returns the same instance typed as a
     * ViewHolder.
     */
    public SpringModifyPresenter getInjectedPresenter() {
        return springModifyPresenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_spring_mode;
    }

    /**
     * Injection into this fragment is what fills springModifyPresenter.
     */
    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.inject(this);
    }
}
