/*
 * Attaches the list, nine text views and two row layouts of StorePropertyActivity to views in its
 * layout, and releases them on unbind.
 */
package com.seltatro.business.module.mine.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class StorePropertyActivity$$ViewBinder<T extends com.seltatro.business.module.mine.ui.StorePropertyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fetches the view with the matching id from source and fails,
   * naming the field, when the id is missing. castView then converts the view to the field's
   * declared type: ListView, TextView or LinearLayout. All twelve must exist in the activity's
   * layout, or binding throws at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_deposit, "field 'lvDeposit'");
    target.lvDeposit = finder.castView(view, R.id.lv_deposit, "field 'lvDeposit'");
    view = finder.findRequiredView(source, R.id.tv_exclusive_icon, "field 'tvExclusiveIcon'");
    target.tvExclusiveIcon = finder.castView(view, R.id.tv_exclusive_icon, "field 'tvExclusiveIcon'");
    view = finder.findRequiredView(source, R.id.tv_exclusive_content, "field 'tvExclusiveContent'");
    target.tvExclusiveContent = finder.castView(view, R.id.tv_exclusive_content, "field 'tvExclusiveContent'");
    view = finder.findRequiredView(source, R.id.tv_4s_icon, "field 'tv4SIcon'");
    target.tv4SIcon = finder.castView(view, R.id.tv_4s_icon, "field 'tv4SIcon'");
    view = finder.findRequiredView(source, R.id.tv_4s_content, "field 'tv4SContent'");
    target.tv4SContent = finder.castView(view, R.id.tv_4s_content, "field 'tv4SContent'");
    view = finder.findRequiredView(source, R.id.tv_deposit_type_icon, "field 'tvDepositTypeIcon'");
    target.tvDepositTypeIcon = finder.castView(view, R.id.tv_deposit_type_icon, "field 'tvDepositTypeIcon'");
    view = finder.findRequiredView(source, R.id.tv_deposit_type_content, "field 'tvDepositTypeContent'");
    target.tvDepositTypeContent = finder.castView(view, R.id.tv_deposit_type_content, "field 'tvDepositTypeContent'");
    view = finder.findRequiredView(source, R.id.tv_advanced_icon, "field 'tvAdvancedIcon'");
    target.tvAdvancedIcon = finder.castView(view, R.id.tv_advanced_icon, "field 'tvAdvancedIcon'");
    view = finder.findRequiredView(source, R.id.tv_advanced_content, "field 'tvAdvancedContent'");
    target.tvAdvancedContent = finder.castView(view, R.id.tv_advanced_content, "field 'tvAdvancedContent'");
    view = finder.findRequiredView(source, R.id.tv_deposit_money, "field 'tvDepositMoney'");
    target.tvDepositMoney = finder.castView(view, R.id.tv_deposit_money, "field 'tvDepositMoney'");
    // The two row containers are bound last; the activity switches their visibility on and off.
    view = finder.findRequiredView(source, R.id.layout_four_s, "field 'layoutFourS'");
    target.layoutFourS = finder.castView(view, R.id.layout_four_s, "field 'layoutFourS'");
    view = finder.findRequiredView(source, R.id.layout_advanced, "field 'layoutAdvanced'");
    target.layoutAdvanced = finder.castView(view, R.id.layout_advanced, "field 'layoutAdvanced'");
  }

  /**
   * Nulls all twelve references, the same set that bind assigns, so none outlive the views.
   */
  @Override public void unbind(T target) {
    target.lvDeposit = null;
    target.tvExclusiveIcon = null;
    target.tvExclusiveContent = null;
    target.tv4SIcon = null;
    target.tv4SContent = null;
    target.tvDepositTypeIcon = null;
    target.tvDepositTypeContent = null;
    target.tvAdvancedIcon = null;
    target.tvAdvancedContent = null;
    target.tvDepositMoney = null;
    target.layoutFourS = null;
    target.layoutAdvanced = null;
  }
}
