/*
 * Screen for returning a shop to normal business hours. The start and end times shown come from
 * the SpringInfoBean passed in by newInstance. Tapping either time opens an hour/minute picker
 * dialog. Confirm checks that both times are set and that start is earlier than end. It then sends
 * a SpringBody with status 0 through the injected presenter. When the presenter reports success,
 * the fragment shows a toast, posts SpringInfoChangedEvent on the bus and finishes its host
 * activity.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.module.mine.params.SpringBody;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.widget.timepicker.NumberPicker;

import app.inject.FragmentComponent;

import event.SpringInfoChangedEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import app.presenter.SpringModifyPresenter;

import app.user.UserSession;

import mine.springinfo.view.SpringInfoStatusView;

/**
 * 恢复正常营业
 */
public class RecoverNormalFragment extends TitleBaseBindPresenterFragment
        implements SpringInfoStatusView{

    @Bind(R.id.tv_spring_begin_time)
    TextView tvSpringBeginTime;
    @Bind(R.id.tv_spring_end_time)
    TextView tvSpringEndTime;
    @Inject
    protected SpringModifyPresenter springModifyPresenter;
    SpringInfoBean springInfo;
    /**
     * Matches a 24-hour HH:mm time with two digits each: "09:30" and "23:59" pass, while "9:30",
     * "24:00" and "12:60" fail.
     */
    private String timeRegex="^([0-1][0-9]|[2][0-3]):([0-5][0-9])$";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recover_normal;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * The bean travels as a Parcelable under the key "bean". initFragmentView reads it back with
     * the same key.
     */
    public static RecoverNormalFragment newInstance(SpringInfoBean springInfo){
        RecoverNormalFragment fragment=new RecoverNormalFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("bean",springInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView(View rootView) {
        super.initFragmentView(rootView);
        showContent();
        springInfo=new SpringInfoBean();
        // A bean must have been supplied through newInstance. If it is null, the
        // getServiceStartTime call on the next line throws.
        springInfo= (SpringInfoBean) getArguments().getParcelable("bean");
        // A stored time that is null or not in HH:mm form is shown as empty text. isTimeRangeValid
        // will then block confirm until a time is picked.
        if(springInfo.getServiceStartTime()!=null&&springInfo.getServiceStartTime().matches(timeRegex)){
            tvSpringBeginTime.setText(springInfo.getServiceStartTime());
        }else{
            tvSpringBeginTime.setText("");
        }
        if(springInfo.getServiceEndTime()!=null&&springInfo.getServiceEndTime().matches(timeRegex)){
            tvSpringEndTime.setText(springInfo.getServiceEndTime());
        }else{
            tvSpringEndTime.setText("");
        }


    }

    @OnClick({R.id.tv_spring_begin_time,R.id.tv_spring_end_time,R.id.btn_confirm})
    public void dealOnclick(View view){
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Nothing is sent when validation fails; isTimeRangeValid has already shown the
                // reason, except when parsing fails.
                if(isTimeRangeValid()){
                    SpringBody springBody=new SpringBody();
                    springBody.setCareShopId(UserSession.getInstance().getBusinessId());
                    // Status 0 is what this screen submits, unlike ShutDownModeFragment, which
                    // submits 2. Only the start time, end time and shop id go with it.
                    springBody.setSpringStatus(0);
                    springBody.setServiceStartTime(tvSpringBeginTime.getText().toString());
                    springBody.setServiceEndTime(tvSpringEndTime.getText().toString());
                    springModifyPresenter.modifySpringInfo(springBody);
                }

                break;
            case R.id.tv_spring_begin_time:
                showTimePicker(true);
                break;
            case R.id.tv_spring_end_time:
                showTimePicker(false);
                break;
            default:
                break;
        }
    }

    private boolean isTimeRangeValid() {
        boolean result=false;
        // The checks run in order, so only the first problem is shown: an empty start, then an
        // empty end, then the order of the two times.
        if(TextUtils.isEmpty(tvSpringBeginTime.getText().toString())){
            ToastUtil.showToast("开始时间不能为空",false);
        }else if(TextUtils.isEmpty(tvSpringEndTime.getText().toString())){
            ToastUtil.showToast("结束时间不能为空",false);
        }else{
            SimpleDateFormat spf=new SimpleDateFormat("HH:mm");
            try {
                // The comparison is strict, so equal times are rejected. For example, "08:00" to
                // "08:00" compares as 0 and shows the toast, while "08:00" to "18:00" compares as
                // less than 0 and passes.
                if(spf.parse(tvSpringBeginTime.getText().toString()).compareTo(spf.parse(tvSpringEndTime.getText().toString()))<0){
                    result=true;
                }else{
                    ToastUtil.showToast("开始时间不能晚于结束时间",false);
                }
            } catch (ParseException e) {
                // If either text does not parse, result stays false and no toast is shown, so
                // confirm silently does nothing.
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onLoadFinished() {
        // Runs after the presenter finishes the modify call. The event lets bus subscribers react
        // to the new status before the host activity closes.
        ToastUtil.showToast("修改成功", false);
        BusProvider.getBus().post(new SpringInfoChangedEvent());
        ActivityStack.getInstance().finishActivity(getActivity());

    }

    @Override
    public SpringModifyPresenter getPresenter() {
        return springModifyPresenter;
    }


    /**
     * Builds a dialog with an hour picker (0–23) and a minute picker (0–59). The display labels
     * have the same lengths, 24 and 60, as those ranges. The positive button hands both pickers
     * and the isBeginTime flag to TimePickerConfirmListener.
     */
    private void showTimePicker(final boolean isBeginTime){
        View timePickerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_timepicker_layout, null);

        final NumberPicker hourPicker = (NumberPicker) timePickerView.findViewById(R.id.np_hour);
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        hourPicker.setFocusable(true);
        hourPicker.setFocusableInTouchMode(true);
        hourPicker.setLabel(" 时");
        hourPicker.setDisplayedValues(buildTimeOptions(24));
        // The initial hour comes from springInfo's stored time, not from the TextView. A valid
        // "14:30" gives 14 from substring(0,2); otherwise the default is 8 for a start time and 18
        // for an end time.
        if(isBeginTime){
            if(springInfo.getServiceStartTime()!=null
                    &&springInfo.getServiceStartTime().matches(timeRegex)){
                hourPicker.setValue(Integer.parseInt(springInfo.getServiceStartTime().substring(0,2)));
            }else{
                hourPicker.setValue(8);
            }
        }else{
            if(springInfo.getServiceEndTime()!=null
                    &&springInfo.getServiceEndTime().matches(timeRegex)){
                hourPicker.setValue(Integer.parseInt(springInfo.getServiceEndTime().substring(0,2)));
            }else{
                hourPicker.setValue(18);
            }
        }


        final NumberPicker minutePicker = (NumberPicker) timePickerView.findViewById(R.id.np_second);
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        minutePicker.setFocusable(true);
        minutePicker.setFocusableInTouchMode(true);
        minutePicker.setLabel(" 分");
        minutePicker.setDisplayedValues(buildTimeOptions(60));
        minutePicker.setValue(1);
        if(isBeginTime){
            if(springInfo.getServiceStartTime()!=null
                    &&springInfo.getServiceStartTime().matches(timeRegex)){
                // substring(3,5) takes the minutes after the colon, so "14:30" gives 30. An
                // invalid or missing time falls back to 0.
                minutePicker.setValue(Integer.parseInt(springInfo.getServiceStartTime().substring(3,5)));
            }else{
                minutePicker.setValue(00);
            }
        }else{
            if(springInfo.getServiceEndTime()!=null
                    &&springInfo.getServiceEndTime().matches(timeRegex)){
                minutePicker.setValue(Integer.parseInt(springInfo.getServiceEndTime().substring(3,5)));
            }else{
                minutePicker.setValue(00);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("营业时间选择")
                .setView(timePickerView)
                .setPositiveButton("确定", new TimePickerConfirmListener(this, hourPicker, minutePicker,isBeginTime))
                .setNegativeButton("取消", null)
                .show();


    }

    /**
     * Returns zero-padded labels for 0 to limitSize-1; for example, 3 gives "00", "01", "02". Only
     * values below 10 get a leading zero, and 0 gives an empty array.
     */
    public static String[] buildTimeOptions(int limitSize) {
        final String[] displayValues = new String[limitSize];
        for (int i = 0; i < displayValues.length; i++) {
            if(i<10){
                displayValues[i] = "0" + i;
            }else{
                displayValues[i] = "" + i;
            }
        }
        return displayValues;
    }


}
