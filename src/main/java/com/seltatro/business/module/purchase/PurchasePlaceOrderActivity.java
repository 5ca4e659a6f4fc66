/*
 * Lets the user fill in a purchase order for one goods item: it loads the shop, goods, quantity
 * limits and default contact details, changes the quantity in steps, and submits the order. The
 * quantity is kept in mCurrentAmount and shown in mTvCount. Each change runs a JavaScript price
 * expression through a RalviNiaBridge built on a WebView that is not added to the layout. The
 * commit button is enabled only while address, telephone, shop name and linkman are all non-empty.
 * On success it opens the payment screen for the new order, closes the goods detail screens and
 * itself, and posts order events on the bus.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.purchase.bean.PlaceOrderBean;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.module.purchase.params.GoodsBody;
import com.seltatro.business.module.purchase.params.PlaceOrderBody;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.bus.BusProvider;
import event.OrderPlacedEvent;
import event.OrderUpdatedEvent;
import app.inject.ActivityComponent;
import app.ralvinia.RalviNiaBridge;
import app.purchase.PlaceOrderPresenter;
import app.user.UserSession;
import app.purchase.view.PlaceOrderView;

import javax.inject.Inject;

@NBSInstrumented
public class PurchasePlaceOrderActivity extends TitleBaseBindPresenterActivity<PlaceOrderPresenter> implements PlaceOrderView, TraceFieldInterface {
    // ui
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;

    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;

    @Bind(R.id.tv_count)
    TextView mTvCount;

    @Bind(R.id.btn_count_minus)
    TextView mTvCountMinus;

    @Bind(R.id.btn_count_plus)
    TextView mTvCountPlus;

    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;

    @Bind(R.id.btn_commit)
    TextView mBtnCommit;

    // 信息输入框
    @Bind(R.id.tv_address)
    EditText mEtAddress;

    @Bind(R.id.tv_linkman)
    EditText mEtLinkman;

    @Bind(R.id.tv_telephone)
    EditText mEtTelephone;

    /**
     * Current quantity; it starts at amountMin on load and the buttons move it by amountUnit.
     */
    private int mCurrentAmount;
    /**
     * Null until a non-null load result arrives; the count buttons and runJsInterface read it, so
     * they rely on a completed load.
     */
    private PlaceOrderBean mPlaceOrderBean;
    // 参数
    private String mGoodsId;
    // 商品类型
    private int mGoodsType;

    @Inject
    protected PlaceOrderPresenter mPresenter;
    /**
     * Created in initPayJs with PlaceOrderPriceCallback as its callback.
     */
    private RalviNiaBridge mRalviNia;

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        // Pans the window instead of resizing it when the keyboard opens over the contact fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initVariables();
    }

    private void initPayJs() {
        PlaceOrderPriceCallback callback =  new PlaceOrderPriceCallback(this);
        // The WebView is built only to run the price script and is not added to the layout here.
        mRalviNia = new RalviNiaBridge(new WebView(this), callback);
    }

    /**
     * The extra keys must match initVariables, where goods_type defaults to 0 when absent.
     */
    public static void launch(Context context, String goodsId, int goodsType) {
        Intent intent = new Intent(context, PurchasePlaceOrderActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("goods_type", goodsType);
        context.startActivity(intent);
    }

    private void initVariables() {
        // Must run before the load result arrives, since setOrderCommonInfo calls runJsInterface
        // on mRalviNia.
        initPayJs();
        setHeaderTitle("采购订单详情");
        mGoodsId = getIntent().getStringExtra("goods_id");
        mGoodsType = getIntent().getIntExtra("goods_type",0);
        // 输入监听
        mEtAddress.addTextChangedListener(new AddressTextWatcher(this));
        mEtTelephone.addTextChangedListener(new TelephoneTextWatcher(this));
        mEtLinkman.addTextChangedListener(new LinkmanTextWatcher(this));
        // 加载界面
        GoodsBody body = new GoodsBody();
        body.careShopId = UserSession.getInstance().getBusinessId();
        body.goodsId = mGoodsId;
        body.goodsType = mGoodsType;
        // The watchers are attached before loading, so the texts set from the result also pass
        // through them.
        mPresenter.loadPlaceOrderInfo(body);
    }

    @Override
    public void getPreOrderInfo(PlaceOrderBean placeOrderBean) {
        showContent();
        // A null result leaves the bean unset and the form unfilled.
        if (placeOrderBean != null) {
            mPlaceOrderBean = placeOrderBean;
            setValuesOnViews();
        }
    }

    /**
     * 从请求结果中 填充界面
     */
    private void setValuesOnViews() {
        // 1 初始化界面信息，不包括提交按钮
        setOrderCommonInfo();
        // 2 订单个数操作按钮
        setCountButtonStylesByGoodsType();
        // 3 提交按钮
        setCommitBtnWhetherEnable();

    }

    /**
     * 根据初始化信息，来置操作按钮的字体颜色
     */
    private void setCountButtonStylesByGoodsType() {
        // Example: amountMax 1 disables both buttons and greys plus. With amountMin 1 and
        // amountMax 5, plus is enabled in orange. The minus button is not styled here in the
        // multi-item case.
        if(mPlaceOrderBean.amountMax == 1){// 最多只能买一个
            mTvCountPlus.setEnabled(false);
            mTvCountMinus.setEnabled(false);
            // The getColor overload that takes a theme exists from API 23; older releases use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTvCountPlus.setTextColor(getResources().getColor(R.color.text_light_grey, null));
            } else {
                mTvCountPlus.setTextColor(getResources().getColor(R.color.text_light_grey));
            }
        } else {
            if (mCurrentAmount < mPlaceOrderBean.amountMax) {
                mTvCountPlus.setEnabled(true);
                mTvCountPlus.setTextColor(getResources().getColor(R.color.text_deep_orange));
            } else {
                mTvCountPlus.setEnabled(false);
                mTvCountPlus.setTextColor(getResources().getColor(R.color.text_light_grey));
            }
        }
    }

    /**
     * 初始化界面信息，不包括提交按钮
     */
    private void setOrderCommonInfo() {
        mTvShopName.setText(mPlaceOrderBean.careShopName);
        mTvGoodsName.setText(mPlaceOrderBean.goodsName);
        // 初始化订单的个数
        mTvCount.setText(String.valueOf(mPlaceOrderBean.amountMin));
        // The count text must be set first, because runJsInterface reads the quantity from
        // mTvCount rather than from mCurrentAmount.
        runJsInterface();
        mCurrentAmount = mPlaceOrderBean.amountMin;

        // 直接设置值
        mEtAddress.setText(mPlaceOrderBean.address);
        // Like the address above, these setText calls fire the text watchers added in
        // initVariables.
        mEtTelephone.setText(mPlaceOrderBean.telephone);
        mEtLinkman.setText(mPlaceOrderBean.linkman);
    }

    /**
     * 调用 js 的 calcPurchaseProduct 计算价格
     */
    void runJsInterface() {
        // Passes the price expression, the name of the function to call and the current count text
        // to the bridge built with PlaceOrderPriceCallback.
        mRalviNia.loadHtmlWithScript(mPlaceOrderBean.goodsPriceExpr, "calcPurchaseProduct", mTvCount.getText().toString());
    }

    /**设置提交按钮状态，依据当前的填写内容*/
    final void setCommitBtnWhetherEnable() {
        // Both branches are needed so that the button also turns off when a field is cleared.
        if (checkCommitBtnEnable()) {
            mBtnCommit.setEnabled(true);
        } else {
            mBtnCommit.setEnabled(false);
        }
    }

    /**
     * 判断提交按钮是否可用
     * @return 地址、电话、店名、联系人都不为空时可用
     */
    private boolean checkCommitBtnEnable() {
        // Whitespace-only text counts as filled, since TextUtils.isEmpty checks only for null or
        // zero length.
        if(TextUtils.isEmpty(mEtAddress.getText().toString())) return false;
        if(TextUtils.isEmpty(mEtTelephone.getText().toString())) return false;
        if(TextUtils.isEmpty(mTvShopName.getText().toString())) return  false;
        if(TextUtils.isEmpty(mEtLinkman.getText().toString())) return false;
        return true;
    }

    @Override
    public void placeOrderSuccess(PurchaseOrderBean purchaseOrderBean) {// orderId
        // The pay screen is launched first; after that the goods detail screens are closed, bus
        // listeners are notified and this screen is finished.
        PurchaseOrderPayActivity.launch(this, purchaseOrderBean.orderId);
        // 结束商品详情页面
        ActivityStack.getInstance().finishActivitiesByName(PurchaseGoodsDetailActivity.class.getSimpleName());
        BusProvider.getBus().post(new OrderPlacedEvent());
        BusProvider.getBus().post(new OrderUpdatedEvent());
        // 结束当前页
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public PlaceOrderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_place_order;
    }

    @OnClick({R.id.btn_commit, R.id.btn_count_minus, R.id.btn_count_plus})
    public void dealOnclick(View view) {
        switch(view.getId()){
            case R.id.btn_count_minus: {
                // Example: amountMin 2, amountUnit 2, count 6. One click gives 4 and minus stays
                // orange; another gives 2 and minus turns grey and disabled. At the minimum a
                // click does nothing.
                if (mCurrentAmount > mPlaceOrderBean.amountMin) {
                    // 增加按钮恢复可用
                    mTvCountPlus.setEnabled(true);
                    mTvCountPlus.setTextColor(getResources().getColor(R.color.text_deep_orange));
                    mCurrentAmount = mCurrentAmount - mPlaceOrderBean.amountUnit;
                    mTvCount.setText(String.valueOf(mCurrentAmount));
                    runJsInterface();
                    if (mCurrentAmount > mPlaceOrderBean.amountMin) {
                        // 只有大于最小值时候 减少按钮  才亮
                        mTvCountMinus.setEnabled(true);
                        // 更改字体颜色
                        mTvCountMinus
                                .setTextColor(getResources().getColor(R.color.text_deep_orange));
                    } else {// 等于最小值
                        mTvCountMinus.setEnabled(false);
                        mTvCountMinus
                                .setTextColor(getResources().getColor(R.color.text_light_grey));
                    }
                }
            }
            break;
            case R.id.btn_count_plus: {
                // Example: amountMax 6, amountUnit 2, count 4. One click gives 6, reruns the price
                // script and disables the greyed plus button.
                if (mCurrentAmount < mPlaceOrderBean.amountMax) {
                    mTvCountMinus.setEnabled(true);
                    mTvCountMinus
                            .setTextColor(getResources().getColor(R.color.text_deep_orange));
                    mCurrentAmount = mCurrentAmount + mPlaceOrderBean.amountUnit;
                    mTvCount.setText(String.valueOf(mCurrentAmount));
                    runJsInterface();
                    if (mCurrentAmount < mPlaceOrderBean.amountMax) {
                        mTvCountPlus.setEnabled(true);
                        mTvCountPlus
                                .setTextColor(getResources().getColor(R.color.text_deep_orange));
                    } else {
                        mTvCountPlus.setEnabled(false);
                        mTvCountPlus
                                .setTextColor(getResources().getColor(R.color.text_light_grey));
                    }
                }
            }
            break;
            case R.id.btn_commit:
                placeOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    private void placeOrder() {
        PlaceOrderBody body = new PlaceOrderBody();
        body.careShopId = UserSession.getInstance().getBusinessId();
        body.careShopName =  mTvShopName.getText().toString();
        body.goodsId = mGoodsId;
        body.goodsType = mGoodsType;
        // 四个信息
        body.address = mEtAddress.getText().toString();
        // The quantity is sent as the displayed text, not as mCurrentAmount.
        body.goodsAmount = mTvCount.getText().toString();
        body.linkman = mEtLinkman.getText().toString();
        body.telephone = mEtTelephone.getText().toString();
        // Drops the first character of the displayed price text; if the text is empty, substring
        // throws StringIndexOutOfBoundsException.
        body.goodsPrice = mTvGoodsPrice.getText().toString().substring(1);
        mPresenter.submitPlaceOrder(body);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        // Reports the event to the NBS trace engine before the normal handling runs.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        // Same reporting as onPostCreate, for the post-resume event.
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Tells the NBS state monitor that this activity started, before the normal start.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // Tells the NBS state monitor that this activity stopped, before the normal stop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }

}
