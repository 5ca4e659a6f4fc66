/*
 * Shows one chain store taken from the launching intent: its name, address, avatar and a phone row
 * at the top, and below them three swipeable report pages for today, the last 7 days and the last
 * 30 days. initActivity must run setTopValues before initTabs, because the report fragments are
 * built from the store's care shop id. It must run initTabs before initViewPager, because the
 * pager setup uses mTabItems and mViewPagerItems. The header's text and image buttons open
 * ChainOrderActivity and BusinessDataActivity for the same store.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.module.mine.bean.ChainStoreListDataBean;
import com.seltatro.business.module.mine.ui.report.DataReportFragment;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.RoundedImageView;
import com.seltatro.business.widget.SlidingTabLayout;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.inject.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

/**
 *  连锁店详情
 */
@NBSInstrumented
public class ChainStoreDetailActivity extends TitleBaseActivity implements TraceFieldInterface {


    @Bind(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @Bind(R.id.viewpager_content)
    ViewPager viewPager;
    @Bind(R.id.iv_chain_avatar)
    RoundedImageView chainAvatar;
    @Bind(R.id.tv_chain_name)
    TextView chainName;
    @Bind(R.id.tv_chain_address)
    TextView chainAddress;
    @Bind(R.id.layout_chain_phone)
    RelativeLayout layoutChainPhone;

    private FragmentPagerAdapter adapter;

    /**
     * Package-visible, as is mViewPagerItems; entry i here pairs with entry i there.
     */
    List<TabItem> mTabItems; //Tab的列表
    List<Fragment> mViewPagerItems; //ViewPager页面的列表
    /**
     * Set from the "chain_detail" extra in setTopValues; initTabs and both header button handlers
     * dereference it, so the screen needs that extra.
     */
    private ChainStoreListDataBean mChainDetail;

    @Override
    public void initActivity(View container) {
        showContent();
        setHeaderTitle("连锁店管理");
        showRightTextView("订单明细");
        showRightImageView(R.mipmap.icon_business_data);
        setTopValues();
        initTabs();
        initViewPager();
    }

    @Override
    public void onRightTextViewClick() {
        super.onRightTextViewClick();
        Intent intent = new Intent(this,ChainOrderActivity.class);
        // The store's care shop id is sent under the "business_id" key.
        intent.putExtra("business_id", mChainDetail.getCareShopId().toString());
        startActivity(intent);
    }

    /**
     * 营业数据: this store's figures for a chosen date range.
     */
    @Override
    public void onRightImageClick() {
        Intent intent = new Intent(this, BusinessDataActivity.class);
        intent.putExtra("chain_name", mChainDetail.getName());
        // StartDateSetListener and EndDateSetListener read this "care_shop_id" extra back from
        // BusinessDataActivity's intent when they request data.
        intent.putExtra("care_shop_id", mChainDetail.getCareShopId().toString());
        startActivity(intent);
    }

    @Override
    public void inject(ActivityComponent component) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_chain_store_detail_layout;
    }

    private void setTopValues() {
        // A missing extra leaves mChainDetail null, and the next line then throws
        // NullPointerException.
        mChainDetail = (ChainStoreListDataBean) getIntent().getSerializableExtra("chain_detail");
        chainName.setText(mChainDetail.getName());
        chainAddress.setText(mChainDetail.getAddress());
        ImageLoaderFactory.create(this).displayImage(mChainDetail.getAvatar(), chainAvatar);
        final String phone = mChainDetail.getPhone();
        // The phone number is captured when the screen opens and handed to PhoneCallClickListener.
        layoutChainPhone.setOnClickListener(new PhoneCallClickListener(this,phone));
    }

    public void initViewPager() {
        adapter = new ChainStoreDetailPagerAdapter(this, getSupportFragmentManager());

        // With three pages, a limit of 3 keeps every report page's view alive once built, so
        // switching tabs does not rebuild a DataReportFragment view.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        slidingTabs.setViewPager(viewPager);
        slidingTabs.setCustomTabColorizer(new ChainStoreTabColorizer(this));
    }

    public void initTabs() {
        mTabItems = new ArrayList<>();
        mViewPagerItems = new ArrayList<>();

        mTabItems.add(new TabItem("今天", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("最近7天", R.color.color_blue, R.color.line_grey));
        mTabItems.add(new TabItem("最近30天", R.color.color_blue, R.color.line_grey));

        // The first argument runs 0, 1, 2 in the same order as the tabs above, so each page index
        // matches its tab title.
        mViewPagerItems.add(DataReportFragment.newInstance(0,mChainDetail.getCareShopId().toString()));
        mViewPagerItems.add(DataReportFragment.newInstance(1,mChainDetail.getCareShopId().toString()));
        mViewPagerItems.add(DataReportFragment.newInstance(2,mChainDetail.getCareShopId().toString()));
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle hook reports the simple class name to the NBS tracing classes, then calls
        // super.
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
     * The two colors are color resource ids as passed from initTabs, not color values.
     */
    public static class TabItem {
        public String title;
        private final int color;
        private final int dividerColor;

        TabItem(String title, int color, int dividerColor) {
            this.title = title;
            this.color = color;
            this.dividerColor = dividerColor;
        }

        public CharSequence getTitle() {
            return title;
        }

        public int getIndicatorColor() {
            return color;
        }

        public int getDividerColor() {
            return dividerColor;
        }

    }
}
