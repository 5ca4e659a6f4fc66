/*
 * Hosts two pages, the goods list and the purchase orders, in a pager driven by two bottom tabs.
 * initActivity registers with the event bus, collects each tab's icon and label, builds the pager
 * and selects page 0. Tab clicks and SwitchOrderTabEvent both go through changeTo, which moves the
 * pager and recolors the tabs. onDestroy unregisters from the bus.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;
import event.SwitchOrderTabEvent;
import app.inject.ActivityComponent;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.widget.UnScrollViewPager;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PurchaseOnlineActivity extends TitleBaseActivity implements TraceFieldInterface {

    @Bind(R.id.ll_bottom_order)
    LinearLayout llBottomOrder;
    @Bind(R.id.ll_bottom_purchase)
    LinearLayout llBottomPurchase;
    @Bind(R.id.unScrollViewPager)
    UnScrollViewPager mViewPager;

    private FragmentPagerAdapter adapter;

    /**
     * Index 0 is the purchase tab and index 1 the order tab. initBottomTab fills both lists in
     * that order, and jumpToPurchase and jumpToOrder read them by index.
     */
    private List<ImageView> icons;
    private List<TextView> txts;

    /**
     * Filled in tab order, with the goods list at 0 and the order list at 1.
     */
    List<Fragment> mViewPagerItems;


    public static void launch(Context context){
        Intent intent = new Intent(context, PurchaseOnlineActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initActivity(View contentView) {
        setHeaderTitle("线上采购");

        // Registration lets switchSecondFragment receive SwitchOrderTabEvent. The matching
        // unregister is in onDestroy.
        BusProvider.getBus().register(this);

        // initBottomTab must run before initViewPager, which reads icons and txts.
        initBottomTab();
        initViewPager();

        showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Left empty; this activity has no injected fields.
     */
    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_online;
    }

    private void initBottomTab() {

        icons = new ArrayList<ImageView>();
        txts = new ArrayList<TextView>();

        // Each tab layout must have its ImageView at child 0 and its TextView at child 1, or these
        // casts throw ClassCastException.
        ImageView icon = (ImageView) llBottomPurchase.getChildAt(0);
        icons.add(icon);

        TextView txt = (TextView) llBottomPurchase.getChildAt(1);
        txts.add(txt);


        ImageView icon2 = (ImageView) llBottomOrder.getChildAt(0);
        icons.add(icon2);

        TextView txt2 = (TextView) llBottomOrder.getChildAt(1);
        txts.add(txt2);

    }

    private void initViewPager() {




        mViewPagerItems = new ArrayList<Fragment>();
        mViewPagerItems.add(PurchaseGoodsListFragment.newInstance());
        mViewPagerItems.add(PurchaseOrderListFragment.newInstance());

        adapter = new OnlinePagerAdapter(this,getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive while the other is shown.
        mViewPager.setOffscreenPageLimit(2);

        // changeTo recolors only when the index is below the pager's child count. Setting page 0's
        // colors here keeps the start state right even when that check fails.
        icons.get(0).setImageResource(R.mipmap.icon_purchase_online_p);
        txts.get(0).setTextColor(getResources().getColor(R.color.tab_blue));
        changeTo(0);
    }


    @OnClick({R.id.ll_bottom_purchase, R.id.ll_bottom_order})
    public void dealOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_purchase:
                changeTo(0);
                setHeaderTitle("线上采购");
                break;

            case R.id.ll_bottom_order:
                changeTo(1);
                setHeaderTitle("采购订单");

                break;
        }
    }

    public void changeTo(int index) {
        // This counts the pager's attached child views, not adapter pages. An index at or beyond
        // that count is ignored: the pager doesn't move and the tabs keep their colors. For
        // example, with both pages attached the count is 2, so index 1 switches pages and index 2
        // does nothing.
        int childCount = mViewPager.getChildCount();
        if (index < childCount) {
            mViewPager.setCurrentItem(index, false);

            if (index == 0) {
                jumpToPurchase();
            } else if (index == 1) {
                jumpToOrder();
            }
        }
    }


    /**
     * The selected tab gets the _p icon and tab_blue, and the other tab gets the _n icon and
     * tab_grey. jumpToOrder does the reverse.
     */
    private void jumpToPurchase() {
        icons.get(0).setImageResource(R.mipmap.icon_purchase_online_p);
        icons.get(1).setImageResource(R.mipmap.icon_purchase_order_n);

        txts.get(0).setTextColor(getResources().getColor(R.color.tab_blue));
        txts.get(1).setTextColor(getResources().getColor(R.color.tab_grey));

    }

    private void jumpToOrder() {
        icons.get(0).setImageResource(R.mipmap.icon_purchase_online_n);
        icons.get(1).setImageResource(R.mipmap.icon_purchase_order_p);

        txts.get(0).setTextColor(getResources().getColor(R.color.tab_grey));
        txts.get(1).setTextColor(getResources().getColor(R.color.tab_blue));
    }


    /**
     * Runs for each SwitchOrderTabEvent on the bus. It behaves like a click on the order tab, and
     * the title changes even if changeTo ignores the index.
     */
    @Subscribe
    public void switchSecondFragment(SwitchOrderTabEvent myClass) {
            changeTo(1);
            setHeaderTitle("采购订单");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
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
