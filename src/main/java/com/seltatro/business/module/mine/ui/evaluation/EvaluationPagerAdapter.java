/*
 * Serves the tab pages of EvaluationActivity, reading its mTabItems for the titles and count and
 * mViewPagerItems for the fragment at each position. Both lists must be built, with equal length,
 * before the adapter is set.
 */
package com.seltatro.business.module.mine.ui.evaluation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class EvaluationPagerAdapter extends FragmentPagerAdapter {
    final EvaluationActivity activity;


    EvaluationPagerAdapter(EvaluationActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.mTabItems.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.mViewPagerItems.get(position);
    }

    @Override
    public int getCount() {
        return activity.mTabItems.size();
    }


}
