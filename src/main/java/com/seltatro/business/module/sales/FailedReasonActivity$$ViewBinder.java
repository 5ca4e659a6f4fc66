/*
 * Binds the failed-reason screen's five views from the source into the activity's fields by
 * resource id, and sends clicks on the phone number view to the activity's dealOnclick. unbind
 * sets the same five fields back to null. Each description string names the field, so a failed
 * lookup or cast reports which field it was for.
 */
package com.seltatro.business.module.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatro.business.R;

public class FailedReasonActivity$$ViewBinder<T extends FailedReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.layout_failed_reason, "field 'mRlFailedReason'");
    target.mRlFailedReason = finder.castView(view, R.id.layout_failed_reason, "field 'mRlFailedReason'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    target.mTvStatusDesc = finder.castView(view, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    // The description names both the field and the handler method because this one view is bound
    // as mTvTel and also gets the click listener below.
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel' and method 'dealOnclick'");
    target.mTvTel = finder.castView(view, R.id.tv_tel, "field 'mTvTel'");
    // The listener goes on the view found just above. ButterKnife's debouncing listener drops a
    // click that arrives before the previous one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealOnclick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set on tv_tel in bind stays on that view.
   */
  @Override public void unbind(T target) {
    target.mIvStatus = null;
    target.mRlFailedReason = null;
    target.mTvStatus = null;
    target.mTvStatusDesc = null;
    target.mTvTel = null;
  }
}
