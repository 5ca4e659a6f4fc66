/*
 * Colours the sliding tabs of EvaluationActivity by returning, for each tab position, the
 * indicator and divider values stored in the matching TabItem of its mTabItems list.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import com.seltatro.business.widget.SlidingTabLayout;

class EvaluationTabColorizer implements SlidingTabLayout.TabColorizer {
    final EvaluationActivity activity;

    EvaluationTabColorizer(EvaluationActivity activity) {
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
