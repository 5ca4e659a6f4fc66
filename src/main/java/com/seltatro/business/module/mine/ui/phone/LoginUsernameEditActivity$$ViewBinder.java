/*
 * Connects the views of LoginUsernameEditActivity's layout to its fields and click method when
 * bind runs, and drops the field references in unbind.
 */
package com.seltatro.business.module.mine.ui.phone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatro.business.R;

public class LoginUsernameEditActivity$$ViewBinder<T extends LoginUsernameEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and its last argument names the
    // member in that error.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.btn_save, "method 'dealOnclick'");
    // The debouncing listener ignores a click that comes right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealOnclick(p0);
      }
    });
    // Both buttons share dealOnclick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_get_code, "method 'dealOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealOnclick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtCode = null;
  }
}
