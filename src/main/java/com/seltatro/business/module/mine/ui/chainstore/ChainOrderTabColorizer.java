/*
 * Colors the SlidingTabLayout on the chain-order screen tab by tab: the indicator and divider
 * colors for a position are read, on each call, from the ChainOrderActivity's mTabItems entry at
 * that position.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import com.seltatro.business.widget.SlidingTabLayout;

class ChainOrderTabColorizer implements SlidingTabLayout.TabColorizer {
    final ChainOrderActivity activity;

    ChainOrderTabColorizer(ChainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int position) {
        return activity.mTabItems.get(position).getColor();
    }

    @Override
    public int getDividerColor(int position) {
        return activity.mTabItems.get(position).getDividerColor();
    }
}
