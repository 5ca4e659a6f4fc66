/*
 * Feeds the tab pager from two parallel lists owned by BusinessBehaviorActivity. Titles come from
 * mTabItems and page fragments come from mViewPagerItems, both looked up by the same position.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class BehaviorPagerAdapter extends FragmentPagerAdapter {
    final BusinessBehaviorActivity activity;

    BehaviorPagerAdapter(BusinessBehaviorActivity activity, FragmentManager fm) {
        super(fm);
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
        // The page count follows mTabItems alone, so mViewPagerItems must hold at least as many
        // fragments for getItem to succeed at every position.
        return activity.mTabItems.size();
    }
}
