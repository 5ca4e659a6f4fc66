/*
 * Wires SalesReleaseActivity's layout to its fields and click handlers for ButterKnife. bind looks
 * up each view by id, casts it into the matching activity field, and attaches debounced click
 * listeners to the confirm button, the phone text and the service, start-time and end-time rows.
 * unbind clears the fifteen view fields again. Both methods write package-visible activity fields,
 * which is why the binder sits in the activity's package.
 */
package com.seltatro.business.module.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class SalesReleaseActivity$$ViewBinder<T extends com.seltatro.business.module.sales.SalesReleaseActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in; when an id is not found, findRequiredView
     * throws, and the quoted description names the field or method that needed that view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_service_name, "field 'mTvServiceName'");
        target.mTvServiceName = finder.<TextView>castView(view, R.id.tv_service_name, "field 'mTvServiceName'");
        view = finder.findRequiredView(source, R.id.tv_origin_price, "field 'mTvOriginPrice'");
        target.mTvOriginPrice = finder.<TextView>castView(view, R.id.tv_origin_price, "field 'mTvOriginPrice'");
        view = finder.findRequiredView(source, R.id.et_minus_money, "field 'mEtMinusMoney'");
        target.mEtMinusMoney = finder.<EditText>castView(view, R.id.et_minus_money, "field 'mEtMinusMoney'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
        target.mTvStartTime = finder.<TextView>castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
        target.mTvEndTime = finder.<TextView>castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
        view = finder.findRequiredView(source, R.id.et_count, "field 'mEtCount'");
        target.mEtCount = finder.<EditText>castView(view, R.id.et_count, "field 'mEtCount'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'dealOnclick'");
        target.mBtnConfirm = finder.<TextView>castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
        // The listener must be set before the next lookup reassigns view; moving the following
        // findRequiredView above this line would attach the listener to a different view.
        view.setOnClickListener(new SalesReleaseDebounceClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.ll_origin_price, "field 'mLlOriginPrice'");
        target.mLlOriginPrice = finder.<LinearLayout>castView(view, R.id.ll_origin_price, "field 'mLlOriginPrice'");
        view = finder.findRequiredView(source, R.id.ll_minus_money, "field 'mLlMinusMoney'");
        target.mLlMinusMoney = finder.<LinearLayout>castView(view, R.id.ll_minus_money, "field 'mLlMinusMoney'");
        // SalesReleaseActivity switches between these two layouts: the prepare layout holds the
        // form, and the result layout shows the status after commitSuccess.
        view = finder.findRequiredView(source, R.id.layout_release_prepare, "field 'mRlReleasePrepare'");
        target.mRlReleasePrepare =
                finder.<RelativeLayout>castView(view, R.id.layout_release_prepare, "field 'mRlReleasePrepare'");
        view = finder.findRequiredView(source, R.id.layout_release_result, "field 'mRlReleaseResult'");
        target.mRlReleaseResult =
                finder.<RelativeLayout>castView(view, R.id.layout_release_result, "field 'mRlReleaseResult'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
        target.mIvStatus = finder.<ImageView>castView(view, R.id.iv_status, "field 'mIvStatus'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.<TextView>castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.tv_status_desc, "field 'mTvStatusDesc'");
        target.mTvStatusDesc = finder.<TextView>castView(view, R.id.tv_status_desc, "field 'mTvStatusDesc'");
        view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel' and method 'dealOnclick'");
        target.mTvTel = finder.<TextView>castView(view, R.id.tv_tel, "field 'mTvTel'");
        view.setOnClickListener(new SalesReleaseDebounceClickListener2(this, target));
        // These three rows have no fields and are looked up only to receive listeners, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_service_name, "method 'dealOnclick'");
        view.setOnClickListener(new SalesReleaseDebounceClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.ll_start_time, "method 'dealOnclick'");
        view.setOnClickListener(new SalesReleaseDebounceClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.ll_end_time, "method 'dealOnclick'");
        // EndTimeClickListener calls dealOnclick, which for ll_end_time hides the keyboard and
        // shows the end-date picker.
        view.setOnClickListener(new EndTimeClickListener(this, target));
    }

    /**
     * Nulls every field that bind assigned; the listeners that bind set on the views are not
     * removed here.
     */
    @Override public void unbind(T target) {
        target.mTvServiceName = null;
        target.mTvOriginPrice = null;
        target.mEtMinusMoney = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mEtCount = null;
        target.mBtnConfirm = null;
        target.mLlOriginPrice = null;
        target.mLlMinusMoney = null;
        target.mRlReleasePrepare = null;
        target.mRlReleaseResult = null;
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDesc = null;
        target.mTvTel = null;
    }
}
