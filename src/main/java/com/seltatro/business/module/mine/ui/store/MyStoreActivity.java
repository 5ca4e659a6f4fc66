/*
 * Shows the current store's profile screen. initActivity asks the injected presenter to load store
 * details for the session's business and user ids. The StoreView callbacks deliver results:
 * getStoreInfoSuccess stores the bean in mInfo and fills the bound views, and logoutSuccess ends
 * the session and returns to login. Clicks on the seven bound views all arrive in dealOnclick,
 * which reads mInfo and propertyList, and both of these are set only once getStoreInfoSuccess has
 * run. The lifecycle overrides report each event to a tracing agent before deferring to super.
 */
package com.seltatro.business.module.mine.ui.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.presenter.StorePropertyPresenter;
import app.store.Balance;
import app.user.UserSession;
import app.inject.ActivityComponent;
import mine.store.view.StoreView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.mine.bean.PhotoBean;
import com.seltatro.business.module.mine.bean.StorePropertyBean;
import com.seltatro.business.module.mine.ui.BankAccountActivity;
import com.seltatro.business.module.mine.ui.StorePropertyActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameActivity;
import com.seltatro.business.protocol.sign.Signer;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.RoundedImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import dialog.ImagePreviewDialog;

import log.DebugLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The class annotation marks the activity for the same tracing agent whose calls appear in the
 * lifecycle overrides below.
 */
