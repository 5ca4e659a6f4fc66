/*
 * Connects the eight views of an order row to a PurchaseOrderListAdapter.PurchaseOrderViewHolder
 * and disconnects them again. bind works through the ids in order: date, status text, goods
 * picture, name, price, order id, amount and the action button. It looks each one up in source and
 * casts it to its field's type, and the first id missing from source stops the binding with an
 * error that names that field. unbind sets all eight fields to null so the holder no longer keeps
 * the row's views.
 */
package com.seltatro.business.module.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseOrderListAdapter$PurchaseOrderViewHolder$$ViewBinder<T extends PurchaseOrderListAdapter.PurchaseOrderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'mTvOrderDate'");
    target.mTvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'mTvOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_order_status_text, "field 'mTvOrderStatusText'");
    target.mTvOrderStatusText = finder.castView(view, R.id.tv_order_status_text, "field 'mTvOrderStatusText'");
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_goods_amount, "field 'mTvGoodsAmount'");
    target.mTvGoodsAmount = finder.castView(view, R.id.tv_goods_amount, "field 'mTvGoodsAmount'");
    // tv_pay is the single action button, which the adapter labels either as pay or as confirm
    // receipt for each order.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
  }

  @Override public void unbind(T target) {
    target.mTvOrderDate = null;
    target.mTvOrderStatusText = null;
    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvOrderId = null;
    target.mTvGoodsAmount = null;
    target.mTvPay = null;
  }
}
