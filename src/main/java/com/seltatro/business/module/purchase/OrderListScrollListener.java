/*
 * Pages the order list of PurchaseOrderListFragment: a downward scroll that reaches the last item
 * advances page and calls requestOrders(true).
 */
package com.seltatro.business.module.purchase;

import android.support.v7.widget.RecyclerView;

class OrderListScrollListener extends RecyclerView.OnScrollListener{

    private final PurchaseOrderListFragment fragment;

    OrderListScrollListener(PurchaseOrderListFragment purchaseOrderListFragment) {
        this.fragment = purchaseOrderListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The end is getItemCount() - 1 when mShowFooter is set, so 6 items gives 5; otherwise the
        // end is 6. Nothing is requested while the fragment's requesting flag is true.
        if (dy > 0 && this.fragment.layoutManager.findLastVisibleItemPosition() >= (this.fragment.adapter.mShowFooter ? this.fragment.adapter.getItemCount() - 1 : this.fragment.adapter.getItemCount()) && dy > 0 && !this.fragment.requesting) {
            this.fragment.page++;
            this.fragment.requestOrders(true);
        }
    }
}
