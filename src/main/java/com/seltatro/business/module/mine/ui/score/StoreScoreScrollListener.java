/*
 * Loads the next page of store scores when the user scrolls down to the end of the list. It reads
 * the activity's layout manager, adapter and request flag directly.
 */
package com.seltatro.business.module.mine.ui.score;

import android.support.v7.widget.RecyclerView;

class StoreScoreScrollListener extends RecyclerView.OnScrollListener {
    final StoreScoreActivity activity;

    StoreScoreScrollListener(StoreScoreActivity act) {
        super();
        this.activity = act;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0)
        {
            int lastVisiblePosition = activity.mLinearLayoutManager.findLastVisibleItemPosition();
            // The footer row is left out of the count when it is shown. With 11 items including
            // the footer, itemCount is 10, and reaching position 10 starts a load. With no footer
            // and 10 items, the last position is 9, never at least 10, so no load starts.
            int itemCount = activity.scoreListAdapter.mShowFooter ? activity.scoreListAdapter.getItemCount() - 1
                    : activity.scoreListAdapter.getItemCount();

            //判断是否滚动到底部
            if (lastVisiblePosition >= itemCount)
            {
                if (dy > 0 && !activity.isRequest)
                {
                    activity.pageNumber++;
                    activity.getStoreScoreList(true);
                }
            }
        }
    }
}
