/*
 * Hosts a two-tab pager of activity lists: "未报名" (not signed up, NoSignFragment) and "已报名" (signed
 * up, SignFragment). initActivity registers on the event bus, then fills mTabItems and
 * mViewPagerItems before the pager adapter and tab colourizer read them. A ShowSecondTabEvent
 * switches to the second tab and posts a RefreshEvent, which both fragments subscribe to. The
 * right header text opens MyBehaviorActivity.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.widget.SlidingTabLayout;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;

import app.bus.BusProvider;
import app.inject.ActivityComponent;
import app.model.RefreshEvent;
import model.ShowSecondTabEvent;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class BusinessBehaviorActivity extends TitleBaseActivity implements TraceFieldInterface {

    /**
     * Starts this screen from the given Context with an Intent that carries no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, BusinessBehaviorActivity.class);
        context.startActivity(intent);
    }

    @Bind(R.id.sliding_tabs)
    public SlidingTabLayout slidingTabs;

    @Bind(R.id.viewpager_content)
    public ViewPager viewPager;

    private FragmentPagerAdapter adapter;


    /**
     * Holds each tab's title and colours. Index i pairs with index i of mViewPagerItems, and the
     * size of this list sets the page count.
     */
    List<TabItem> mTabItems;
    /**
     * Holds the page fragments, created once in initTabs and returned unchanged by
     * BehaviorPagerAdapter.getItem.
     */
    List<Fragment> mViewPagerItems;

    @Override
    public void inject(ActivityComponent component) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_business_behavior_layout;
    }

    @Override
    public void initActivity(View v) {
        // This registration is paired with the unregister in onDestroy, so showSecondTab receives
        // events for the activity's whole lifetime.
        BusProvider.getBus().register(this);
        setHeaderTitle("活动报名");
        showRightTextView("我的活动");
        // initTabs must run before initViewPager, because the adapter and colourizer read
        // mTabItems and mViewPagerItems, and both lists stay null until initTabs creates them.
        initTabs();
        initViewPager();
        showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onRightTextViewClick() {
        Intent intent = new Intent(this, MyBehaviorActivity.class);
        startActivity(intent);
    }

    public void initViewPager() {
        adapter = new BehaviorPagerAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive whichever tab is showing.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip is linked after setAdapter, so the pager already has its adapter when the
        // two are connected.
        slidingTabs.setViewPager(viewPager);

        slidingTabs.setCustomTabColorizer(new BehaviorTabColorizer(this));
    }


    public void initTabs() {
        mTabItems = new ArrayList<TabItem>();
        mViewPagerItems = new ArrayList<Fragment>();
        // The arguments are the title, the indicator colour id and the divider colour id. Both
        // tabs use the same pair of colours.
        mTabItems.add(new TabItem("未报名", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("已报名", R.color.color_blue, R.color.line_grey));

        mViewPagerItems.add(NoSignFragment.newInstance());
        mViewPagerItems.add(SignFragment.newInstance());
    }


    /**
     * Holds one tab's title and the two colour resource ids that BehaviorTabColorizer returns for
     * it.
     */
    public static class TabItem {
        private final int indicatorColor;
        private final int dividerColor;

        public String title;

        TabItem(String title, int indicatorColor, int dividerColor) {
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

    /**
     * Selects index 1, the SignFragment page, and then posts a RefreshEvent. Each fragment then
     * reloads its first page, or marks a reload as pending if one of its own loads is already
     * running.
     */
    @Subscribe
    public void showSecondTab(ShowSecondTabEvent event) {
        viewPager.setCurrentItem(1);
        BusProvider.getBus().post(new RefreshEvent());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports the event to the NBS tracing classes under the class's
        // simple name before it delegates to the superclass.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }

}
