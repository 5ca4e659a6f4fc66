/*
 * Wires the login layout to LoginActivity: each view is looked up by id, cast into the matching
 * field, and given a click listener. All listeners end in processClick, which tells the views
 * apart by id. unbind clears the same fields after the screen is done.
 */
package com.seltatro.business.module.login.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted description
    // goes into that error so the failing field can be named.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.et_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.et_code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'processClick'");
    target.mLogin = finder.castView(view, R.id.btn_login, "field 'mLogin'");
    // Each clickable view gets its own listener class, but all of them call the same processClick.
    view.setOnClickListener(
      new LoginButtonClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mGetCode' and method 'processClick'");
    target.mGetCode = finder.castView(view, R.id.btn_get_code, "field 'mGetCode'");
    view.setOnClickListener(
      new GetCodeClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tv_not_received_code, "field 'notReceivedCode' and method 'processClick'");
    target.notReceivedCode = finder.castView(view, R.id.tv_not_received_code, "field 'notReceivedCode'");
    view.setOnClickListener(
      new NotReceivedCodeClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'processClick'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    view.setOnClickListener(
      new ApplyClickListener(this,target)
    );
    // The checkbox image gets no listener here; LoginActivity.initVariables sets a
    // CheckedClickListener on it.
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'mChecked'");
    target.mChecked = finder.castView(view, R.id.iv_checked, "field 'mChecked'");
    // The terms link is only wired for clicks and kept in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_service_item, "method 'processClick'");
    view.setOnClickListener(
      new ServiceItemClickListener(this,target)
    );
  }

  /**
   * Only the field references are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mPhone = null;
    target.mCode = null;
    target.mLogin = null;
    target.mGetCode = null;
    target.notReceivedCode = null;
    target.tvApply = null;
    target.mChecked = null;
  }
}
