/*
 * A ViewPager whose swipe paging can be switched off: both touch hooks check the isScrollable flag
 * and, when it is false, return false instead of passing the event on to ViewPager.
 */
package com.seltatro.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager ignores swipes until setScrollable(true) is called; page
     * changes made from code are not affected by it.
     */
    private boolean isScrollable;

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here never claims the gesture, so touches still reach the child views of
        // the pages.
        if (!isScrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    public boolean isScrollable() {
        return isScrollable;
    }

    public void setScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }
}
