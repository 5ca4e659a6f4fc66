/*
 * Serves the chain-order ViewPager from two lists held by ChainOrderActivity and read on every
 * call: tab titles and the page count come from mTabItems, and fragments come from mViewPagerItems
 * at the same index.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ChainOrderPagerAdapter extends FragmentPagerAdapter {
    final ChainOrderActivity activity;

    ChainOrderPagerAdapter(ChainOrderActivity activity, FragmentManager fm) {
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
        // The count follows mTabItems alone, so mViewPagerItems needs at least as many entries or
        // getItem throws IndexOutOfBoundsException.
        return activity.mTabItems.size();
    }
}
