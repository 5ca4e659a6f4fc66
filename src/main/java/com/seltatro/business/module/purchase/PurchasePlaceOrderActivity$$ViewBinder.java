/*
 * Binds PurchasePlaceOrderActivity's goods, count, shop and contact fields to layout views, and
 * wires click listeners for the minus, plus and commit buttons. Each view is found with
 * findRequiredView, which fails with the given description if the view is absent, and is cast to
 * the field's type. unbind nulls every field bound here.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchasePlaceOrderActivity$$ViewBinder<T extends PurchasePlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.btn_count_minus, "field 'mTvCountMinus' and method 'dealOnclick'");
    target.mTvCountMinus = finder.castView(view, R.id.btn_count_minus, "field 'mTvCountMinus'");
    // Minus button listener; its description string names dealOnclick as the handler.
    view.setOnClickListener(new PlaceOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_count_plus, "field 'mTvCountPlus' and method 'dealOnclick'");
    target.mTvCountPlus = finder.castView(view, R.id.btn_count_plus, "field 'mTvCountPlus'");
    // The plus button gets its own listener class, built the same way with this binder and the
    // target.
    view.setOnClickListener(new PlaceOrderClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'dealOnclick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    // Commit button listener; dealOnclick tells the three buttons apart by view id.
    view.setOnClickListener(new PlaceOrderClickListener3(this, target));
    // These mEt fields are found under tv_ ids and cast to EditText, so castView fails if the
    // layout view with that id is not an EditText.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.tv_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.tv_linkman, "field 'mEtLinkman'");
    target.mEtLinkman = finder.castView(view, R.id.tv_linkman, "field 'mEtLinkman'");
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'mEtTelephone'");
    target.mEtTelephone = finder.castView(view, R.id.tv_telephone, "field 'mEtTelephone'");
  }

  @Override
  public void unbind(T target) {
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvCount = null;
    target.mTvCountMinus = null;
    target.mTvCountPlus = null;
    target.mTvShopName = null;
    target.mBtnCommit = null;
    target.mEtAddress = null;
    target.mEtLinkman = null;
    target.mEtTelephone = null;
  }
}
