/*
 * Connects the five text fields of BankAccountActivity to views in its layout and clears them
 * again.
 */
package com.seltatro.business.module.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class BankAccountActivity$$ViewBinder<T extends com.seltatro.business.module.mine.ui.BankAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source with findRequiredView, which fails with the quoted field name
   * if the view is absent. The view is then cast to the field's type and stored on target, so bind
   * must run before the activity touches these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_account_bank, "field 'tvAccountBank'");
    target.tvAccountBank = finder.castView(view, R.id.tv_account_bank, "field 'tvAccountBank'");
    view = finder.findRequiredView(source, R.id.tv_account_number, "field 'tvAccountNumber'");
    target.tvAccountNumber = finder.castView(view, R.id.tv_account_number, "field 'tvAccountNumber'");
    view = finder.findRequiredView(source, R.id.tv_account_branch, "field 'tvAccountBranch'");
    target.tvAccountBranch = finder.castView(view, R.id.tv_account_branch, "field 'tvAccountBranch'");
    view = finder.findRequiredView(source, R.id.tv_account_city, "field 'tvAccountCity'");
    target.tvAccountCity = finder.castView(view, R.id.tv_account_city, "field 'tvAccountCity'");
  }

  /**
   * Drops every reference so the views can be released; the fields stay null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.tvAccountName = null;
    target.tvAccountBank = null;
    target.tvAccountNumber = null;
    target.tvAccountBranch = null;
    target.tvAccountCity = null;
  }
}
