/*
 * Drives paging for the notice list: on a downward scroll that reaches the last data row, it
 * advances the activity's pageNumber and asks it to load more, unless isRequest shows a load is
 * already running.
 */
package com.seltatro.business.module.main;

import android.support.v7.widget.RecyclerView;

/**recyclerView滑动监听*/
class MsgNoticeScrollListener extends RecyclerView.OnScrollListener {

    final MsgNoticeActivity activity;

    MsgNoticeScrollListener(MsgNoticeActivity activity){this.activity = activity;}


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //大于0表示，正在向下滚动
        if (dy > 0) {
            //获取最后一个可见的itemPosition
            int lastVisibleItem = activity.mLinearLayoutManager.findLastVisibleItemPosition();
            // A shown footer row is left out of the count. Example: with 10 notices plus a footer,
            // getItemCount is 11 and itemCount becomes 10, so when the footer at index 10 becomes
            // visible the >= test passes.
            int itemCount = activity.mAdapter.mShowFooter ? activity.mAdapter.getItemCount() - 1 : activity.mAdapter.getItemCount();

            // 判断是否滚动到底部
            if (lastVisibleItem >= itemCount) {
                //加载更多功能的代码
                if (dy > 0 && !activity.isRequest) {
                    // The page number is raised before the call, so getMsgNoticeList sees the next
                    // page.
                    activity.pageNumber ++;
                    activity.getMsgNoticeList(true);

                }

            }
        }
    }

}
