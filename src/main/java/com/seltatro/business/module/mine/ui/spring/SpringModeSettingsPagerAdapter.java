/*
 * Supplies the settings activity's pager with pages read straight from the activity's
 * mViewPagerItems list: the count is the list size and each position returns the list element at
 * that index.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class SpringModeSettingsPagerAdapter extends FragmentPagerAdapter {
  final SpringModeSettingsActivity activity;

  SpringModeSettingsPagerAdapter(SpringModeSettingsActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.mViewPagerItems.size();
  }

  @Override
  public Fragment getItem(int position) {
    return activity.mViewPagerItems.get(position);
  }
}
