/*
 * Drives paging for CheaperOverActivity. A downward scroll that shows the last row increments
 * pageNumber and calls getCheaperOverList(true), but only while isRequest is false.
 */
package com.seltatro.business.module.mine.ui.cheaper;

class CheaperOverScrollListener extends android.support.v7.widget.RecyclerView.OnScrollListener {
    final CheaperOverActivity activity;

    CheaperOverScrollListener(CheaperOverActivity a) {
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
        // With the footer shown, the trigger is the footer row at count minus one. Once the footer
        // is hidden, the threshold equals the item count, which no visible position reaches, so
        // paging stops.
        if ((dy > 0) && ((activity.mLinearLayoutManager.findLastVisibleItemPosition()) >= ((activity.cheaperListAdapter.mShowFooter ? (activity.cheaperListAdapter.getItemCount()) - 1 : activity.cheaperListAdapter.getItemCount()))) && ((dy > 0) && !(activity.isRequest))) {
            activity.pageNumber = (activity.pageNumber) + 1;
            activity.getCheaperOverList(true);
        }
    }
}
