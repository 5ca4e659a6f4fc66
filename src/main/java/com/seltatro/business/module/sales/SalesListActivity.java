/*
 * Hosts a two-page sales screen whose tab strip is tied to a view pager built over
 * SalesPageHotFragment and SalesPageAllFragment. initActivity registers on the event bus and
 * builds the pager, and onDestroy unregisters. The options menu adds one always-visible item, id
 * 101, that launches SalesReleaseActivity. A SalesReleaseEvent posted on the bus moves the pager
 * to index 1, and SalesPageAllFragment subscribes to the same event to reload. The remaining
 * lifecycle overrides report to the NBS trace classes before delegating to super.
 */
package com.seltatro.business.module.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import app.bus.BusProvider;
import app.model.SalesReleaseEvent;
import app.inject.ActivityComponent;

/**
 * 优惠促销 SalesListActivity
 */
@NBSInstrumented
public class SalesListActivity extends TitleBaseActivity implements TraceFieldInterface {

    /**
     * Package-private so SalesListActivity$$ViewBinder, in the same package, can assign these
     * fields.
     */
    @Bind(R.id.viewpagertab)
    SmartTabLayout mViewpagertab;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    FragmentPagerItemAdapter mAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SalesListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void initActivity(View view) {
        // Paired with the unregister call in onDestroy; only between the two does the bus deliver
        // SalesReleaseEvent to switchTab.
        BusProvider.getBus().register(this);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent c) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_sales_list_layout;
    }

    private void initVariables() {
        setHeaderTitle("优惠促销");
        showContent();
        // The order of the fragment classes here sets the page indices, and switchTab's index 1
        // relies on SalesPageAllFragment being listed second.
        mAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .a(R.string.in_purchasing, SalesPageHotFragment.class)
                .a(R.string.all_sales, SalesPageAllFragment.class)
                .a());
        mViewpager.setAdapter(mAdapter);
        // setViewPager builds its tabs from the pager's adapter, which is why setAdapter comes
        // first.
        mViewpagertab.setViewPager(mViewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 101 must match the case in onOptionsItemSelected; SHOW_AS_ACTION_ALWAYS keeps the
        // item in the bar.
        MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 101, Menu.NONE, "发布特价"),
                MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 101:
                SalesReleaseActivity.launch(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void switchTab(SalesReleaseEvent event) {
        // Selects index 1 whenever a release event arrives, whichever page is showing.
        mViewpager.setCurrentItem(1);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each NBS call runs before its super call and passes the simple class name.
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
