/*
 * Supplies the pages of PurchaseOnlineActivity's pager directly from its mViewPagerItems list, so
 * page count and order follow that list.
 */
package com.seltatro.business.module.purchase;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OnlinePagerAdapter extends FragmentPagerAdapter{

    private final PurchaseOnlineActivity activity;

    OnlinePagerAdapter(PurchaseOnlineActivity purchaseOnlineActivity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = purchaseOnlineActivity;
    }

    @Override
    public int getCount() {
        return activity.mViewPagerItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // later list changes do not replace pages already created.
        return activity.mViewPagerItems.get(position);
    }
}
