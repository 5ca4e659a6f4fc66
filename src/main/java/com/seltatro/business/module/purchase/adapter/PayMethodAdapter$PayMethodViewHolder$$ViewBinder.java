/*
 * Fills the icon, name and check-status views of a PayMethodAdapter.PayMethodViewHolder from a row
 * view, and clears them again. bind looks up each id in source, failing with the quoted field
 * description if one is absent, and casts the view to the field's type. unbind sets the three
 * fields to null so the holder no longer refers to the row's views.
 */
package com.seltatro.business.module.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PayMethodAdapter$PayMethodViewHolder$$ViewBinder<T extends PayMethodAdapter.PayMethodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pay_method_icon, "field 'mIvPayMethodIcon'");
    target.mIvPayMethodIcon = finder.castView(view, R.id.iv_pay_method_icon, "field 'mIvPayMethodIcon'");
    view = finder.findRequiredView(source, R.id.tv_pay_method_name, "field 'mTvPayMethodName'");
    target.mTvPayMethodName = finder.castView(view, R.id.tv_pay_method_name, "field 'mTvPayMethodName'");
    view = finder.findRequiredView(source, R.id.iv_check_status, "field 'mIvCheckStatus'");
    target.mIvCheckStatus = finder.castView(view, R.id.iv_check_status, "field 'mIvCheckStatus'");
  }

  @Override public void unbind(T target) {
    target.mIvPayMethodIcon = null;
    target.mTvPayMethodName = null;
    target.mIvCheckStatus = null;
  }
}
