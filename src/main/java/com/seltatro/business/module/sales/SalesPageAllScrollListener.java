package com.seltatro.business.module.sales;

import android.support.v7.widget.RecyclerView;

class SalesPageAllScrollListener extends RecyclerView.OnScrollListener {
    final SalesPageAllFragment fragment;

    SalesPageAllScrollListener(SalesPageAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    /**
     * With the footer shown, the footer row is left out of the count. For example, with 21 rows
     * the next page loads when position 20 is visible.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //向下滚动，且最后一个可见的ITEM到达列表末尾、当前没有请求时才加载下一页
        if (dy > 0 && fragment.layoutManager.findLastVisibleItemPosition()
                >= (fragment.adapter.mShowFooter ?
                fragment.adapter.getItemCount() - 1 : fragment.adapter.getItemCount()) && dy > 0
                && !fragment.loading) {
            // The page number is raised before the request. The !loading check keeps further
            // scrolls from raising it again while loading is set.
            fragment.page++;
            fragment.loadData(true);
        }
    }
}
