/*
 * Drives paging for the chain-store list. On a downward scroll that brings the last row into view,
 * it increments the activity's pageNumber and calls getChainStoreList(true), but only while no
 * request is in flight.
 */
package com.seltatro.business.module.mine.ui.chainstore;

class ChainStoreScrollListener extends android.support.v7.widget.RecyclerView.OnScrollListener {
    final ChainStoreActivity activity;

    ChainStoreScrollListener(ChainStoreActivity a) {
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
        // When the footer is shown, the footer row at count minus one triggers the load. When it
        // is hidden, the threshold is the full count, which no position reaches, so loading ends.
        if ((dy > 0) && ((activity.mLinearLayoutManager.findLastVisibleItemPosition()) >= ((activity.chainStoreListAdapter.mShowFooter ? (activity.chainStoreListAdapter.getItemCount()) - 1 : activity.chainStoreListAdapter.getItemCount()))) && ((dy > 0) && !(activity.isRequest))) {
            activity.pageNumber = (activity.pageNumber) + 1;
            activity.getChainStoreList(true);
        }
    }
}
