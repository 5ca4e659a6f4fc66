/*
 * Drives paging for CheaperActivity. A downward scroll that shows the last row increments
 * pageNumber and calls getCheaperList(true), but only while no request is in flight.
 */
package com.seltatro.business.module.mine.ui.cheaper;

class CheaperScrollListener extends android.support.v7.widget.RecyclerView.OnScrollListener {
    final CheaperActivity activity;

    CheaperScrollListener(CheaperActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onScrollStateChanged(android.support.v7.widget.RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // For example, with 11 rows including the footer, position 10 triggers the load. After a
        // short page hides the footer, the threshold becomes the full count and is never reached.
        if ((dy > 0) && ((activity.mLinearLayoutManager.findLastVisibleItemPosition()) >= ((activity.cheaperListAdapter.mShowFooter ? (activity.cheaperListAdapter.getItemCount()) - 1 : activity.cheaperListAdapter.getItemCount()))) && ((dy > 0) && !(activity.isRequest))) {
            activity.pageNumber = (activity.pageNumber) + 1;
            activity.getCheaperList(true);
        }
    }
}
