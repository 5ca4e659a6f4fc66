/*
 * Connects the purchase order detail activity's view fields to the views in its layout, matched by
 * id, and attaches a click listener to the pay button. bind looks up each view with
 * findRequiredView, which fails with an exception naming the field when the id is missing.
 * castView then turns the view into the field's type. unbind sets the same 13 fields back to null,
 * so the activity holds no views after the binding ends.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseOrderDetailActivity$$ViewBinder<T extends com.seltatro.business.module.purchase.PurchaseOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.mLlPay = finder.castView(finder.findRequiredView(source, R.id.ll_pay, "field 'mLlPay'"), R.id.ll_pay, "field 'mLlPay'");
    View view;
    // The found view is kept in a local because it is used twice: once cast into mBtnPay and once
    // to receive the click listener. The description string names dealOnclick, the method the
    // activity marks with @OnClick for this id.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'dealOnclick'");
    target.mBtnPay = finder.castView(view, R.id.btn_pay, "field 'mBtnPay'");
    // The listener is built from this binder and the target activity.
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    target.mIvPayStatus = finder.castView(finder.findRequiredView(source, R.id.iv_pay_status, "field 'mIvPayStatus'"), R.id.iv_pay_status, "field 'mIvPayStatus'");
    target.mTvPayStatusText = finder.castView(finder.findRequiredView(source, R.id.tv_pay_status_text, "field 'mTvPayStatusText'"), R.id.tv_pay_status_text, "field 'mTvPayStatusText'");
    target.mTvPayStatusDesc = finder.castView(finder.findRequiredView(source, R.id.tv_pay_status_desc, "field 'mTvPayStatusDesc'"), R.id.tv_pay_status_desc, "field 'mTvPayStatusDesc'");
    target.mTvOrderId = finder.castView(finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'"), R.id.tv_order_id, "field 'mTvOrderId'");
    target.mIvPic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'"), R.id.iv_pic, "field 'mIvPic'");
    target.mTvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'"), R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsAmount = finder.castView(finder.findRequiredView(source, R.id.tv_goods_amount, "field 'mTvGoodsAmount'"), R.id.tv_goods_amount, "field 'mTvGoodsAmount'");
    target.mLvAddress = finder.castView(finder.findRequiredView(source, R.id.lv_address, "field 'mLvAddress'"), R.id.lv_address, "field 'mLvAddress'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.mLlReceiveAddressArea = finder.castView(finder.findRequiredView(source, R.id.ll_receive_address_area, "field 'mLlReceiveAddressArea'"), R.id.ll_receive_address_area, "field 'mLlReceiveAddressArea'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, in the same order.
    target.mLlPay = null;
    target.mBtnPay = null;
    target.mIvPayStatus = null;
    target.mTvPayStatusText = null;
    target.mTvPayStatusDesc = null;
    target.mTvOrderId = null;
    target.mIvPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsAmount = null;
    target.mLvAddress = null;
    target.mScrollView = null;
    target.mLlReceiveAddressArea = null;
  }
}
