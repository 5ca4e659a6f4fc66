/*
 * Pages MyBehaviorActivity's list: a downward scroll that reaches the list's end advances the
 * activity's pageNumber and calls getActivityList(true), unless isRequest shows a load in
 * progress.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.support.v7.widget.RecyclerView;

class MyBehaviorScrollListener extends RecyclerView.OnScrollListener {
    final MyBehaviorActivity activity;

    MyBehaviorScrollListener(MyBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //向下滑动到数据末尾时加载下一页
        if (dy > 0 && activity.mLinearLayoutManager.findLastVisibleItemPosition() >= (activity.mAdapter.mShowFooter ? activity.mAdapter.getItemCount() - 1 : activity.mAdapter.getItemCount())){
            // The outer test's end threshold, for example with 10 items: position 9 qualifies when
            // the footer is shown, and without it the threshold is 10.
            if (dy > 0 && !activity.isRequest) {
                activity.pageNumber += 1;
                activity.getActivityList(true);
            }
        }
    }
}
