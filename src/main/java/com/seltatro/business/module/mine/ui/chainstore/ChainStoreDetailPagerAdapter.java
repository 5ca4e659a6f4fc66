/*
 * Feeds the chain-store detail pager from two lists held by the activity. Tab titles come from
 * mTabItems and page fragments from mViewPagerItems, matched by the same index.
 */
package com.seltatro.business.module.mine.ui.chainstore;

class ChainStoreDetailPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final ChainStoreDetailActivity activity;

    ChainStoreDetailPagerAdapter(ChainStoreDetailActivity p1, android.support.v4.app.FragmentManager p2) {
        super(p2);
        this.activity = p1;
    }

    @Override
    public java.lang.CharSequence getPageTitle(int i) {
        return activity.mTabItems.get(i).getTitle();
    }

    @Override
    public android.support.v4.app.Fragment getItem(int i) {
        return this.activity.mViewPagerItems.get(i);
    }

    @Override
    public int getCount() {
        // The count comes only from the tab list, so mViewPagerItems needs a fragment for every
        // tab or getItem fails.
        return activity.mTabItems.size();
    }
}
