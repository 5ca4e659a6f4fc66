/*
 * Binds the view pager and the two bottom tab layouts into PurchaseOnlineActivity and gives each
 * tab its own click listener. unbind nulls all three fields. Each findRequiredView call fails with
 * the given description if its id is missing from the layout.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class PurchaseOnlineActivity$$ViewBinder<T extends PurchaseOnlineActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.unScrollViewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.unScrollViewPager, "field 'mViewPager'");
        // Per their descriptions, both tabs lead to dealOnclick, each through a separate listener
        // class.
        view = finder.findRequiredView(source, R.id.ll_bottom_purchase, "field 'llBottomPurchase' and method 'dealOnclick'");
        target.llBottomPurchase = finder.castView(view, R.id.ll_bottom_purchase, "field 'llBottomPurchase'");
        view.setOnClickListener(new OnlineActivityClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_bottom_order, "field 'llBottomOrder' and method 'dealOnclick'");
        target.llBottomOrder = finder.castView(view, R.id.ll_bottom_order, "field 'llBottomOrder'");
        view.setOnClickListener(new OnlineActivityClickListener2(this, target));
    }

    @Override public void unbind(T target) {
        target.mViewPager = null;
        target.llBottomPurchase = null;
        target.llBottomOrder = null;
    }
}
