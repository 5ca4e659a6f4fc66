package com.seltatro.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Page container inside the pull-to-refresh layout. It reports the scroll state of the view set by
 * setScrollView, so pulling down refreshes only once that view is scrolled to its top.
 */
public class NoneSlidingConflictsLinearLayout extends LinearLayout {

    private View mScrollView;

    public NoneSlidingConflictsLinearLayout(Context context) {
        super(context);
    }

    public NoneSlidingConflictsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mScrollView != null) {
            return mScrollView.canScrollVertically(direction);
        }
        return super.canScrollVertically(direction);
    }
}
