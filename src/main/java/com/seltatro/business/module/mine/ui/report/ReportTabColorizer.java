/*
 * Gives the sliding tab strip its indicator and divider colour for each tab by reading entry
 * position of the activity's mTabItems. The values returned are the colour resource ids that
 * TabItem stores.
 */
package com.seltatro.business.module.mine.ui.report;

import com.seltatro.business.widget.SlidingTabLayout;

class ReportTabColorizer implements SlidingTabLayout.TabColorizer {
    final DataReportActivity activity;

    ReportTabColorizer(DataReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int position) {
        return activity.mTabItems.get(position).getIndicatorColor();
    }

    @Override
    public int getDividerColor(int position) {
        return activity.mTabItems.get(position).getDividerColor();
    }
}
