/*
 * Attaches SalesDetailActivity's layout views to its fields and gives six of those views click
 * listeners, in a pattern ButterKnife expects. bind looks up each view by resource id in the
 * source, casts it to the field's type and stores it on the target. unbind clears the same fields
 * later. Every lookup is required, so the layout must contain all of these ids. Each clickable
 * view gets its own listener class, and each listener is built from this binder and the target.
 */
package com.seltatro.business.module.sales;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

/**
 * The bound type is T extends SalesDetailActivity, so subclasses reuse this wiring. The target's
 * fields are assigned directly, which means they must not be private.
 */
public class SalesDetailActivity$$ViewBinder<T extends SalesDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how ids are resolved against source. Each view is looked up, cast, and
   * then, where needed, given a listener, and that order repeats for every id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that carries the description string if the id is not in
    // the layout. castView fails the same way if the view cannot be cast to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.tv_check_status, "field 'mTvCheckStatus'");
    target.mTvCheckStatus = finder.castView(view, R.id.tv_check_status, "field 'mTvCheckStatus'");
    // The description names both the field and 'dealOnclick' because this view also gets a click
    // listener. The listener is attached to the same view object right after the cast.
    view = finder.findRequiredView(source, R.id.tv_check_status_desc, "field 'mTvCheckStatusDesc' and method 'dealOnclick'");
    target.mTvCheckStatusDesc = finder.castView(view, R.id.tv_check_status_desc, "field 'mTvCheckStatusDesc'");
    // There is one listener class per clickable view, numbered 1 to 6 in binding order, and each
    // receives the binder and the target.
    view.setOnClickListener(new SalesDetailDebounceClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.iv_check_status, "field 'mIvCheckStatus'");
    target.mIvCheckStatus = finder.castView(view, R.id.iv_check_status, "field 'mIvCheckStatus'");
    view = finder.findRequiredView(source, R.id.tv_service_name, "field 'mTvServiceName'");
    target.mTvServiceName = finder.castView(view, R.id.tv_service_name, "field 'mTvServiceName'");
    view = finder.findRequiredView(source, R.id.tv_origin_price, "field 'mTvOriginPrice'");
    target.mTvOriginPrice = finder.castView(view, R.id.tv_origin_price, "field 'mTvOriginPrice'");
    view = finder.findRequiredView(source, R.id.et_minus_money, "field 'mEtMinusMoney'");
    target.mEtMinusMoney = finder.castView(view, R.id.et_minus_money, "field 'mEtMinusMoney'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.et_count, "field 'mEtCount'");
    target.mEtCount = finder.castView(view, R.id.et_count, "field 'mEtCount'");
    view = finder.findRequiredView(source, R.id.ll_release_again, "field 'mLlReleaseAgain'");
    target.mLlReleaseAgain = finder.castView(view, R.id.ll_release_again, "field 'mLlReleaseAgain'");
    // The btn_commit view is cast to the type of mBtnCommit, which the activity declares as a
    // TextView.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'dealOnclick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new SalesDetailDebounceClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_service_name_arrow, "field 'mIvServiceNameArrow'");
    target.mIvServiceNameArrow = finder.castView(view, R.id.iv_service_name_arrow, "field 'mIvServiceNameArrow'");
    view = finder.findRequiredView(source, R.id.iv_start_time_arrow, "field 'mIvStartTimeArrow'");
    target.mIvStartTimeArrow = finder.castView(view, R.id.iv_start_time_arrow, "field 'mIvStartTimeArrow'");
    view = finder.findRequiredView(source, R.id.iv_end_time_arrow, "field 'mIvEndTimeArrow'");
    target.mIvEndTimeArrow = finder.castView(view, R.id.iv_end_time_arrow, "field 'mIvEndTimeArrow'");
    view = finder.findRequiredView(source, R.id.ll_service_name, "field 'mLlServiceName' and method 'dealOnclick'");
    target.mLlServiceName = finder.castView(view, R.id.ll_service_name, "field 'mLlServiceName'");
    view.setOnClickListener(new SalesDetailDebounceClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.ll_start_time, "field 'mLlStartTime' and method 'dealOnclick'");
    target.mLlStartTime = finder.castView(view, R.id.ll_start_time, "field 'mLlStartTime'");
    view.setOnClickListener(new SalesDetailDebounceClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'mLlEndTime' and method 'dealOnclick'");
    target.mLlEndTime = finder.castView(view, R.id.ll_end_time, "field 'mLlEndTime'");
    view.setOnClickListener(new SalesDetailDebounceClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.ll_detail_content, "field 'mLlDetailContent'");
    target.mLlDetailContent = finder.castView(view, R.id.ll_detail_content, "field 'mLlDetailContent'");
    // Ids and field names do not always match: layout_release_result fills mRlReleaseResult, so
    // any rename must update both the id and the description together.
    view = finder.findRequiredView(source, R.id.layout_release_result, "field 'mRlReleaseResult'");
    target.mRlReleaseResult = finder.castView(view, R.id.layout_release_result, "field 'mRlReleaseResult'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    target.mTvStatusDesc = finder.castView(view, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel' and method 'dealOnclick'");
    target.mTvTel = finder.castView(view, R.id.tv_tel, "field 'mTvTel'");
    view.setOnClickListener(new SalesDetailDebounceClickListener6(this, target));
  }

  /**
   * Sets every field assigned in bind back to null, so the target stops referencing these views.
   * Only the fields are touched here.
   */
  @Override public void unbind(T target) {
    target.mTvCheckStatus = null;
    target.mTvCheckStatusDesc = null;
    target.mIvCheckStatus = null;
    target.mTvServiceName = null;
    target.mTvOriginPrice = null;
    target.mEtMinusMoney = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mEtCount = null;
    target.mLlReleaseAgain = null;
    target.mBtnCommit = null;
    target.mIvServiceNameArrow = null;
    target.mIvStartTimeArrow = null;
    target.mIvEndTimeArrow = null;
    target.mLlServiceName = null;
    target.mLlStartTime = null;
    target.mLlEndTime = null;
    target.mLlDetailContent = null;
    target.mRlReleaseResult = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvStatusDesc = null;
    target.mTvTel = null;
  }
}
