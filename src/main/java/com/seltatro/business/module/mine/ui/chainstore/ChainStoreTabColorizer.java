/*
 * Supplies the sliding tab strip's indicator and divider colors for each tab by reading the
 * matching entry of the activity's mTabItems, so every position asked for must exist in that list.
 */
package com.seltatro.business.module.mine.ui.chainstore;

class ChainStoreTabColorizer implements com.seltatro.business.widget.SlidingTabLayout.TabColorizer {
    final ChainStoreDetailActivity activity;

    ChainStoreTabColorizer(ChainStoreDetailActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public int getIndicatorColor(int position) {
        return (activity.mTabItems.get(position).getIndicatorColor());
    }

    @Override
    public int getDividerColor(int position) {
        return (activity.mTabItems.get(position).getDividerColor());
    }
}
