/*
 * initActivity builds a two-tab ViewPager, choosing the order fragment by the session's visit
 * type, then binds push and asks the presenter for an update check. A notification's extras are
 * read on first creation and again in onNewIntent when a tap reaches the running activity. The
 * presenter answers through the LoginView callbacks updateSuccess and bindSuccess. The visit type
 * is read from UserSession both when the tabs are built and when a push target is opened.
 */
package com.seltatro.business.module.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.login.bean.UpdateInfoBean;
import com.seltatro.business.module.order.OrderBrokerFragment;
import com.seltatro.business.module.order.OrderMainFragment;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.push.PushMessageReceiver;

import app.inject.ActivityComponent;
import app.main.PushUpdatePresenter;
import app.user.UserSession;
import app.view.LoginView;

/**
 * The main screen: the home page and the order list (the broker's list for a broker) as two tabs, the push
 * binding and the update check; a push notification's tap lands here and opens what it points to.
 */
public class MainActivity extends TitleBaseBindPresenterActivity<PushUpdatePresenter> implements LoginView {
    /**
     * A broker gets the broker order list and, when a push opens an order, the support detail
     * screen.
     */
    private static final int BROKER_VISIT_TYPE = 5;

    ViewPager mViewPager;
    TextView mTabHome;
    TextView mTabOrder;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity, such as the application or a receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(View container) {
        super.initActivity(container);
        showContent();
        getToolbar().setNavigationIcon(null);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTabHome = (TextView) findViewById(R.id.tab_home);
        mTabOrder = (TextView) findViewById(R.id.tab_order);
        // The visit type is read only here, so a later change of type doesn't swap the tab until
        // the activity is created again.
        final Fragment orders = UserSession.getInstance().getVisitType() == BROKER_VISIT_TYPE
                ? new OrderBrokerFragment() : new OrderMainFragment();
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
        // that position. After a recreation, the restored fragments are shown and these new
        // instances stay unattached.
        final Fragment[] tabs = {FirstPageFragment.newInstance(), orders};
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the home tab maps to position 1, the orders.
                selectTab(v == mTabHome ? 0 : 1);
            }
        };
        mTabHome.setOnClickListener(tabClick);
        mTabOrder.setOnClickListener(tabClick);
        selectTab(0);
        bindPush();
        checkUpdate();
        if (mSavedInstanceState == null) {
            openPushTarget(getIntent());
        }
    }

    /**
     * The jump has no scroll animation. Selection is set so that exactly one tab is marked, for
     * tab drawables with a selected state.
     */
    private void selectTab(int position) {
        mViewPager.setCurrentItem(position, false);
        mTabHome.setSelected(position == 0);
        mTabOrder.setSelected(position == 1);
    }

    /** Binds the push client id that the push receiver kept to the logged-in shop. */
    private void bindPush() {
        String clientId = UserSession.getInstance().getSessionKey();
        // With no key stored there is nothing to bind, so no request is sent.
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        mPresenter.bindPush(PushMessageReceiver.pushBody(clientId));
    }

    private void checkUpdate() {
        // If the package lookup fails, the version stays "" and the check is still sent.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The service's parameters are os, version, appType and userId, in that order.
        mPresenter.checkUpdate("android", versionName, "6", UserSession.getInstance().getUserId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this notification rather than the one that
        // first started the activity.
        setIntent(intent);
        openPushTarget(intent);
    }

    /** A tapped push notification: opens the order (types 1 and 9) or the page (type 8) it carries. */
    private void openPushTarget(Intent intent) {
        // A missing msgType gives 0, which matches no branch, so a plain launch opens nothing.
        int msgType = intent.getIntExtra("msgType", 0);
        String orderId = intent.getStringExtra("order_id");
        // msg_url wins whenever the key is present, even if its value is empty. In that case, type
        // 8 opens nothing and web_url is ignored.
        String url = intent.hasExtra("msg_url") ? intent.getStringExtra("msg_url") : intent.getStringExtra("web_url");
        if ((msgType == 1 || msgType == 9) && !TextUtils.isEmpty(orderId)) {
            // A broker always gets the support detail screen, for type 1 or 9. Otherwise type 9
            // opens the help detail screen and type 1 the common order detail screen.
            Class<?> detail = UserSession.getInstance().getVisitType() == BROKER_VISIT_TYPE ? OrderSupportDetailActivity.class
                    : msgType == 9 ? OrderHelpDetailActivity.class : OrderDetailActivity.class;
            startActivity(new Intent(this, detail).putExtra("order_id", orderId));
        } else if (msgType == 8 && !TextUtils.isEmpty(url)) {
            H5Activity.launch(this, url);
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_main;
    }

    @Override
    public PushUpdatePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void updateSuccess(final UpdateInfoBean result) {
        // A newer version: its text, and its download link opened in the browser.
        if (result.getIsUpdate() != 1) {
            // Any value other than 1, including 0 when the field is absent, shows no dialog.
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("发现新版本" + result.getVersion())
                .setMessage(result.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The link is handed to the app that handles ACTION_VIEW for it; this
                        // activity downloads nothing itself.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getDownloadUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    public void bindSuccess(Object result) {
    }
}
