/*
 * Shows a chain store's orders in two swipeable tabs, car-wash and non-wash. Each tab is a
 * ChainOrderFragment for the business id from the launching intent. initActivity registers on the
 * event bus and reads the id. It then builds the tab and fragment lists before the pager, because
 * the fragments are created with that id. Whenever a fragment posts an OrderCountEvent,
 * setTabTitle writes both counts into the tab labels.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import app.bus.BusProvider;
import app.inject.ActivityComponent;
import app.model.OrderCountEvent;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.widget.SlidingTabLayout;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 连锁店订单列表
 */
@NBSInstrumented
public class ChainOrderActivity extends TitleBaseActivity implements TraceFieldInterface {
    /**
     * These flags are passed to each fragment as its interval argument: 1 for the wash tab and 0
     * for the non-wash tab.
     */
    private static final int FLAG_WASH_ORDER = 1;
    private static final int FLAG_NONE_WASH_ORDER = 0;
    private FragmentPagerAdapter adapter;

    @Bind(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @Bind(R.id.viewpager_content)
    ViewPager viewPager;
    List<ChainOrderFragment> mViewPagerItems;
    List<TabItem> mTabItems;
    private String mBusinessId;

    @Override
    public void initActivity(View view) {
        // Registered here and unregistered in onDestroy, so setTabTitle receives counts only
        // between those two calls.
        BusProvider.getBus().register(this);
        showContent();
        setHeaderTitle("订单明细");
        // Must be read before initTabs, which passes mBusinessId to both fragments. A missing
        // extra gives null.
        mBusinessId = getIntent().getStringExtra("business_id");
        initTabs();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_main_order_layout;
    }

    public void initViewPager() {
        adapter = new ChainOrderPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        slidingTabs.setViewPager(viewPager);
        slidingTabs.setCustomTabColorizer(new ChainOrderTabColorizer(this));
    }

    public void initTabs() {
        mTabItems = new ArrayList<>();
        mViewPagerItems = new ArrayList<>();
        // This order must match setTabTitle, which writes the wash count to tab position 0 and the
        // non-wash count to position 1. It must also match the fragment order below.
        mTabItems.add(new TabItem("洗车订单", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("非洗车订单", R.color.color_blue, R.color.line_grey));

        mViewPagerItems.add(ChainOrderFragment.newInstance(FLAG_WASH_ORDER, mBusinessId));
        mViewPagerItems.add(ChainOrderFragment.newInstance(FLAG_NONE_WASH_ORDER, mBusinessId));
    }

    /**
     * 显示订单的数量
     */
    @Subscribe
    public void setTabTitle(OrderCountEvent event) {
        ((TextView) slidingTabs.getChildViewAtPos(0)).setText("洗车订单(" + event.getWashOrderCount() + ")");
        ((TextView) slidingTabs.getChildViewAtPos(1)).setText("非洗车订单(" + event.getNoneWashOrderCount() + ")");
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }

    /**
     * Holds one tab's title and its color and divider-color resource ids. title is public and can
     * be changed, while the colors are fixed at construction.
     */
    public static class TabItem {
        private final int color;

        private final int dividerColor;

        public String title;

        TabItem(String title, int color, int dividerColor) {
            this.title = title;
            this.color = color;
            this.dividerColor = dividerColor;
        }

        public CharSequence getTitle() {
            return title;
        }

        public int getColor() {
            return color;
        }

        public int getDividerColor() {
            return dividerColor;
        }
    }

}
