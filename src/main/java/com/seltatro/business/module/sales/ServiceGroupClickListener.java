/*
 * Consumes taps on first-level rows of SelectServiceActivity's ExpandableListView. Because it
 * returns true, the list treats every group click as handled, and its default expand or collapse
 * on a group tap does not run.
 */
package com.seltatro.business.module.sales;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * activity 分组监听
 */
class ServiceGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SelectServiceActivity activity;

    ServiceGroupClickListener(SelectServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //第一级list列表没有点击事件
        return true;
    }
}
