/*
 * Wires the name, price and picture views of a PurchaseGoodsListAdapter.PurchaseViewHolder from a
 * row view by resource id, and clears them again. Each lookup in bind fails with the quoted field
 * description if the id is missing, and then casts the view to the field's type. unbind nulls all
 * three fields.
 */
package com.seltatro.business.module.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseGoodsListAdapter$PurchaseViewHolder$$ViewBinder<T extends PurchaseGoodsListAdapter.PurchaseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
  }

  @Override public void unbind(T target) {
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mIvGoodsPic = null;
  }
}
