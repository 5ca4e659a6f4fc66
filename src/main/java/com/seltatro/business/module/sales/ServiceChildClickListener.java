/*
 * Handles a tap on a second-level row of SelectServiceActivity's list. The tapped bean is read as
 * mList[group].list[child] and kept in mCheckedBean, then sent to the presenter's checkService
 * together with mId and the business id from UserSession.
 */
package com.seltatro.business.module.sales;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import app.user.UserSession;

/**
 * 二级子项列表的点击事件监听
 */
class ServiceChildClickListener implements ExpandableListView.OnChildClickListener {
    final SelectServiceActivity activity;

    ServiceChildClickListener(SelectServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        activity.mCheckedBean = activity.mList.get(groupPosition).list.get(childPosition);// 暂存当前点击item的信息
        // A null or empty mId is sent as "0". Any other value is passed through unchanged as the
        // first argument.
        if (activity.mId == null || TextUtils.isEmpty(activity.mId)) {
            activity.mPresenter.checkService("0", UserSession.getInstance().getBusinessId(),
                    activity.mCheckedBean.careShopServiceId, activity.mCheckedBean.lv1ServiceId);
        } else {
            activity.mPresenter.checkService(activity.mId, UserSession.getInstance().getBusinessId(),
                    activity.mCheckedBean.careShopServiceId, activity.mCheckedBean.lv1ServiceId);
        }
        // Returning false leaves the click unconsumed, so ExpandableListView's own child-click
        // handling still runs.
        return false;
    }
}
