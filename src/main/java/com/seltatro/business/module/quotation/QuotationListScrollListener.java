/*
 * Loads the next page when the user scrolls down to the end of the activity's list. It reads and
 * updates the activity's pageNumber and isRequest directly, so all paging state lives in the
 * activity.
 */
package com.seltatro.business.module.quotation;

import android.support.v7.widget.RecyclerView;

class QuotationListScrollListener extends RecyclerView.OnScrollListener {
    final QuotationListActivity activity;

    QuotationListScrollListener(QuotationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) {
            int lastVisiblePosition = activity.mLinearLayoutManager.findLastVisibleItemPosition();
            int itemCount = 0;
            // The footer takes the last adapter position, so it is left out of the count. Example:
            // with 10 rows plus a footer, getItemCount is 11 and itemCount is 10, so a load starts
            // once position 10 is visible. Without a footer the last position is count minus one,
            // so the test never passes and paging stops.
            if (activity.mAdapter.mShowFooter) {
                itemCount = activity.mAdapter.getItemCount() - 1;
            } else {
                itemCount = activity.mAdapter.getItemCount();
            }
            if (lastVisiblePosition >= itemCount && dy > 0) {
                // Skipped while a load is in flight, so one scroll gesture does not request
                // several pages.
                if (!activity.isRequest) {
                    activity.pageNumber++;
                    activity.getQuotationList(true);
                }
            }
        }
    }
}
