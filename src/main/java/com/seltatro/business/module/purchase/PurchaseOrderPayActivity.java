/*
 * Shows the payment screen for one purchase order: it loads the order price, tips and the visible
 * payment methods, lets the user pay with the default method, then confirms the result through
 * order status queries. The presenter runs the requests and reports back through the OrderPayView
 * methods here. The confirm button sets the static ENTRANCE_FROM_PAY flag. After that,
 * onPayComplete, onResume (pay method 3 only) or onActivityResult starts a status query. Unpaid or
 * failed answers after a completed payment are retried every three seconds, up to ten times, and
 * then a failure dialog appears.
 */
package com.seltatro.business.module.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.purchase.adapter.PayMethodAdapter;
import com.seltatro.business.module.purchase.bean.OrderPayBean;
import com.seltatro.business.module.purchase.bean.OrderStatusBean;
import com.seltatro.business.module.purchase.bean.PayMethodBean;
import com.seltatro.business.module.purchase.params.PayBody;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.bus.BusProvider;
import event.OrderUpdatedEvent;
import app.inject.ActivityComponent;
import app.purchase.OrderPayPresenter;
import app.user.UserSession;
import app.purchase.view.OrderPayView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class PurchaseOrderPayActivity extends TitleBaseBindPresenterActivity<OrderPayPresenter> implements OrderPayView, TraceFieldInterface {
    // 跳转到订单详情页时传入的入口参数
    private static final int ENTRANCE_TO_ORDER_DETAIL = 1;
    /** 支付操作,当前页面跳转标志*/
    public static boolean ENTRANCE_FROM_PAY = false;
    /**
     * Request code matched in onActivityResult, where an OK result starts a completed-payment
     * status query.
     */
    public static final int REQUEST_CODE_QUICK= 10;
    public static final int PAY_TIME_OUT = 30000;
    /**
     * Delay in milliseconds between status retries; with retryTimes at 10, polling can go on for
     * about 30 seconds.
     */
    private static final int RETRY_INTERNAL = 3000;

    @Bind(R.id.tv_tips)
    TextView mTvTips;

    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;

    @Bind(R.id.tv_order_price)
    TextView mTvOrderPrice;

    @Bind(R.id.btn_confirm)
    TextView mBtnConfirm;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    PayMethodAdapter mAdapter;
    @Inject
    OrderPayPresenter mPresenter;
    /**
     * Holds only the methods whose isShow is non-zero; the same list instance is given to the
     * adapter in initVariables and cleared and refilled on each load.
     */
    List<PayMethodBean> mList;
    private String mOrderId;
    /**
     * Price string from the loaded bean, sent back unchanged in PayBody; it stays null until
     * getOrderPayInfo runs with a non-null bean.
     */
    private String mOrderPrice;
    /**
     * Uses the looper of the thread that builds the activity, so delayed retries run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    /*** 当前默认的付款方式*/
    int mDefaultPayMethod;
    /**
     * Remaining status retries for this activity instance; reRequestOrderStatus counts it down and
     * nothing here resets it, so later attempts share what is left.
     */
    private int retryTimes = 10;

    /**
     * The extra key must match the one read in initVariables.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, PurchaseOrderPayActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        initVariables();
    }

    private void initVariables() {
        mOrderId = getIntent().getStringExtra("order_id");
        setHeaderTitle("订单支付");
        mOrderId = getIntent().getStringExtra("order_id");
        mList = new ArrayList<>();
        // The adapter is built on mList while the list is still empty; getOrderPayInfo fills it
        // later and notifies the adapter.
        mAdapter = new PayMethodClickAdapter(this,this,mList);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(false);

        // Loading starts only after the list, adapter and layout manager exist, so a result can be
        // shown at once.
        mPresenter.loadOrderPayInfo(mOrderId, UserSession.getInstance().getBusinessId());
    }

    @Override
    public OrderPayPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_purchase_order_pay;
    }

    @Override
    public void getOrderPayInfo(OrderPayBean bean) {
        // Content is shown even for a null bean, which leaves every view and mList unchanged.
        showContent();
        if (bean != null) {
            mTvOrderPrice.setText("￥" + bean.orderPrice);
            mOrderPrice = bean.orderPrice;
            mTvOrderId.setText("订单编号：" + bean.orderId);
            mTvTips.setText(bean.topTips);
            // 设置默认支付方式
            mAdapter.setSelectedPayMethod(bean.defaultPayMethod);
            // Used by the confirm click, the button check below and the method-3 check in
            // onResume.
            mDefaultPayMethod = bean.defaultPayMethod;
            // 如果不满足显示条件则不保存
            mList.clear();
            // Example: methods with isShow 1, 0 and 2 keep the first and third; a null or empty
            // list leaves mList empty, and then the button is not enabled here.
            if(bean.orderPayMethodList != null && bean.orderPayMethodList.size() > 0){
                for (PayMethodBean item : bean.orderPayMethodList){
                    // 根据状态来选择是否显示
                    if(item.isShow != 0){
                        mList.add(item);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            // 判断当前按钮状态，是否可操作
            checkCommitButtonEnable(mList);
        }
    }

    /**
     * 判断提交支付按钮是否可以操作
     * @param list 可显示的支付方式
     */
    private void checkCommitButtonEnable(List<PayMethodBean> list) {
        // This only ever enables the button. Example: default method 2 with visible methods 1 and
        // 2 enables it; if method 2 is hidden, the button keeps its prior state.
        for (PayMethodBean item : list) {
            if(item.payMethod == mDefaultPayMethod){
                mBtnConfirm.setEnabled(true);
            }
        }
    }

    @Override
    public void onPayComplete() {
        // 支付完成，立即查询交易结果
        dealPayComplete(true);
    }

    @Override
    public void onPayCancel() {
        // 跳转到订单详情页
        jumpPurchaseOrderDetail();
    }

    @Override
    public void onPayFailed(RestError e) {
        ToastUtil.showToast(e.getMsg(), false);
    }

    /**
     * Queries with the session business id and this order id; the flag marks whether the payment
     * flow reported completion.
     */
    final void queryOrderStatus(boolean isComplete) {
        mPresenter.loadOrderStatus(UserSession.getInstance().getBusinessId(), mOrderId, isComplete);
    }

    @Override
    public synchronized void getOrderStatusSuccess(OrderStatusBean orderStatusBean, boolean isOrderComplete) {
        // 支付完成
        if(orderStatusBean.orderPayStatus){
            // Bus listeners learn that the order changed before this screen is replaced.
            BusProvider.getBus().post(new OrderUpdatedEvent());
            jumpPurchaseOrderDetail();
        }else{// 支付未完成
            if(isOrderComplete){// 主动调用支付完成，但是未返回成功,继续查询
                reRequestOrderStatus();
            }else{// 单纯的查询订单结果
                jumpPurchaseOrderDetail();
            }
        }
    }

    /**
     * 跳转到当前订单详情页
     */
    final void jumpPurchaseOrderDetail() {
        // Asks ActivityStack to finish detail screens by class name first, so the newly launched
        // detail screen is the one left; this pay screen is finished last.
        ActivityStack.getInstance().finishActivitiesByName(
                PurchaseOrderDetailActivity.class.getSimpleName());
        PurchaseOrderDetailActivity.launch(this, mOrderId, ENTRANCE_TO_ORDER_DETAIL);
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public synchronized void getOrderStatusFailed(RestError restError) {
        // A failed query uses the same retry budget as an unpaid result.
        reRequestOrderStatus();
    }

    @Override
    public void alreadyPay(String msg) {
        // 提示：该订单已经支付
        showDialog("该订单已经支付");
    }

    /**
     * 三秒一次 总共停留10次
     */
    private void reRequestOrderStatus() {
        // Example: starting at 10, each of ten calls schedules one OrderStatusRunnable after 3000
        // ms; the eleventh call finds 0 and shows the failure dialog.
        if(retryTimes > 0){
            retryTimes--;
            mHandler.postDelayed(new OrderStatusRunnable(this), RETRY_INTERNAL);
        }else{// 重试次数用完，提示支付失败
            showPayFailedDialog();
        }
    }

    /**
     * 提示支付失败
     */
    private synchronized void showPayFailedDialog() {
        showDialog("由于第三方支付系统繁忙。。。");
    }

    private void showDialog(String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        // Not cancelable, so the dialog closes only through its positive button, which carries
        // OrderDetailJumpListener.
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton("确定",  new OrderDetailJumpListener(this));
        builder.show();
    }

    @OnClick(R.id.btn_confirm)
    public void dealOnclick(View view) {
        switch (view.getId()){
            case R.id.btn_confirm: {
                // Set before pay starts so that the next onPayComplete or onResume can run one
                // status query.
                ENTRANCE_FROM_PAY = true;
                PayBody body = new PayBody();
                body.careShopId = UserSession.getInstance().getBusinessId();
                body.orderId = mOrderId;
                body.payMethod = mDefaultPayMethod;
                // Null if the pay info has not loaded yet.
                body.orderPrice = mOrderPrice;
                mPresenter.pay(body, this);
            }
            break;
            default: break;
        }
    }

    /**
     * 处理支付页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_QUICK: {
                // An OK result queries as a completed payment; any other result is treated as a
                // cancel and goes to the order detail screen.
                if (Activity.RESULT_OK == resultCode) {
                    // 支付完成，验证
                    queryOrderStatus(true);
                } else {
                    onPayCancel();
                }
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从支付返回且付款方式为 3 时查询订单状态
        if (ENTRANCE_FROM_PAY
                && mDefaultPayMethod == 3) {
            // Passes false, which marks this as a plain query rather than a completed payment.
            dealPayComplete(false);
        }
    }

    /**
     * 从支付返回后查询一次订单状态
     * @param isOrderComplete 是否为支付完成后的查询
     */
    private synchronized void dealPayComplete(boolean isOrderComplete){
        // Clearing the static flag before querying means one query runs per confirm click,
        // whichever of onPayComplete or onResume reaches here first.
        if(ENTRANCE_FROM_PAY){
            ENTRANCE_FROM_PAY = false;
            queryOrderStatus(isOrderComplete);
        }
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
