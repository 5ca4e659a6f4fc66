/*
 * Connects the fragment's layout views to its fields and attaches its click listeners. bind looks
 * up each view by resource id in the source through the finder, casts it to the field's declared
 * type and stores it on the target. It also puts a listener on the pending-order row, the
 * spring-mode row and the my-store layout. unbind clears the same thirteen view fields that bind
 * sets, so bind must run before the fragment uses them and unbind after its layout is gone.
 */
package com.seltatro.business.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.widget.MyGridView;

public class FirstPageFragment$$ViewBinder<T extends FirstPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Reused for the three ids that need a listener, because the found view must be kept past the
    // field assignment to call setOnClickListener on it.
    View view;
    // Each description string names the field being bound, so a missing or wrongly typed view can
    // be reported by which field it was meant for.
    target.tvTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    target.tvShopName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.tvCurrentUsername = finder.castView((View) finder.findRequiredView(source, R.id.tv_current_username, "field 'tvCurrentUsername'"), R.id.tv_current_username, "field 'tvCurrentUsername'");
    target.rivAvatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'rivAvatar'"), R.id.iv_avatar, "field 'rivAvatar'");
    target.tvBusinessMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_business_money, "field 'tvBusinessMoney'"), R.id.tv_business_money, "field 'tvBusinessMoney'");
    target.tvOrderCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'"), R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvTotalMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'"), R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvNoHandleOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_handle_order, "field 'tvNoHandleOrder'"), R.id.tv_no_handle_order, "field 'tvNoHandleOrder'");
    // This row is both a field and a click target, so its description names the field and the
    // method together.
    view = (View) finder.findRequiredView(source, R.id.rl_no_handle_order, "field 'rlNoHandleOrder' and method 'dealOnclick'");
    target.rlNoHandleOrder = finder.castView(view, R.id.rl_no_handle_order, "field 'rlNoHandleOrder'");
    view.setOnClickListener(new FirstPageViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.rl_spring_mode, "field 'rlSpringMode' and method 'dealOnclick'");
    target.rlSpringMode = finder.castView(view, R.id.rl_spring_mode, "field 'rlSpringMode'");
    view.setOnClickListener(new FirstPageButtonClickListener(this, target));
    target.mGridView = finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'mGridView'"), R.id.gridView, "field 'mGridView'");
    target.ivBusinessState = finder.castView((View) finder.findRequiredView(source, R.id.iv_business_state, "field 'ivBusinessState'"), R.id.iv_business_state, "field 'ivBusinessState'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    // The my-store layout gets only a listener and no field, which is why unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.layout_my_store, "method 'dealOnclick'");
    view.setOnClickListener(new FirstPageLinkClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the listeners set in bind stay on their views.
    target.tvTips = null;
    target.tvShopName = null;
    target.tvCurrentUsername = null;
    target.rivAvatar = null;
    target.tvBusinessMoney = null;
    target.tvOrderCount = null;
    target.tvTotalMoney = null;
    target.tvNoHandleOrder = null;
    target.rlNoHandleOrder = null;
    target.rlSpringMode = null;
    target.mGridView = null;
    target.ivBusinessState = null;
    target.mScrollView = null;
  }
}
