/*
 * setViewPager builds the tabs once, from the adapter's count and titles at that moment, and hooks
 * a page listener. The listener writes mSelectedPosition and mSelectionOffset, which onDraw reads
 * to place the indicator, and updateTabs recolours the titles on selection. Pages the adapter adds
 * later get no tab until setViewPager is called again. TabColorizer returns colour resource ids,
 * which are resolved through ContextCompat.getColor, not raw colour values.
 */
package com.seltatro.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;

/**
 * Tab strip bound to a ViewPager: one TextView per page title, a tap selects the page, and an
 * indicator under the current tab follows the paging. TabColorizer gives colour resources per tab.
 */
public class SlidingTabLayout extends LinearLayout {

    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final Paint mPaint = new Paint();
    /**
     * Indicator thickness in pixels, read once from a dimension resource.
     */
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private TabColorizer mTabColorizer;
    private int mSelectedPosition;
    private float mSelectionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout with no background skips onDraw by default. Clearing willNotDraw lets
        // onDraw paint the underline and the indicator.
        setWillNotDraw(false);
        mIndicatorHeight = getResources().getDimensionPixelSize(R.dimen.sliding_tab_indicator_height);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        // Recolours the existing tabs right away. Before setViewPager there are no tabs, so the
        // colorizer is only stored for later use by onDraw and updateTabs.
        updateTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        // The old tabs are removed first, and then the previous pager's listener, so rebinding
        // leaves no stale callback. A null pager leaves an empty strip.
        removeAllViews();
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly while swiping. position is the left page of the pair on
                // screen, and the offset runs from 0 to 1 toward the next page, so only a redraw
                // is needed.
                mSelectedPosition = position;
                mSelectionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mSelectedPosition = position;
                // Resetting the offset snaps the indicator onto the new tab. Title colours change
                // only here and in setViewPager.
                mSelectionOffset = 0f;
                updateTabs();
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // A null adapter produces no tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.sliding_tab_text_size));
            tab.setPadding(0, padding, 0, padding);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Starting from the pager's current item highlights the right tab before any scroll.
        mSelectedPosition = viewPager.getCurrentItem();
        updateTabs();
    }

    public View getChildViewAtPos(int position) {
        return getChildAt(position);
    }

    private int indicatorColor(int position) {
        return ContextCompat.getColor(getContext(),
                mTabColorizer != null ? mTabColorizer.getIndicatorColor(position) : R.color.colorPrimary);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mSelectedPosition ? indicatorColor(i)
                    : ContextCompat.getColor(getContext(), R.color.text_light_black));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // The 1px bottom line is drawn only when a colorizer is set, and always in position 0's
        // divider colour.
        if (mTabColorizer != null && getChildCount() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), mTabColorizer.getDividerColor(0)));
            canvas.drawRect(0, height - 1, getWidth(), height, mPaint);
        }
        View selected = getChildAt(mSelectedPosition);
        // When no tab exists at that index, as in an empty strip, no indicator is drawn.
        if (selected == null) {
            return;
        }
        float left = selected.getLeft();
        float right = selected.getRight();
        View next = getChildAt(mSelectedPosition + 1);
        if (mSelectionOffset > 0f && next != null) {
            // Moves both edges toward the next tab. With a tab at 0..100, the next at 100..250 and
            // offset 0.4, left becomes 40 and right 160, so the indicator widens as it slides.
            left += mSelectionOffset * (next.getLeft() - left);
            right += mSelectionOffset * (next.getRight() - right);
        }
        // Keeps the left tab's colour for the whole swipe.
        mPaint.setColor(indicatorColor(mSelectedPosition));
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }
}
