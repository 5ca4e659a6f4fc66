/*
 * Supplies the sliding tab strip's indicator and divider colors for a position by reading the
 * matching OrderTabInfo from the host fragment's tabs. The position must be within that list.
 */
package com.seltatro.business.module.order;

import com.seltatro.business.widget.SlidingTabLayout;

class OrderTabColorizer implements SlidingTabLayout.TabColorizer {
    final OrderMainFragment mainFragment;

    OrderTabColorizer(OrderMainFragment orderMainFragment) {
        this.mainFragment = orderMainFragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return mainFragment.tabs.get(position).getIndicatorColor();
    }

    @Override
    public int getDividerColor(int position) {
        return mainFragment.tabs.get(position).getDividerColor();
    }
}
