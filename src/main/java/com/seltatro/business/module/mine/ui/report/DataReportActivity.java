/*
 * Shows a titled screen with three report tabs, each backed by a DataReportFragment for one time
 * range. initActivity fills two parallel lists, mTabItems for titles and colours and
 * mViewPagerItems for fragments. It then hands both lists to a pager adapter and a tab colorizer,
 * which read them by position. The lifecycle overrides report start, stop, post-create and
 * post-resume to a tracing agent before calling super.
 */
package com.seltatro.business.module.mine.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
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

import app.inject.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DataReportActivity extends TitleBaseActivity implements TraceFieldInterface {
    @Bind(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @Bind(R.id.viewpager_content)
    ViewPager viewPager;

    /**
     * These lists are indexed by tab position: entry i of mTabItems titles and colours the page
     * shown by entry i of mViewPagerItems. ReportPagerAdapter takes its count from mTabItems, so
     * both lists must stay the same length.
     */
    List<TabItem> mTabItems;
    List<Fragment> mViewPagerItems;
    public static void launch(Context context) {
        context.startActivity(new Intent(context,DataReportActivity.class));
    }


    @Override
    public int inflateContentView() {
        return R.layout.activity_data_report_layout;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initActivity(View view) {
        setHeaderTitle("数据报表");
        // initTabs must run first, because the adapter and colorizer built in initViewPager read
        // these lists on every page or colour lookup.
        initTabs();
        initViewPager();
        showContent();

    }

    public void initViewPager(){
        final ReportPagerAdapter adapter = new ReportPagerAdapter(this,getSupportFragmentManager());
        // A limit of 3 is more than the two neighbours any of the three pages can have, so every
        // created fragment stays alive instead of being torn down when swiped away.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        slidingTabs.setViewPager(viewPager);
        slidingTabs.setCustomTabColorizer(new ReportTabColorizer(this));
    }


    public void initTabs(){

        mTabItems = new ArrayList<>();
        mViewPagerItems = new ArrayList<>();
        mTabItems.add(new TabItem("今天",R.color.color_blue,R.color.line_grey));
        mTabItems.add(new TabItem("最近7天",R.color.color_blue,R.color.line_grey));
        mTabItems.add(new TabItem("最近30天",R.color.color_blue,R.color.line_grey));

        // Modes 0, 1 and 2 follow the tab order above: today, last 7 days, last 30 days. No
        // business id is passed, so each fragment falls back to the session's id.
        mViewPagerItems.add(DataReportFragment.newInstance(0));
        mViewPagerItems.add(DataReportFragment.newInstance(1));
        mViewPagerItems.add(DataReportFragment.newInstance(2));
    }

    public static class TabItem {
        public String title;
        private final int indicatorColor;
        private final int dividerColor;

        TabItem(String title, @ColorRes int indicatorColorResId,
                @ColorRes int dividerColorResId) {
            this.title = title;
            indicatorColor = indicatorColorResId;
            dividerColor = dividerColorResId;
        }

        public CharSequence getTitle(){
            return title;
        }

        public int getIndicatorColor() {
            return indicatorColor;
        }

        public int getDividerColor() {
            return dividerColor;
        }
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());

        super.onPostCreate(savedInstanceState);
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
}
