/*
 * Looks up the help center's ExpandableListView by id and assigns it to mExpandableListView on
 * bind, then clears it on unbind. findRequiredView fails if the source lacks that id.
 */
package com.seltatro.business.module.mine.ui.help;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.expandableListView, "field 'mExpandableListView'");
  }

  @Override public void unbind(T target) {
    target.mExpandableListView = null;
  }
}
