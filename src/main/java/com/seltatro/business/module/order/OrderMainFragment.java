/*
 * Hosts the two order tabs in a ViewPager under a sliding tab strip. initTabs builds each tab's
 * title and colors plus one OrderFragment per tab. setupViewPager then hands both lists to the
 * pager adapter and colorizer, so initTabs must run first. Over the bus, the fragment rewrites the
 * tab titles with the order counts its pages post. On an OrderChangedEvent, it makes each page
 * that has a view reload from page 1.
 */
package com.seltatro.business.module.order;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bus.BusProvider;
import event.OrderChangedEvent;
import model.OrderCountEvent;
import app.user.UserSession;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseFragment;
import com.seltatro.business.widget.SlidingTabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrderMainFragment extends TitleBaseFragment {

    /**
     * The pager adapter and colorizer read tabs and fragments by index, so both must keep the same
     * length and order: the page count comes from tabs and the pages come from fragments.
     */
    List<OrderTabInfo> tabs;
    List<OrderFragment> fragments;

    public OrderMainFragment() {
    }

    @Bind(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @Bind(R.id.viewpager_content)
    ViewPager viewPager;

    private FragmentPagerAdapter pagerAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_order_layout;
    }

    @Override
    public void initFragmentView(View view) {
        // Registered before the pages are created, so their count events reach setTabTitle.
        // Unregistered in onDestroy.
        BusProvider.getBus().register(this);
        showContent();
        initTabs();
        setupViewPager();
    }

    public void setupViewPager() {
        pagerAdapter = new OrderTabPagerAdapter(this,getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps the other tab's page alive while one is shown.
        viewPager.setOffscreenPageLimit(2);
        slidingTabs.setViewPager(viewPager);
        slidingTabs.setCustomTabColorizer(new OrderTabColorizer(this));
    }

    public void initTabs() {
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        tabs.add(new OrderTabInfo("洗车订单", R.color.color_blue, R.color.line_grey));
        tabs.add(new OrderTabInfo("非洗车订单", R.color.color_blue, R.color.line_grey));

        // Tab 0 loads with interval 1 and tab 1 with interval 0, in the same order as tabs.
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(0));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateTitleBar();
        }
    }

    private void updateTitleBar() {
        if (getToolbar() != null) {
            setTitle(UserSession.getInstance().getUserName());
            getToolbar().setNavigationIcon(null);
            ((LinearLayout) getToolbar().findViewById(R.id.layout_right)).setVisibility(View.GONE);
        }
    }


    /**
     * Rewrites both tab titles with the counts, so a washOrderCount of 3 appends (3) to the first
     * title. Assumes the strip has TextView children at positions 0 and 1.
     */
    @Subscribe
    public void setTabTitle(OrderCountEvent event) {
        ((TextView) slidingTabs.getChildViewAtPos(0)).setText("洗车订单(" + event.getWashOrderCount() + ")");
        ((TextView) slidingTabs.getChildViewAtPos(1)).setText("非洗车订单(" + event.getNoneWashOrderCount() + ")");
    }

    /**
     * An order was accepted or its proof sent on a detail screen: both pages reload their first page.
     */
    @Subscribe
    public void onOrderChanged(OrderChangedEvent event) {
        // Pages whose view does not exist yet are skipped; they load page 1 themselves when their
        // view is set up.
        for (OrderFragment fragment : fragments) {
            if (fragment.getView() != null) {
                fragment.onVisible();
            }
        }
    }

    /**
     * Holds the title and color resources for one tab. The colorizer returns the two colors by
     * position.
     */
    public static class OrderTabInfo {
        private final int indicatorColor;
        private final int dividerColor;
        public String title;

        OrderTabInfo(String title, int indicatorColor, int dividerColor) {
            this.title = title;
            this.indicatorColor = indicatorColor;
            this.dividerColor = dividerColor;
        }

        public CharSequence getTitle() {
            return title;
        }

        public int getIndicatorColor() {
            return indicatorColor;
        }

        public int getDividerColor() {
            return dividerColor;
        }
    }
}
