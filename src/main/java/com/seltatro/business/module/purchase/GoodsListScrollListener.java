/*
 * Pages the goods list of PurchaseGoodsListFragment: on a downward scroll that reaches the end of
 * the list it advances pageNum and calls requestGoods(true).
 */
package com.seltatro.business.module.purchase;

import android.support.v7.widget.RecyclerView;

/**
 * 滑动监听
 */
class GoodsListScrollListener extends RecyclerView.OnScrollListener{

    private final PurchaseGoodsListFragment fragment;

    GoodsListScrollListener(PurchaseGoodsListFragment purchaseGoodsListFragment) {
        this.fragment = purchaseGoodsListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With mShowFooter set, the end is getItemCount() - 1, so 11 items gives a threshold of
        // 10; without the footer the threshold is 11. No page is requested while loadingMore is
        // true.
        if (fragment.layoutManager.findLastVisibleItemPosition() >= (fragment.adapter.mShowFooter ? fragment.adapter.getItemCount() - 1 : fragment.adapter.getItemCount()) && dy > 0 && !fragment.loadingMore) {
            fragment.pageNum++;
            fragment.requestGoods(true);
        }
    }
}
