/*
 * Binds PurchaseOrderPayActivity's view fields to layout views and wires the confirm button's
 * click listener; unbind clears the same fields. bind looks up each view by id with
 * findRequiredView, which fails with the given description if the view is absent, then casts it to
 * the field's type.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseOrderPayActivity$$ViewBinder<T extends PurchaseOrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'mTvOrderPrice'");
    target.mTvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'mTvOrderPrice'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'dealOnclick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    // The description string names dealOnclick as the handler behind this listener, which is built
    // with this binder and the target activity.
    view.setOnClickListener(new OrderPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTips = null;
    target.mTvOrderId = null;
    target.mTvOrderPrice = null;
    target.mBtnConfirm = null;
    target.mRecyclerView = null;
  }
}
