/*
 * Requests the next page of an EvaluationFragment's list when a downward scroll reaches the end,
 * changing the fragment's page and loading state directly.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import android.support.v7.widget.RecyclerView;

class EvaluationScrollListener extends RecyclerView.OnScrollListener{
    final EvaluationFragment fragment;

    EvaluationScrollListener(EvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(dy>0) {
            int lastVisibleItemPosition = fragment.layoutManager.findLastVisibleItemPosition();
            // With the footer shown and a getItemCount of 11, the threshold is 10, so reaching the
            // last row triggers a load. With the footer hidden the threshold equals getItemCount,
            // which a visible position never reaches, so paging stops. The loading flag blocks a
            // second request while one is pending.
            if (lastVisibleItemPosition >= (fragment.adapter.mShowFooter ? fragment.adapter.getItemCount() -1 : fragment.adapter.getItemCount()) && dy > 0 && !fragment.loading) {
                fragment.page++;
                fragment.loadData();
            }
        }
    }
}
