/*
 * Starts loading the next broker page when the list is scrolled down to its end. It reads and
 * updates the fragment's layoutManager, adapter, loading and page fields.
 */
package com.seltatro.business.module.order;

import android.support.v7.widget.RecyclerView;

class OrderBrokerScrollListener extends RecyclerView.OnScrollListener {
    final OrderBrokerFragment fragment;

    OrderBrokerScrollListener(OrderBrokerFragment OrderBrokerFragment) {
        this.fragment = OrderBrokerFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItemPos = fragment.layoutManager.findLastVisibleItemPosition();
        // With mShowFooter set and 11 items, the threshold is 10, which is met once position 10 is
        // visible. With it clear and 10 items, the threshold of 10 is above the highest position
        // 9, so no page is requested.
        int totalItemCount = fragment.adapter.mShowFooter ? fragment.adapter.getItemCount() - 1 : fragment.adapter.getItemCount();
        if (dy > 0 && lastVisibleItemPos >= totalItemCount) {
            if (dy > 0 && !fragment.loading) {
                // page is increased before the call because loadOrders sends the current page.
                fragment.page++;
                fragment.loadOrders(false);
            }
        }
    }
}
