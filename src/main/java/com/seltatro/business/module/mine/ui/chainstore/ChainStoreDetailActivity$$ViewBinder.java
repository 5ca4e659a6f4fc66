/*
 * Butter Knife binder for ChainStoreDetailActivity. bind looks up six views in the source (the
 * sliding tabs, the ViewPager, the avatar image, the name and address texts and the phone row) and
 * stores each in the matching activity field. unbind sets all six fields back to null.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.widget.RoundedImageView;
import com.seltatro.business.widget.SlidingTabLayout;

public class ChainStoreDetailActivity$$ViewBinder<T extends ChainStoreDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks one of these ids stops binding with an
    // exception that names the field.
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.viewpager_content, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_content, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_chain_avatar, "field 'chainAvatar'");
    target.chainAvatar = finder.castView(view, R.id.iv_chain_avatar, "field 'chainAvatar'");
    view = finder.findRequiredView(source, R.id.tv_chain_name, "field 'chainName'");
    target.chainName = finder.castView(view, R.id.tv_chain_name, "field 'chainName'");
    view = finder.findRequiredView(source, R.id.tv_chain_address, "field 'chainAddress'");
    target.chainAddress = finder.castView(view, R.id.tv_chain_address, "field 'chainAddress'");
    view = finder.findRequiredView(source, R.id.layout_chain_phone, "field 'layoutChainPhone'");
    target.layoutChainPhone = finder.castView(view, R.id.layout_chain_phone, "field 'layoutChainPhone'");
  }

  /**
   * Clearing the fields drops the activity's references to the view tree once it is unbound.
   */
  @Override public void unbind(T target) {
    target.slidingTabs = null;
    target.viewPager = null;
    target.chainAvatar = null;
    target.chainName = null;
    target.chainAddress = null;
    target.layoutChainPhone = null;
  }
}
