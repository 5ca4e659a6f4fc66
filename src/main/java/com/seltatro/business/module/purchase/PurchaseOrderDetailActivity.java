/*
 * Shows one purchase order and, depending on its status, offers either payment or confirmation of
 * receipt. The order id and an entrance code come from the launch intent. After the views are
 * bound, initActivity registers on the event bus, and initVariables reads the extras, wires the
 * address list adapter and asks the presenter for the detail. The detail arrives in
 * getDetailSuccess, which stores the bean and fills the views through setValuesOnView. The pay
 * button either opens the pay screen or confirms receipt through the presenter, and a successful
 * status change, a RefreshPurchaseOrderEvent or the base class refresh hook each reload the order.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.bus.BusProvider;
import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.purchase.adapter.AddressListAdapter;
import com.seltatro.business.module.purchase.bean.AddressInfoBean;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.module.purchase.params.ModifyOrderStatusBody;
import com.seltatro.business.utils.DeviceUtils;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;
import com.garvoza.android.common.widget.XKUnScrollListView;

import event.OrderDetailBackEvent;
import event.RefreshPurchaseOrderEvent;
import app.inject.ActivityComponent;
import app.purchase.PurchaseOrderPresenter;
import app.user.UserSession;
import app.purchase.view.PurchaseOrderDetailView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class PurchaseOrderDetailActivity extends TitleBaseBindPresenterActivity<PurchaseOrderPresenter> implements
        PurchaseOrderDetailView, TraceFieldInterface {


    /**
     * 订单状态未付款
     */
    private static final int ORDER_STATUS_WAIT_PAY = 1;

    /**
     * 订单状态待收货
     */
    private static final int ORDER_STATUS_WAIT_RECEIVE_GOODS = 3;

    /**
     * These fields are filled by the generated ViewBinder and are only usable between its bind and
     * unbind.
     */
    @Bind(R.id.ll_pay)
    LinearLayout       mLlPay;
    @Bind(R.id.btn_pay)
    TextView           mBtnPay;
    @Bind(R.id.iv_pay_status)
    ImageView          mIvPayStatus;
    @Bind(R.id.tv_pay_status_text)
    TextView           mTvPayStatusText;
    @Bind(R.id.tv_pay_status_desc)
    TextView           mTvPayStatusDesc;
    @Bind(R.id.tv_order_id)
    TextView           mTvOrderId;
    @Bind(R.id.iv_pic)
    ImageView          mIvPic;
    @Bind(R.id.tv_goods_name)
    TextView           mTvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView           mTvGoodsPrice;
    @Bind(R.id.tv_goods_amount)
    TextView           mTvGoodsAmount;
    @Bind(R.id.lv_address)
    XKUnScrollListView mLvAddress;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    @Bind(R.id.ll_receive_address_area)
    LinearLayout mLlReceiveAddressArea;

	/**
	 * mList is the list handed to mAdapter. setAddressInfoOnListView refills it before notifying
	 * the adapter.
	 */
	private AddressListAdapter mAdapter;
	private List<AddressInfoBean> mList;

	private String mOrderId;
    /**
     * This stays null until the first non-null detail result arrives. setValuesOnView and
     * dealOnclick both read it.
     */
    private PurchaseOrderBean mPurchaseOrderBean;
    /**
     * Read from the intent in initVariables, defaulting to ENTRANCE_EXCEPT_PAY. It decides whether
     * back navigation posts an event.
     */
    private int mEntrance;

    private static final int ENTRANCE_EXCEPT_PAY = 0;
    /**
     * Without an entrance argument the activity gets ENTRANCE_EXCEPT_PAY, so leaving it posts no
     * OrderDetailBackEvent.
     */
    public static void launch(Context context, String orderId) {
        PurchaseOrderDetailActivity.launch(context, orderId, ENTRANCE_EXCEPT_PAY);
    }

    /**
     * The extra keys "order_id" and "entrance" must match the ones initVariables reads.
     */
    public static void launch(Context context, String orderId, int entrance) {
        Intent intent = new Intent(context, PurchaseOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("entrance", entrance);
        context.startActivity(intent);
    }


    @Inject
    protected PurchaseOrderPresenter mPresenter;

    @Override
    protected void onNavigationOnClick() {
        // Only a non-zero entrance posts the event. For example, launch(context, id, 1) posts
        // OrderDetailBackEvent on the navigation click, while launch(context, id) does not. The
        // event goes out before super handles the navigation.
        if (mEntrance != ENTRANCE_EXCEPT_PAY) {
            BusProvider.getBus().post(new OrderDetailBackEvent());
        }
        super.onNavigationOnClick();
    }

    @Override
    public void initActivity(View parentView) {
        super.initActivity(parentView);
        // Registering before initVariables starts the first load means refresh events are received
        // from then on, until onDestroy unregisters.
        BusProvider.getBus().register(this);
        initVariables();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initVariables() {
        mOrderId = getIntent().getStringExtra("order_id");
        mEntrance = getIntent().getIntExtra("entrance", ENTRANCE_EXCEPT_PAY);
        setHeaderTitle("订单详情");
		mList = new ArrayList<>();
		mAdapter = new AddressListAdapter(this, mList);
		mLvAddress.setAdapter(mAdapter);
        setScrollView(mScrollView);
        // The first load passes true. Refreshes through refreshData pass false.
        refreshOrderInfo(true);
    }

    private void refreshOrderInfo(boolean refreshWithoutProgress) {
        // Uses the session's business id and the order id from the intent, so mOrderId must be set
        // before any reload.
        mPresenter.loadPurchaseOrderDetail(UserSession.getInstance().getBusinessId(), mOrderId, refreshWithoutProgress);
    }


    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_order_detail;
    }

    @Override
    public void getDetailSuccess(PurchaseOrderBean purchaseOrderBean) {
        // A null result is ignored, leaving any earlier bean and the views as they were.
        if (purchaseOrderBean == null) {
            return;
        }
        mPurchaseOrderBean = purchaseOrderBean;
        setValuesOnView();
    }

    @Override
    public void modifyOrderStatusSuccess(String message) {
        // The message argument is unused. After a fixed toast, the detail is reloaded so the
        // status, icon and button reflect the change.
        ToastUtil.showToast("操作成功", false);
        refreshOrderInfo(true);
    }

    @Override
    public boolean setRefreshing() {
        return true;
    }

    @Override
    protected void refreshData() {
        refreshOrderInfo(false);
    }

    /**
     * Every step below reads mPurchaseOrderBean, which getDetailSuccess sets to a non-null bean
     * before calling this.
     */
    private void setValuesOnView() {
        showContent();
        setOrderStatusIcon();
        setOrderTipsWhetherVisible();
        setBottomBtnByOrderStatus();
        setOrderGeneralInfo();
        setAddressInfoOnListView();
    }

    private void setAddressInfoOnListView() {
        // Clearing first makes a reload replace the rows instead of appending to them. With two
        // addresses the list holds two rows and the area shows; with a null or empty addressInfo
        // the list is emptied and the area is hidden.
        mList.clear();
		if (mPurchaseOrderBean.addressInfo != null && mPurchaseOrderBean.addressInfo.size() > 0) {
            mList.addAll(mPurchaseOrderBean.addressInfo);
            mLlReceiveAddressArea.setVisibility(View.VISIBLE);
        } else {
            mLlReceiveAddressArea.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // Called after notifyDataSetChanged so it works on the updated rows.
        DeviceUtils.fitListViewHeight(mLvAddress);
    }

    private void setOrderGeneralInfo() {
        mTvPayStatusText.setText(mPurchaseOrderBean.orderStatusText);
        mTvOrderId.setText("订单编号：" + mPurchaseOrderBean.orderId);
        mTvGoodsName.setText(mPurchaseOrderBean.goodsName);
        mTvGoodsPrice.setText("\uffe5" + mPurchaseOrderBean.orderPrice);
        // For example, a goodsAmount of 2 is shown as "x2".
        mTvGoodsAmount.setText("x" + mPurchaseOrderBean.goodsAmount);
        ImageLoaderFactory.create(this).load(mPurchaseOrderBean.goodsImage, mIvPic);
    }

    private void setBottomBtnByOrderStatus() {
        // Status 1 shows the bar with the pay label and status 3 with the receipt label. Any other
        // value, such as 4, hides the bar.
        if (mPurchaseOrderBean.orderStatus == ORDER_STATUS_WAIT_PAY) {
            mLlPay.setVisibility(View.VISIBLE);
			mBtnPay.setText("支付");
        } else if (mPurchaseOrderBean.orderStatus == ORDER_STATUS_WAIT_RECEIVE_GOODS) {
            mLlPay.setVisibility(View.VISIBLE);
			mBtnPay.setText("确认收货");
        } else {
            mLlPay.setVisibility(View.GONE);
        }
    }

    private void setOrderTipsWhetherVisible() {
        // TextUtils.isEmpty is true for both null and "", so either case hides the tips line.
        if (mPurchaseOrderBean.orderTips == null || TextUtils.isEmpty(mPurchaseOrderBean.orderTips)) {
            mTvPayStatusDesc.setVisibility(View.GONE);
        } else {
            mTvPayStatusDesc.setText(mPurchaseOrderBean.orderTips);
            mTvPayStatusDesc.setVisibility(View.VISIBLE);
        }
    }

    private void setOrderStatusIcon() {
        // An orderStatusIcon of 0 picks the waiting icon, and any other value picks the finished
        // icon.
        if (mPurchaseOrderBean.orderStatusIcon == 0) {
            mIvPayStatus.setImageResource(R.mipmap.icon_purchase_order_wait);
        } else {
            mIvPayStatus.setImageResource(R.mipmap.icon_purchase_order_finish);
        }
    }

    @OnClick({R.id.btn_pay})
    public void dealOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // These branches use the same status values as setBottomBtnByOrderStatus. Other
                // statuses do nothing here.
                if (mPurchaseOrderBean.orderStatus == ORDER_STATUS_WAIT_PAY) {
                    PurchaseOrderPayActivity.launch(this, mOrderId);
                } else if (mPurchaseOrderBean.orderStatus == ORDER_STATUS_WAIT_RECEIVE_GOODS) {
                    // A null negative listener just closes the dialog. Only the positive button
                    // goes on to confirm receipt.
                    new AlertDialog.Builder(this).setTitle("示例应用")
                            .setMessage("确认收货?")
                            .setPositiveButton("确定", OrderDetailDialogClickListener.create(PurchaseOrderDetailActivity.this))
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
        }
    }

    /**
     * The dialog and which arguments are unused. It builds the status change request from the
     * session's business id and the current order id, then passes it to the presenter.
     */
    final void onConfirmReceipt(DialogInterface dialog, int which) {
        ModifyOrderStatusBody body = new ModifyOrderStatusBody();
        body.careShopId = UserSession.getInstance().getBusinessId();
        body.orderId = mOrderId;
        mPresenter.confirmReceiveGoods(body);
    }


    @Override
    public PurchaseOrderPresenter getPresenter() {
        return mPresenter;
    }


    @Subscribe
    public void refreshOrderDetail(RefreshPurchaseOrderEvent event) {
        // Any RefreshPurchaseOrderEvent posted while the activity is registered reloads the order,
        // passing false.
        refreshData();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle override below reports the class's simple name to the NBS agent before
        // calling super.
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

}