@NBSInstrumented
public class MyStoreActivity extends TitleBaseBindPresenterActivity<StorePropertyPresenter>
        implements StoreView {
    @Bind(R.id.iv_avatar)
    RoundedImageView ivAvatar;       //店铺头像
    @Bind(R.id.tv_name)
    TextView tvName;                 //店铺名称
    @Bind(R.id.tv_status)
    TextView tvStatus;               //店铺状态
    @Bind(R.id.tv_level)
    TextView tvLevel;                //店铺评级
    @Bind(R.id.tv_current_score)
    TextView tvCurrentScore;          //店铺当前评分
    @Bind(R.id.tv_total_score)
    TextView tvTotalScore;           //店铺评分总分
    @Bind(R.id.tv_address)
    TextView tvAddress;              //店铺地址
    @Bind(R.id.tv_phone)
    TextView tvPhone;                //店铺电话
    @Bind(R.id.tv_photo_count)
    TextView tvPhotoCount;           //店铺照片数量
    @Bind(R.id.tv_business_time)
    TextView tvBusinessTime;          //营业时间
    @Bind(R.id.tv_login_name)
    TextView tvLoginName;            //登录手机号
    @Bind(R.id.tv_bind_count)
    TextView tvBindCount;            //已绑定的登录账号
    @Bind(R.id.tv_bank_account)
    TextView tvBankAccount;          //银行账号
    @Bind(R.id.tv_property1)
    TextView tvProperty1;            //属性1
    @Bind(R.id.tv_property2)
    TextView tvProperty2;            //属性2
    @Bind(R.id.tv_property3)
    TextView tvProperty3;            //属性3
    @Bind(R.id.tv_property4)
    TextView tvProperty4;            //属性4

    /**
     * Null until getStoreInfoSuccess runs. It is read by setValuesToViews and by the property,
     * introduction, bank account and contact cases of dealOnclick.
     */
    private StorePropertyBean mInfo;   //店铺信息bean
    /**
     * Rebuilt on every setValuesToViews call from the bean's flags, holding at most four labels in
     * a fixed order. It is passed to StorePropertyActivity as property_list.
     */
    private ArrayList<String> propertyList; //店铺属性list


    /**
     * Assigned by MyStoreActivityMembersInjector when inject runs. initActivity calls it
     * immediately, so it must be set before initActivity.
     */
    @Inject
    protected StorePropertyPresenter mPresenter;

    /**
     * Starts the screen without extras, because all of its data comes from UserSession and the
     * presenter.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        // Only logs the value, which nothing else in this class uses.
        DebugLogger.log("loc-long", Balance.getValueText());
        setHeaderTitle("我的店铺");

        // The call returns nothing that is used here. The views receive values only when
        // getStoreInfoSuccess is called back with the bean.
        mPresenter.loadStoreProperty(UserSession.getInstance().getBusinessId(),
                UserSession.getInstance().getUserId());
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_my_store;
    }

    /**
     * Chooses a background for a property label by exact text match against the four labels that
     * setValuesToViews adds. Any other text leaves the background unchanged. The four checks are
     * separate ifs, but at most one can match because the labels differ.
     */
    private void setBgColor(String str, TextView textView) {
        if ("4S店".equals(str)) {
            textView.setBackgroundResource(R.drawable.bg_property_fours);
        }
        if ("高端店".equals(str)) {
            textView.setBackgroundResource(R.drawable.bg_property_advanced);
        }
        if ("车宝通".equals(str)) {
            textView.setBackgroundResource(R.drawable.bg_property_deposit_type_silver);
        }
        if ("独家合作".equals(str)) {
            textView.setBackgroundResource(R.drawable.bg_property_exclusive);
        }
    }

    /**
     * Copies mInfo into the views and ends with showContent. mInfo must already be set, which
     * getStoreInfoSuccess ensures before calling this.
     */
    private void setValuesToViews() {
        tvName.setText(mInfo.getCareShopName());
        tvLevel.setText("等级：" + mInfo.getLvName());
        tvAddress.setText(mInfo.getCity() + mInfo.getAddress());
        tvPhone.setText(mInfo.getContactPhone());

        // Builds the business hours as start-end when both times are set, the single time when
        // only one is set, and empty text otherwise. For example, 09:00 and 18:00 give
        // 09:00-18:00, and a null start with 18:00 gives 18:00.
        StringBuffer buffer = new StringBuffer();
        if (mInfo.getServiceStartTime() != null) {
            buffer.append(mInfo.getServiceStartTime());
            if (mInfo.getServiceEndTime() != null) {
                buffer.append("-" + mInfo.getServiceEndTime());
            }
        } else {
            if (mInfo.getServiceEndTime() != null) {
                buffer.append(mInfo.getServiceEndTime());
            } else {
                buffer.append("");
            }
        }

        tvBusinessTime.setText(buffer.toString());

        //评分相关
        tvCurrentScore.setText(mInfo.getCredits());
        // Acts as the denominator after the current credits, so an lvEnd of 100 renders as /100.
        tvTotalScore.setText("/" + mInfo.getLvEnd());
        //登录账号相关
        tvLoginName.setText(mInfo.getCurrentPhone());


        // Visit type 5 hides the open/closed badge completely. Any other value shows it, using the
        // open text and background for isOpen 1 and the closed ones for every other value.
        if (UserSession.getInstance().getVisitType() == 5) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            //是否营业中
            if (mInfo.getIsOpen() == 1) {
                tvStatus.setText("营业中");
                tvStatus.setBackgroundResource(R.drawable.bg_shop_status_open);
            } else {
                tvStatus.setText("打烊了");
                tvStatus.setBackgroundResource(R.drawable.bg_shop_status_closed);
            }
        }


        // A null phone list leaves the bound-count text as the layout set it. Three phones render
        // the count as 3.
        if (mInfo.getUserPhones() != null) {
            tvBindCount.setText("已绑定" + mInfo.getUserPhones().size() + "个登录账号");
        }
        //店铺属性
        propertyList = new ArrayList<String>();
        if (mInfo.getIsFourS() == 1) {
            propertyList.add("4S店");
        }
        if (mInfo.getIsAdvanced() == 1) {
            propertyList.add("高端店");
        }
        if (mInfo.getDepositType() == 2 || mInfo.getDepositType() == 1) {
            propertyList.add("车宝通");
        }
        if (mInfo.getExclusive() == 1) {
            propertyList.add("独家合作");
        }
        // Fills the slots left to right. With two labels, only tvProperty1 and tvProperty2 are
        // made visible, given text and styled, and the later slots are not touched.
        if (propertyList.size() >= 1) {
            tvProperty1.setVisibility(View.VISIBLE);
            tvProperty1.setText(propertyList.get(0));
            setBgColor(propertyList.get(0), tvProperty1);
        }
        if (propertyList.size() >= 2) {
            tvProperty2.setVisibility(View.VISIBLE);
            tvProperty2.setText(propertyList.get(1));
            setBgColor(propertyList.get(1), tvProperty2);
        }
        if (propertyList.size() >= 3) {
            tvProperty3.setVisibility(View.VISIBLE);
            tvProperty3.setText(propertyList.get(2));
            setBgColor(propertyList.get(2), tvProperty3);
        }
        if (propertyList.size() >= 4) {
            tvProperty4.setVisibility(View.VISIBLE);
            tvProperty4.setText(propertyList.get(3));
            setBgColor(propertyList.get(3), tvProperty4);
        }
        // With no bank entity the account text is not set. The bank account click case checks the
        // same null and shows a toast instead of opening the detail screen.
        if (mInfo.getCareShopBankEntity() != null) {
            String bankAccount = mInfo.getCareShopBankEntity().getBankNo();
            tvBankAccount.setText(bankAccount);
        }
        ImageLoaderFactory.create(this).display(mInfo.getAvatar(), ivAvatar);
        // A null image list and an empty one both give the zero count. The introduction click case
        // shows its toast for the same condition.
        if (mInfo.getImage() != null && mInfo.getImage().size() > 0) {
            tvPhotoCount.setText("共" + mInfo.getImage().size() + "张");
        } else {
            tvPhotoCount.setText("共0张");
        }
        // showContent comes from the base activity and runs last, after every view above has its
        // value.
        showContent();
    }


    /**
     * The ids match the seven listeners that MyStoreActivity$$ViewBinder attaches. The switch on
     * v.getId() picks the action, and an id without a case does nothing.
     */
    @OnClick({R.id.layout_top_info, R.id.layout_property, R.id.layout_login_name,
            R.id.layout_bank_account, R.id.layout_introduction, R.id.btn_logout,
            R.id.rl_contact_market})
    public void dealOnclick(View v) {
        switch (v.getId()) {
            case R.id.layout_top_info:

                // The map only feeds the signer; the same careShopId is also appended to the URL
                // by hand.
                Map<String, String> params = new HashMap<>();
                params.put("careShopId", UserSession.getInstance().getBusinessId());
                // Both branches build the same path, careShopId and sign, and differ only in the
                // base URL. getHttpsApiUrl is used when XKApplication.isFirstLaunch is true and
                // getApiUrl otherwise. The sign is computed over the params map and the path
                // without its leading slash.
                String url = XKApplication.isFirstLaunch ? AppConfig.getHttpsApiUrl() + "/care/h5/careshop/level/3.0?careShopId=" + UserSession.getInstance().getBusinessId() + "&sign=" + new Signer().getSign(params, "care/h5/careshop/level/3.0")
                        : AppConfig.getApiUrl() + "/care/h5/careshop/level/3.0?careShopId=" + UserSession.getInstance().getBusinessId() + "&sign=" + new Signer().getSign(params, "care/h5/careshop/level/3.0");
                H5Activity.launch(this, url, "h5_score");
                break;
            case R.id.layout_property:
                Intent propertyIntent = new Intent(this, StorePropertyActivity.class);
                // The deposit list is cast to Serializable for the extra, so this line throws if
                // its runtime type does not implement Serializable.
                propertyIntent.putExtra("deposit_list", (Serializable) mInfo.getDepositList());
                propertyIntent.putExtra("deposit_money", mInfo.getDepositMoney());
                propertyIntent.putStringArrayListExtra("property_list", propertyList);
                startActivity(propertyIntent);

                break;
            case R.id.layout_introduction:
                ImagePreviewDialog dialog = new ImagePreviewDialog(this);
                List<String> list = new ArrayList<String>();
                //图片列表可能为空
                if (mInfo.getImage() != null && mInfo.getImage().size() > 0) {
                    for (PhotoBean photoBean : mInfo.getImage()) {
                        list.add(photoBean.getImageUrl());
                    }
                    dialog.setImages(list);
                    dialog.setShowIndicator(true);
                    dialog.show();
                } else {
                    ToastUtil.showToast("当前无照片", false);
                }


                break;
            case R.id.layout_login_name:
                startActivity(new Intent(this, LoginUsernameActivity.class));
                break;
            case R.id.layout_bank_account:
                // Returns early with a toast rather than opening BankAccountActivity with a null
                // bank_entity extra.
                if (mInfo.getCareShopBankEntity() == null) {
                    ToastUtil.showToast("银行账号信息为空", false);
                    return;
                }
                Intent bankAccountIntent = new Intent(this, BankAccountActivity.class);
                bankAccountIntent.putExtra("bank_entity", mInfo.getCareShopBankEntity());
                startActivity(bankAccountIntent);
                break;
            case R.id.rl_contact_market:
                // ACTION_DIAL opens the dialer with the tel: number filled in but does not place
                // the call. A null or empty number shows a toast instead.
                if (mInfo.getMarketUserPhone() != null && !TextUtils.isEmpty(mInfo.getMarketUserPhone())) {
                    Uri uri = Uri.parse("tel:" + mInfo.getMarketUserPhone());
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("联系方式不存在", false);
                }


                break;
            case R.id.btn_logout:
                // Only asks for confirmation here, through the dialog built in logout.
                logout();
                break;
        }

    }

    //退出登录
    private void logout() {
        // The confirm button hands off to LogoutConfirmListener, which checks the network before
        // calling the presenter. The cancel button passes a null listener, so it only dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您确定要退出登录吗？")
                .setPositiveButton("确定", new LogoutConfirmListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void getStoreInfoSuccess(StorePropertyBean info) {
        // Replacing mInfo and redrawing means a later call refreshes the screen with the newer
        // bean.
        mInfo = info;
        setValuesToViews();
    }


    @Override
    public void logoutSuccess() {
        // Clears the session first, then launches LoginActivity before the stack is asked to
        // finish activities by simple name, keeping those named LoginActivity.
        UserSession.getInstance().logout2();
        LoginActivity.launch(this);
        ActivityStack.getInstance().finishActivitiesExceptName(LoginActivity.class.getSimpleName());
    }

    @Override
    public StorePropertyPresenter getPresenter() {
        // Hands the injected presenter to the base activity, so it is null until inject has run.
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each of the four lifecycle overrides reports its event to the tracing agent, keyed by
        // this class's simple name, and then calls super.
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
