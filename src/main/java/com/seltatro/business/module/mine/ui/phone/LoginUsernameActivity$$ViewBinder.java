/*
 * bind finds the list view with id lv_login_username and casts it into the activity's mListView
 * field.
 */
package com.seltatro.business.module.mine.ui.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class LoginUsernameActivity$$ViewBinder<T extends LoginUsernameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.lv_login_username, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_login_username, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    // Clearing the field lets the activity stop holding the view.
    target.mListView = null;
  }
}
