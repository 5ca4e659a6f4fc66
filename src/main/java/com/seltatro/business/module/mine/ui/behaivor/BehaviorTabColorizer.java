/*
 * Gives SlidingTabLayout each tab's indicator and divider colour by reading the TabItem at the
 * same index in the activity's mTabItems. The values are the R.color ids stored in each TabItem,
 * passed on unchanged.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import com.seltatro.business.widget.SlidingTabLayout;

class BehaviorTabColorizer implements SlidingTabLayout.TabColorizer {
    final BusinessBehaviorActivity activity;

    BehaviorTabColorizer(BusinessBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int i) {
        return activity.mTabItems.get(i).getIndicatorColor();
    }

    @Override
    public int getDividerColor(int i) {
        return activity.mTabItems.get(i).getDividerColor();
    }
}
