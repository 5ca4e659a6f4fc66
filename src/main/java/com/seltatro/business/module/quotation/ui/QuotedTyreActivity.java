/*
 * Screen for revising a tyre quotation for the order id passed in the intent. On start, the
 * injected TyrePresenter loads the tyre info, and getTyreSuccess stores it and fills the views.
 * The user then adjusts the tyre count, picks a brand in a bottom-sheet dialog, and confirms
 * through an alert before postQuotation sends a TyreBody. mResultSelectedBean, mServicesList and
 * mDialog are package-private and shared with listener classes in this package. calculatePrice
 * recomputes the total after every count change, and a successful submit posts a
 * QuotationSubmittedEvent on the bus and finishes the screen.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;
import app.quotation.view.TyreQuotationCallback;
import event.QuotationSubmittedEvent;
import app.inject.ActivityComponent;
import app.quotation.presenter.TyrePresenter;
import app.user.UserSession;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.quotation.bean.TyreBrandBean;
import com.seltatro.business.module.quotation.bean.TyreInfoBean;
import com.seltatro.business.module.quotation.params.TyreBody;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class QuotedTyreActivity extends
        TitleBaseBindPresenterActivity<TyrePresenter> implements
        TyreQuotationCallback, TraceFieldInterface {

    /**
     * Filled through activityComponent.inject in inject(); initActivity already calls loadTyreInfo
     * on it, so injection must have happened by then.
     */
    @Inject
    protected TyrePresenter mPresenter;

    @Bind(R.id.tv_tyre_price)
    TextView mTvTyrePrice;

    @Bind(R.id.tv_count)
    TextView mTvCount;

    @Bind(R.id.tv_brand_name)
    TextView mTvBrandName;

    @Bind(R.id.tv_quoted_price)
    TextView mTvQuotedPrice;

    /**
     * Derived only in calculatePrice as unit price times mCount; it is shown but never put into
     * the submitted body.
     */
    private float mTotalPrice;

    /**
     * Tyre count: it starts from the loaded amount, the minus button does nothing when it equals
     * 1, and the plus button has no upper limit.
     */
    private int mCount;

    /**
     * Brand to submit: it starts as the loaded current brand and may be null, in which case
     * postQuotation refuses to submit.
     */
    TyreBrandBean mResultSelectedBean;

    /**
     * Brands offered in the picker, filled from the loaded info; each brand's position in this
     * list is stored as a tag on its picker row.
     */
    List<TyreBrandBean> mServicesList;

    /**
     * The brand picker most recently built; a new one replaces it each time the picker opens.
     */
    Dialog mDialog;

    private String orderId;

    private TyreInfoBean mInfo;

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        initVariables();
    }

    private void initVariables() {
        setHeaderTitle("改价");
        // getStringExtra returns null when the extra is absent; the value is passed as it stands
        // both to the load and to the submitted body.
        orderId = getIntent().getStringExtra("order_id");
        mServicesList = new ArrayList<>();
        // Starts the load; the views are filled only once getTyreSuccess is called with the
        // result.
        getQuotationTyreInfo();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_quoted_tyre_layout;
    }

    private void getQuotationTyreInfo() {
        mPresenter.loadTyreInfo(UserSession.getInstance().getBusinessId(), orderId);
    }

    private void setValuesOnView() {
        showContent();
        // Appends to the list created in initVariables.
        mServicesList.addAll(mInfo.getServices());
        mResultSelectedBean = mInfo.getCurrent();
        mCount = mInfo.getAmount();
        mTvCount.setText(mCount + "");
        // Only the name view depends on a current brand; with none, it keeps its layout text, and
        // submit later asks for a brand.
        if (mInfo.getCurrent() != null) {
            mTvBrandName.setText(mResultSelectedBean.getName());
        }
        // The unit price is written with a leading ￥, which calculatePrice strips before parsing.
        mTvTyrePrice.setText("￥" + mInfo.getQuotePrice());
        calculatePrice();
    }

    /**
     * Reads the unit price back from mTvTyrePrice instead of from mInfo and multiplies it by the
     * mCount field; mTvCount's text is only checked for emptiness. For example, "￥120.0" with
     * mCount 2 is stripped to "120.0" and yields "￥240.0". It is package-private, so same-package
     * listeners can call it.
     */
    final void calculatePrice() {
        mTotalPrice = 0;
        if (TextUtils.isEmpty(mTvCount.getText().toString())
                || TextUtils.isEmpty(mTvTyrePrice.getText().toString())) {
            mTotalPrice = 0;
        } else {
            if (mTvTyrePrice.getText().toString().startsWith("￥")) {
                mTotalPrice = Float.parseFloat(mTvTyrePrice.getText().toString().substring(1))
                        * mCount;
            } else {
                mTotalPrice = Float.parseFloat(mTvTyrePrice.getText().toString()) * mCount;
            }
        }
        mTvQuotedPrice.setText("￥" + mTotalPrice);
    }

    @OnClick({
            R.id.btn_count_minus, R.id.btn_count_plus, R.id.btn_confirm_quoted, R.id.layout_brand_name
    })
    public void dealOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_count_minus:
                // Minus is ignored at 1, so starting from 1 or more the count does not drop below
                // 1.
                if (mCount != 1) {
                    mCount--;
                    mTvCount.setText(mCount + "");
                    calculatePrice();
                }
                break;
            case R.id.btn_count_plus:
                mCount++;
                mTvCount.setText(mCount + "");
                calculatePrice();
                break;
            case R.id.btn_confirm_quoted:
                // Nothing is submitted here: the positive button gets a TyreConfirmDialogListener
                // built with this activity, and the negative button only closes the alert.
                new AlertDialog.Builder(this)
                        .setTitle("示例商户")
                        .setMessage("请确认价格无误,点击确定将提交报价")
                        .setPositiveButton("确定", new TyreConfirmDialogListener(this))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.layout_brand_name:
                showPopWindowBrand();
                break;
        }

    }

    private void showPopWindowBrand() {
        View popWindowView = View.inflate(this, R.layout.popwindow_select_project_layout, null);
        TextView tv_pop_title = (TextView) popWindowView.findViewById(R.id.tv_pop_title);
        Button btn_confirm = (Button) popWindowView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) popWindowView.findViewById(R.id.btn_cancel);
        tv_pop_title.setText("选择品牌");
        // 加入服务数据
        final LinearLayout mServicesLayout = (LinearLayout) popWindowView
                .findViewById(R.id.layout_project_container);
        // Any children the inflated container already has are dropped before one row per brand is
        // added.
        mServicesLayout.removeAllViews();
        for (final TyreBrandBean serviceBean : mServicesList) {
            LinearLayout mServicesLinearLayout = new LinearLayout(this);
            mServicesLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            mServicesLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            ImageView iv_item_selected = new ImageView(this);
            mServicesLinearLayout.addView(iv_item_selected);
            TextView tv_item_title = new TextView(this);
            tv_item_title.setText(serviceBean.getName());
            tv_item_title.setTextSize(13);
            // Brands are matched by id, and mResultSelectedBean is swapped for the list's own
            // instance, so it then refers to an element of mServicesList.
            if (mResultSelectedBean != null && serviceBean.getId() == mResultSelectedBean.getId()) {
                iv_item_selected.setImageResource(R.mipmap.icon_item_selected);
                tv_item_title.setTextColor(getResources().getColor(R.color.color_blue));
                mResultSelectedBean = serviceBean;
            } else {
                iv_item_selected.setImageResource(R.mipmap.icon_item_unselected);
                tv_item_title.setTextColor(getResources().getColor(R.color.text_light_black));
            }
            mServicesLinearLayout.addView(tv_item_title);
            // The row's position in mServicesList is stored under tag_view_index, so a row click
            // can be mapped back to its brand; indexOf returns the first equal element.
            mServicesLinearLayout.setTag(R.string.tag_view_index,
                    mServicesList.indexOf(serviceBean));
            mServicesLinearLayout.setOnClickListener(new TyreBrandSelectListener(this,
                    mServicesLayout));
            mServicesLayout.addView(mServicesLinearLayout);
        }
        btn_confirm.setOnClickListener(new TyreBrandConfirmListener(this));
        // The cancel listener receives the selection as it stands after the loop, which is the
        // brand in effect when the picker opened.
        btn_cancel.setOnClickListener(new TyreDialogCancelListener(this, mResultSelectedBean));
        mDialog = new Dialog(this, R.style.custom_dialog);
        mDialog.setContentView(popWindowView);
        mDialog.setCancelable(true);
        // The back key closes the picker, but an outside tap does not.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 窗口高度为屏幕高度的一半
        lp.height = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight() / 2;
        lp.gravity = Gravity.BOTTOM;
        // The attributes are applied after show(), and the decor padding removed above lets the
        // sheet reach the screen edges.
        dialogWindow.setAttributes(lp);
    }

    final void postQuotation() {
        // Without a brand there is no tire id or price to send, so a toast asks for one and
        // nothing is posted.
        if (mResultSelectedBean == null) {
            ToastUtil.showToast("请选择品牌", false);
            return;
        }
        TyreBody mPostBean = new TyreBody();
        mPostBean.setCareShopId(UserSession.getInstance().getBusinessId());
        mPostBean.setUserId(UserSession.getInstance().getUserId());
        mPostBean.setOrderId(orderId);
        mPostBean.setAmount(mCount);
        // The submitted unit price is the brand's promotion price, not the displayed unit price or
        // the total; the amount is mCount.
        mPostBean.setPrice(mResultSelectedBean.getPromotionPrice());
        mPostBean.setTireId(mResultSelectedBean.getId());
        mPresenter.submitTyre(mPostBean);
    }

    @Override
    public TyrePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void getTyreSuccess(TyreInfoBean mInfo) {
        this.mInfo = mInfo;
        setValuesOnView();
    }

    @Override
    public void quotationSuccess(Object data) {
        // On success a toast is shown, subscribers are notified through the bus, and this screen
        // is closed through ActivityStack.
        ToastUtil.showToast("报价成功", false);
        BusProvider.getBus().post(new QuotationSubmittedEvent());
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // In each lifecycle hook below, the tracing call runs before the super call.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
