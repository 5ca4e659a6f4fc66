/*
 * Connects the activity's annotated fields and click handler to the views in its layout. bind
 * looks up each required view by id in the source, casts it into the matching field, and wraps the
 * seven clickable ids in listeners that all forward to dealOnclick; unbind clears the nine view
 * fields again.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class QuotedTakeCareActivity$$ViewBinder<T extends com.seltatro.business.module.quotation.ui.QuotedTakeCareActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and the quoted description names
   * the field or method in that error. The same local variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_quoted_price, "field 'mTvQuotedPrice'");
    target.mTvQuotedPrice = finder.castView(view, R.id.tv_quoted_price, "field 'mTvQuotedPrice'");
    view = finder.findRequiredView(source, R.id.layout_common_container, "field 'mLayoutCommonContainer'");
    target.mLayoutCommonContainer = finder.castView(view, R.id.layout_common_container, "field 'mLayoutCommonContainer'");
    view = finder.findRequiredView(source, R.id.layout_service_container, "field 'mLayoutServiceContainer'");
    target.mLayoutServiceContainer = finder.castView(view, R.id.layout_service_container, "field 'mLayoutServiceContainer'");
    view = finder.findRequiredView(source, R.id.tv_oil_price, "field 'mTvOilPrice'");
    target.mTvOilPrice = finder.castView(view, R.id.tv_oil_price, "field 'mTvOilPrice'");
    view = finder.findRequiredView(source, R.id.tv_oil_brand, "field 'mTvOilBrand'");
    target.mTvOilBrand = finder.castView(view, R.id.tv_oil_brand, "field 'mTvOilBrand'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    // This id is both stored in a field and given a click listener, so its description mentions
    // both.
    view = finder.findRequiredView(source, R.id.tv_click_modify, "field 'mTvClickModify' and method 'dealOnclick'");
    target.mTvClickModify = finder.castView(view, R.id.tv_click_modify, "field 'mTvClickModify'");
    // The debouncing listener drops a click that arrives right after another one. This keeps a
    // fast double tap from running dealOnclick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.dealOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_click_add, "field 'mLayoutClickAdd'");
    target.mLayoutClickAdd = finder.castView(view, R.id.layout_click_add, "field 'mLayoutClickAdd'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    // The two count buttons and the remaining clickable ids below get only a listener and no
    // field. Their ids reach dealOnclick, which tells them apart through v.getId().
    view = finder.findRequiredView(source, R.id.btn_count_plus, "method 'dealOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.dealOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_count_minus, "method 'dealOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.dealOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_add, "method 'dealOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.dealOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_oil_brand, "method 'dealOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.dealOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm_quoted, "method 'dealOnclick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.dealOnclick(v);
        }
      });
  }

  /**
   * Only fields are cleared here. Click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTvQuotedPrice = null;
    target.mLayoutCommonContainer = null;
    target.mLayoutServiceContainer = null;
    target.mTvOilPrice = null;
    target.mTvOilBrand = null;
    target.mTvTip = null;
    target.mTvClickModify = null;
    target.mLayoutClickAdd = null;
    target.mTvCount = null;
  }
}
