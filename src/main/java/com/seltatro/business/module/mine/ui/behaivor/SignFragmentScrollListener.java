/*
 * Pages SignFragment's list: a downward scroll that reaches the list's end advances the fragment's
 * pageNumber and calls loadActivityList(true), unless isRequest shows a load in progress.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.support.v7.widget.RecyclerView;

class SignFragmentScrollListener extends RecyclerView.OnScrollListener {
    final SignFragment fragment;

    SignFragmentScrollListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //向下滑动到数据末尾时加载下一页
        if (dy > 0 && fragment.mLayoutManager.findLastVisibleItemPosition() >= (fragment.mAdapter.mShowFooter ? fragment.mAdapter.getItemCount() - 1 : fragment.mAdapter.getItemCount())){
            // The outer test's end threshold, for example with 10 items: position 9 qualifies when
            // the footer is shown, and without it the threshold is 10.
            if (dy > 0 && !fragment.isRequest) {
                fragment.pageNumber += 1;
                fragment.loadActivityList(true);
            }
        }

    }
}
