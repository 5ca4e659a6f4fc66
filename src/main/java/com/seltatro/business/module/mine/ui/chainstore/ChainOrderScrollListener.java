/*
 * Drives paging for the chain-order list. When the user scrolls down and the last visible row
 * reaches the end of the list, it advances the fragment's page and asks it to load more, unless a
 * load is already running.
 */
package com.seltatro.business.module.mine.ui.chainstore;

class ChainOrderScrollListener extends android.support.v7.widget.RecyclerView.OnScrollListener {
    final ChainOrderFragment fragment;

    ChainOrderScrollListener(ChainOrderFragment f) {
        super();
        this.fragment = f;
    }

    @Override
    public void onScrollStateChanged(android.support.v7.widget.RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With the footer shown, the threshold is count minus one, which is the footer row.
        // Without it the threshold equals the item count, which no visible position can reach, so
        // paging stops once the adapter hides its footer.
        if ((dy > 0) && ((fragment.layoutManager.findLastVisibleItemPosition()) >= ((fragment.adapter.mShowFooter ? (fragment.adapter.getItemCount()) - 1 : fragment.adapter.getItemCount()))) && ((dy > 0) && !(fragment.isLoading))) {
            fragment.page = (fragment.page) + 1;
            fragment.loadOrders(true);
        }
    }
}
