/*
 * Drives paging for a PurchaseRecordActivity's list. On a downward scroll, once the last visible
 * row reaches the end of the adapter and no request is running, it raises pageNumber and asks the
 * activity for that page.
 */
package com.seltatro.business.module.sales;

import android.support.v7.widget.RecyclerView;

class PurchaseRecordScrollListener extends RecyclerView.OnScrollListener {
    final PurchaseRecordActivity activity;

    PurchaseRecordScrollListener(PurchaseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //向下滚动，且最后一个可见的ITEM到达列表末尾、当前没有请求时才加载下一页
        if (dy > 0 && activity.mLinearLayoutManager.findLastVisibleItemPosition()
                >= (activity.mAdapter.mShowFooter ?
                activity.mAdapter.getItemCount() - 1 : activity.mAdapter.getItemCount()) && dy > 0
                && !activity.isRequest) {
            // pageNumber is raised before the request. The isRequest check keeps later scroll
            // events from raising it again while that flag is set.
            activity.pageNumber++;
            activity.getPurchaseRecordList(true);
        }
    }
}
