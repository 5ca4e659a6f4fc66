/*
 * Binds SelectServiceActivity's expandable service list and its empty-state layout by id, casting
 * each into its package-visible field, and unbind clears both fields. If a view is absent or has
 * the wrong type, bind throws with the quoted field name.
 */
package com.seltatro.business.module.sales;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class SelectServiceActivity$$ViewBinder<T extends com.seltatro.business.module.sales.SelectServiceActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.expandableListView, "field 'mExpandableListView'");
        target.mExpandableListView =
                finder.<ExpandableListView>castView(view, R.id.expandableListView, "field 'mExpandableListView'");
        view = finder.findRequiredView(source, R.id.ll_no_select_service, "field 'mLlNoSelectService'");
        target.mLlNoSelectService =
                finder.<LinearLayout>castView(view, R.id.ll_no_select_service, "field 'mLlNoSelectService'");
    }

    /**
     * Only the fields are cleared, because bind sets no listeners; the activity attaches its own
     * list listeners.
     */
    @Override public void unbind(T target) {
        target.mExpandableListView = null;
        target.mLlNoSelectService = null;
    }
}
