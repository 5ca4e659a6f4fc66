/*
 * Feeds the report pager by reading the activity's lists on every call. Page count and titles come
 * from mTabItems, and the fragment for position i comes from mViewPagerItems, so both lists must
 * exist and match in length before the adapter is set.
 */
package com.seltatro.business.module.mine.ui.report;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ReportPagerAdapter extends FragmentPagerAdapter {
    final DataReportActivity activity;

    ReportPagerAdapter(DataReportActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.mTabItems.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int i) {
        return activity.mViewPagerItems.get(i);
    }

    @Override
    public int getCount() {
        return activity.mTabItems.size();
    }
}
