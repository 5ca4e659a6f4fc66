/*
 * Feeds the ViewPager from the host fragment's lists. Page titles come from tabs, page fragments
 * from fragments, and the count from the size of tabs.
 */
package com.seltatro.business.module.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrderTabPagerAdapter extends FragmentPagerAdapter {

    final OrderMainFragment mainFragment;

    OrderTabPagerAdapter(OrderMainFragment orderMainFragment,FragmentManager fm) {
        super(fm);
        this.mainFragment = orderMainFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mainFragment.tabs.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return mainFragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from tabs while getItem reads fragments, so a tabs list longer than
        // fragments would index past its end.
        return mainFragment.tabs.size();
    }
}
