/*
 * Lets a business pick its spring-festival operating mode. initActivity sets the title and asks
 * the injected presenter to load the business's spring info. The presenter answers through
 * getSpringInfoSuccess, which shows any tips, builds the pager of mode fragments from the bean and
 * marks the current mode. The mode rows and the pager stay in step through the switch methods:
 * each one resets all icons, marks one, updates the status text and moves to a fixed page index.
 * The lifecycle overrides report each transition to the NetworkBench agent before running the base
 * behavior.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.inject.ActivityComponent;
import app.presenter.SpringInfoPresenter;
import app.user.UserSession;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.widget.UnScrollViewPager;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mine.springinfo.view.SpringInfoView;

@NBSInstrumented
public class SpringModeSettingsActivity extends TitleBaseBindPresenterActivity<SpringInfoPresenter> implements SpringInfoView, TraceFieldInterface {

    /**
     * initVariables uses this immediately, so injection must have happened before initActivity
     * runs.
     */
    @Inject
    protected SpringInfoPresenter mPresenter;

    @Bind(R.id.viewpager) UnScrollViewPager mViewPager;
    @Bind(R.id.iv_spring_mode) ImageView ivSpringMode;
    @Bind(R.id.iv_shut_down_mode) ImageView ivShutDownMode;
    @Bind(R.id.iv_recover_normal_mode) ImageView ivRecoverNormalMode;
    @Bind(R.id.rl_tips) RelativeLayout rlTips;
    @Bind(R.id.tv_tips) TextView tvTips;
    @Bind(R.id.tv_current_state) TextView tvCurrentState;
    @Bind(R.id.ll_spring_mode) LinearLayout llSpring;
    @Bind(R.id.ll_shut_down_mode) LinearLayout llShutDown;
    @Bind(R.id.ll_recover_normal_mode) LinearLayout llRecoverNomarl;

    private FragmentPagerAdapter adapter;
    /**
     * Rebuilt from scratch on every initViewPager call.
     */
    List<Fragment> mViewPagerItems;

    /**
     * The intent carries no extras; everything shown comes from the later load.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SpringModeSettingsActivity.class));
    }

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        initVariables();
    }

    private void initVariables() {
        setHeaderTitle("春节营业模式设置");
        // The result arrives later in getSpringInfoSuccess, which is what builds the pager.
        mPresenter.loadSpringInfo(UserSession.getInstance().getBusinessId());
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_spring_mode_settings;
    }


    public void initViewPager(SpringInfoBean bean) {
        mViewPagerItems = new ArrayList<>();
        // An inSpring value of 2 gets a single recover page. Any other value gets all three pages
        // in the order spring, shut-down, recover, at positions 0, 1 and 2, which the switch
        // methods use.
        if (bean.getInSpring() == 2){
            mViewPagerItems.add(RecoverNormalFragment.newInstance(bean));
        } else {
            mViewPagerItems.add(SpringModeFragment.newInstance(bean));
            mViewPagerItems.add(ShutDownModeFragment.newInstance(bean));
            mViewPagerItems.add(RecoverNormalFragment.newInstance(bean));
        }

        adapter = new SpringModeSettingsPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // One offscreen page is enough for the single-page case. With three pages, a limit of 3
        // keeps every page alive, so switching modes does not recreate them.
        if (bean.getInSpring() == 2) {
            mViewPager.setOffscreenPageLimit(1);
        } else {
            mViewPager.setOffscreenPageLimit(3);
        }

    }

    @OnClick({R.id.ll_spring_mode, R.id.ll_shut_down_mode, R.id.ll_recover_normal_mode}) public void dealOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_spring_mode:
                switchSpringMode();
                break;
            case R.id.ll_shut_down_mode:
                switchShutDownMode();
                break;
            case R.id.ll_recover_normal_mode:
                switchNormalMode();
                break;
        }
    }

    /**
     * Every switch method calls this first, so exactly one icon ends up selected.
     */
    private void setAllUnchecked() {
        ivRecoverNormalMode.setImageResource(R.mipmap.icon_switch_n);
        ivShutDownMode.setImageResource(R.mipmap.icon_switch_n);
        ivSpringMode.setImageResource(R.mipmap.icon_switch_n);
    }

    @Override
    public void getSpringInfoSuccess(SpringInfoBean bean) {
        showContent();
        if (bean.getTips() != null && !TextUtils.isEmpty(bean.getTips()) ) {
            rlTips.setVisibility(View.VISIBLE);
            tvTips.setText(bean.getTips());
        } else {
            rlTips.setVisibility(View.GONE);
        }

        // This must run before any switch method below, since they set the current item on the
        // pager installed here.
        initViewPager(bean);

        if (bean.getInSpring() == 2){
            llRecoverNomarl.setVisibility(View.VISIBLE);
            llSpring.setVisibility(View.GONE);
            llShutDown.setVisibility(View.GONE);
            // In this state only the recover row is visible, and it no longer responds to taps.
            llRecoverNomarl.setClickable(false);
            switchNormalMode();
            // Set after switchNormalMode so that it replaces the status text that method writes.
            tvCurrentState.setText("您的店铺已打烊，请及时恢复营业");
        } else {
            llSpring.setVisibility(View.VISIBLE);
            llShutDown.setVisibility(View.VISIBLE);
            llRecoverNomarl.setVisibility(View.VISIBLE);
            llRecoverNomarl.setClickable(true);
            // A springStatus of 1 selects spring mode, 2 selects shut-down, and any other value
            // selects normal mode.
            if (bean.getSpringStatus() == 1){
                switchSpringMode();
            } else if (bean.getSpringStatus() == 2) {
                switchShutDownMode();
            } else {
                switchNormalMode();
            }
        }

    }

    private void switchSpringMode() {
        tvCurrentState.setText("请选择春节期间的营业模式（当前为春节模式）");
        setAllUnchecked();
        ivSpringMode.setImageResource(R.mipmap.icon_switch_p);
        mViewPager.setCurrentItem(0);
    }

    private void switchShutDownMode() {
        tvCurrentState.setText("请选择春节期间的营业模式（当前为打烊模式）");
        setAllUnchecked();
        ivShutDownMode.setImageResource(R.mipmap.icon_switch_p);
        mViewPager.setCurrentItem(1);
    }

    private void switchNormalMode() {
        tvCurrentState.setText("请选择春节期间的营业模式（当前为正常模式）");
        setAllUnchecked();
        ivRecoverNormalMode.setImageResource(R.mipmap.icon_switch_p);
        mViewPager.setCurrentItem(2);
    }


    @Override
    public SpringInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Reports the event with the class's simple name before calling super; the other lifecycle
        // overrides below follow the same order.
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
