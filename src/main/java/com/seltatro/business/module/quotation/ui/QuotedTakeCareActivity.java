/*
 * Loads an order's quotation through the injected presenter, shows it as oil brand and quantity,
 * fixed filter and labour fee rows and selected service rows, lets the user change prices and
 * choices, and submits the result. Data arrives in getTakeCareSuccess, which stores it in mInfo
 * and calls setValuesOnView to fill the lists and views. calculatePrice rebuilds the total from
 * the oil price text, mFilterPrice, mWorkFee and every selected optional item. The picker dialogs
 * pass clicks to separate listener classes that each receive this activity. postQuotation checks
 * the rows for empty prices, builds a TakeCareBody and hands it to the presenter, and
 * quotationSuccess posts a refresh event and finishes.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;
import app.quotation.view.TakeCareQuotationCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.quotation.bean.CommonBean;
import com.seltatro.business.module.quotation.bean.OptionalOilBean;
import com.seltatro.business.module.quotation.bean.ServiceInfoBean;
import com.seltatro.business.module.quotation.params.TakeCareBody;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import event.QuotationRefreshEvent;
import app.inject.ActivityComponent;
import app.quotation.presenter.TakeCarePresenter;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 改价处理页面
 */
@NBSInstrumented
public class QuotedTakeCareActivity extends TitleBaseBindPresenterActivity<TakeCarePresenter> implements TakeCareQuotationCallback, TraceFieldInterface {

    /**
     * Supplied through inject() and also returned by getPresenter. Both loading and submitting go
     * through it.
     */
    @Inject
    protected TakeCarePresenter mPresenter;

    @Bind(R.id.tv_quoted_price)
    TextView mTvQuotedPrice; // 报价总计
    @Bind(R.id.layout_common_container)
    LinearLayout mLayoutCommonContainer; // 机滤和工时费容器
    @Bind(R.id.layout_service_container)
    LinearLayout mLayoutServiceContainer; // 服务项目容器
    @Bind(R.id.tv_oil_price)
    TextView mTvOilPrice; // 机油价格
    @Bind(R.id.tv_oil_brand)
    TextView mTvOilBrand; // 机油品牌
    @Bind(R.id.tv_tip)
    TextView mTvTip;
    @Bind(R.id.tv_click_modify)
    TextView mTvClickModify;
    @Bind(R.id.layout_click_add)
    LinearLayout mLayoutClickAdd;
    @Bind(R.id.tv_count)
    TextView mTvCount;

    /**
     * Price view of the labour fee row, set only when the loaded info has a work fee. It is
     * enabled while the service container has rows and disabled when that container is empty.
     */
    TextView mTvWorkFee;

    List<OptionalOilBean> mOptionalOilList; // 机油列表
    /**
     * Each bean carries two flags: isSelected marks a choice, and isHaveAdded marks that a row for
     * it sits in mLayoutServiceContainer. drawView, calculatePrice and postQuotation all read
     * these flags.
     */
    List<CommonBean> mOptionalItemList; // 可选服务项目列表

    /**
     * Starts as a fresh bean copying the name, price and id of the oil whose id matches the info's
     * oil id. The brand picker may replace it with the matching list element itself.
     */
    OptionalOilBean mResultSelectedBean; // 最终选择的机油品牌
    /**
     * Oil quantity. setValuesOnView overwrites it with the info's amount, and the minus button
     * never takes it below 1.
     */
    int mCount = 1;
    /**
     * Reset to zero at the start of every calculatePrice call, so it never carries over between
     * calls.
     */
    private float mTotalPrice = 0f;

    /**
     * Holds whichever picker dialog was opened last; each open replaces the reference.
     */
    Dialog mDialog;
    private String orderId;

    // 机滤和工时费
    float mFilterPrice = 0f;
    /**
     * Like mFilterPrice, this is set from the loaded info when present and stays 0 otherwise. Both
     * values go into the total and into the request body.
     */
    float mWorkFee = 0f;

    // 编辑服务项目时使用的临时列表
    List<CommonBean> mTempItemList;

    /**
     * Null until getTakeCareSuccess runs. setValuesOnView reads it without a null check.
     */
    private ServiceInfoBean mInfo;

    /**
     * 启动Activity
     */
    public static void launch(Context ctx) {
        // No extras are put on this intent. initVariables reads the order id from the "order_id"
        // extra, so starting through this method leaves orderId null.
        Intent intent = new Intent(ctx, QuotedTakeCareActivity.class);

        ctx.startActivity(intent);
    }

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        initVariables();
    }

    /**
     * Creates the three empty lists before starting the load, because setValuesOnView appends into
     * them when the result arrives.
     */
    private void initVariables() {
        setHeaderTitle("改价");

        // 获取orderId
        orderId = getIntent().getStringExtra("order_id");

        mOptionalItemList = new ArrayList<>();
        mOptionalOilList = new ArrayList<>();
        mTempItemList = new ArrayList<>();

        getQuotationInfo();
    }

    @Override
    public void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_quoted_takecare_layout;
    }

    private void getQuotationInfo() {
        // Sends the session's business id, the order id and the session's user id. The answer
        // comes back through getTakeCareSuccess.
        mPresenter.loadTakeCareInfo(UserSession.getInstance().getBusinessId(), orderId, UserSession.getInstance().getUserId());
    }

    /**
     * Steps run in a fixed order: the lists are filled first so the oil and item lookups can
     * search them, then the views, and calculatePrice runs last because it parses the oil price
     * text set here.
     */
    private void setValuesOnView() {
        showContent();

        if (mInfo.getOptionalOils() != null) {
            mOptionalOilList.addAll(mInfo.getOptionalOils());
        }
        if (mInfo.getOptionalItems() != null) {
            mOptionalItemList.addAll(mInfo.getOptionalItems());
        }

        mResultSelectedBean = new OptionalOilBean();

        // mCount and the oil price text below both take the info's oil amount, so the count and
        // the price shown agree.
        mCount = mInfo.getOilAmount();

        // If no oil id matches, the bean keeps the values a new OptionalOilBean has. Those values
        // then feed the brand text and the price.
        if (mOptionalOilList != null) {
            for (OptionalOilBean bean : mOptionalOilList) {
                if (bean.getId() == mInfo.getOilId()) {
                    mResultSelectedBean.setName(bean.getName());
                    mResultSelectedBean.setPrice(bean.getPrice());
                    mResultSelectedBean.setId(bean.getId());
                    break;
                }
            }
        }

        mTvOilBrand.setText(mResultSelectedBean.getName());
        mTvCount.setText("" + mCount);
        // The ￥ prefix is required, because calculatePrice strips exactly one leading character
        // before parsing. Example: price 45.5 and amount 2 give "￥91.0".
        mTvOilPrice.setText("￥" + mResultSelectedBean.getPrice() * mInfo.getOilAmount());

        // Old filter and fee rows are removed first. Both rows reuse one item layout, whose price
        // view id is tv_filter_price in each case.
        mLayoutCommonContainer.removeAllViews();
        if (mInfo.getEngineFilter() != null) {
            View filterView = View.inflate(this, R.layout.item_takecare_input, null);

            TextView tvName = (TextView) filterView.findViewById(R.id.tv_item_name);
            TextView tvPrice = (TextView) filterView.findViewById(R.id.tv_filter_price);
            tvName.setText(mInfo.getEngineFilter().getLabel());
            tvPrice.setText("" + mInfo.getEngineFilter().getPrice());

            // Price edits for the filter row go to a listener given both text views. The starting
            // mFilterPrice comes from the info on the next step.
            tvPrice.setOnClickListener(new ModifyFilterPriceClickListener(this, tvName, tvPrice));

            mFilterPrice = mInfo.getEngineFilter().getPrice();

            mLayoutCommonContainer.addView(filterView);
        }
        if (mInfo.getWorkFee() != null) {
            View workFeeView = View.inflate(this, R.layout.item_takecare_input, null);

            TextView tvName = (TextView) workFeeView.findViewById(R.id.tv_item_name);
            mTvWorkFee = (TextView) workFeeView.findViewById(R.id.tv_filter_price);
            tvName.setText(mInfo.getWorkFee().getLabel());
            mTvWorkFee.setText("" + mInfo.getWorkFee().getPrice());

            // The fee price view is kept in a field so that later code can enable or disable it as
            // service rows come and go.
            mTvWorkFee.setOnClickListener(new ModifyWorkFeeClickListener(this, tvName));

            mWorkFee = mInfo.getWorkFee().getPrice();

            mLayoutCommonContainer.addView(workFeeView);
        }

        // For each selected item, the optional bean with the same code is marked added and
        // selected and takes the selected price, so calculatePrice counts it. The row is tagged
        // with the code so drawView can find it later. If no code matches, the row shows an empty
        // name and has no code tag.
        if (mInfo.getSelectedItems() != null && mInfo.getSelectedItems().size() > 0) {
            for (CommonBean bean : mInfo.getSelectedItems()) {
                View projectView = View.inflate(this, R.layout.item_takecare_input, null);
                TextView tvName = (TextView) projectView.findViewById(R.id.tv_item_name);
                TextView tvPrice = (TextView) projectView.findViewById(R.id.tv_filter_price);

                String name = "";
                for (CommonBean beanItem : mOptionalItemList) {
                    if (beanItem.getCode().equals(bean.getCode())) {
                        name = beanItem.getLabel();
                        beanItem.setHaveAdded(true);
                        beanItem.setIsSelected(true);

                        beanItem.setPrice(bean.getPrice());

                        projectView.setTag(R.string.tag_view_code, bean.getCode());

                        break;
                    }
                }

                tvName.setText(name);
                tvPrice.setText("" + bean.getPrice());

                tvPrice.setOnClickListener(new TakeCareModifyClickListener(this, tvName, tvPrice, bean));

                mLayoutServiceContainer.addView(projectView);
            }
        }

        // With at least one service row, the modify link takes the place of the add layout, and
        // the tip text changes with it.
        if (mLayoutServiceContainer.getChildCount() > 0) {
            mTvWorkFee.setEnabled(true);

            mTvClickModify.setVisibility(View.VISIBLE);// 显示修改服务项目
            mLayoutClickAdd.setVisibility(View.GONE);

            mTvTip.setText("选错或是漏选了？");
        } else {
            mTvWorkFee.setEnabled(false);
        }

        // 计算报价总额
        calculatePrice();
    }

    /**
     * The view binder attaches this same method to all six ids. Plus and minus change mCount,
     * rewrite the oil price with its ￥ prefix and recompute the total; at 1, minus does nothing.
     */
    @OnClick({R.id.tv_click_add, R.id.tv_click_modify, R.id.btn_confirm_quoted, R.id.layout_oil_brand, R.id.btn_count_plus, R.id.btn_count_minus})
    public void dealOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_click_add:
                showPopWindowProject();
                break;

            case R.id.layout_oil_brand:
                showPopWindowBrand();
                break;

            case R.id.btn_count_plus:
                mCount++;
                mTvCount.setText("" + mCount);
                mTvOilPrice.setText("￥" + mResultSelectedBean.getPrice() * mCount);

                calculatePrice();
                break;

            case R.id.btn_count_minus:
                if (mCount != 1) {
                    mCount--;
                    mTvCount.setText("" + mCount);
                    mTvOilPrice.setText("￥" + mResultSelectedBean.getPrice() * mCount);

                    calculatePrice();
                }
                break;

            case R.id.tv_click_modify:
                showPopWindowProject();
                break;

            // Nothing is submitted directly here. The positive button's listener receives this
            // activity, and the negative button only closes the dialog.
            case R.id.btn_confirm_quoted:
                new AlertDialog.Builder(this).setTitle("示例应用")
                        .setMessage("请确认价格无误,点击确定将提交报价")
                        .setPositiveButton("确定", new TakeCareConfirmDialogListener(this))
                        .setNegativeButton("取消", null).show();
                break;
        }
    }

    /**
     * Example: oil text "￥91.0", filter 30, fee 50 and one selected item at 20 give 191.0. If the
     * oil text after its first character is not a number, Float.parseFloat throws
     * NumberFormatException.
     */
    final void calculatePrice() {
        mTotalPrice = 0f;
        // 机油总价，去掉开头的￥
        mTotalPrice += Float.parseFloat(mTvOilPrice.getText().toString().substring(1));

        mTotalPrice += mFilterPrice;
        mTotalPrice += mWorkFee;

        // Items are summed by the isSelected flag alone, whether or not isHaveAdded is set.
        if (mOptionalItemList != null) {
            for (CommonBean bean : mOptionalItemList) {
                if (bean.isSelected()) {
                    mTotalPrice += bean.getPrice();
                }
            }
        }

        mTvQuotedPrice.setText("" + mTotalPrice);
    }

    /**
     * Builds a bottom dialog that lists every optional item with a selected or unselected icon and
     * colour. The fastjson round trip makes mTempItemList out of new bean objects with equal
     * values, taken fresh each time the dialog opens, so changes to one list's beans do not reach
     * the other.
     */
    private void showPopWindowProject() {
        // 深拷贝一份可选项目，供编辑时使用
        String jsonStr = JSON.toJSONString(mOptionalItemList, true);
        mTempItemList.clear();
        mTempItemList = JSONArray.parseArray(jsonStr, CommonBean.class);
        // 先填充 下面的项目
        View popView = View.inflate(this, R.layout.popwindow_select_project_layout, null);
        TextView mTvTitle = (TextView) popView.findViewById(R.id.tv_pop_title);
        Button mBtnConfirm = (Button) popView.findViewById(R.id.btn_confirm);
        Button mBtnCancel = (Button) popView.findViewById(R.id.btn_cancel);
        mTvTitle.setText("选择项目（可以多选）");

        LinearLayout mLayoutItemContainer = (LinearLayout) popView.findViewById(R.id.layout_project_container);
        mLayoutItemContainer.removeAllViews();
        for (CommonBean bean : mOptionalItemList) {
            LinearLayout mLayoutItem = new LinearLayout(this);
            mLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
            mLayoutItem.setGravity(Gravity.CENTER_VERTICAL);

            ImageView mIvStatus = new ImageView(this);
            mLayoutItem.addView(mIvStatus);

            TextView mTvItemTitle = new TextView(this);
            mTvItemTitle.setText(bean.getLabel());
            mTvItemTitle.setTextSize(13);

            if (bean.isSelected()) {
                mTvItemTitle.setTextColor(getResources().getColor(R.color.color_blue));
                mIvStatus.setImageResource(R.mipmap.icon_item_selected);
            } else {
                mTvItemTitle.setTextColor(getResources().getColor(R.color.text_light_black));
                mIvStatus.setImageResource(R.mipmap.icon_item_unselected);
            }

            mLayoutItem.addView(mTvItemTitle);

            // Each row carries its index in mOptionalItemList and its item code as tags. The
            // toggle listener also gets the row's icon and title views.
            mLayoutItem.setTag(R.string.tag_view_index, mOptionalItemList.indexOf(bean));
            mLayoutItem.setTag(R.string.tag_view_code, bean.getCode());

            mLayoutItem.setOnClickListener(new TakeCareItemToggleListener(this, mIvStatus, mTvItemTitle));

            mLayoutItemContainer.addView(mLayoutItem);
        }

        mBtnConfirm.setOnClickListener(new TakeCareMissedItemListener(this));
        mBtnCancel.setOnClickListener(new TakeCareResetItemsListener(this));

        // setCanceledOnTouchOutside(false) stops touches outside from closing the dialog, but
        // setCancelable(true) still lets the back key cancel it.
        mDialog = new Dialog(this, R.style.custom_dialog);
        mDialog.setContentView(popView);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);// 点击事件之外的其他不好使
        mDialog.show();

        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        // The height is half the default display height, for example 960 px on a 1920 px display.
        // The dialog spans the full width and sits at the bottom.
        lp.height = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 2;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Lists every oil and highlights the one whose id equals the current choice. On a match,
     * mResultSelectedBean becomes that list element, so later changes act on the element itself.
     * The cancel listener is built after the loop, so it receives that element when one matched
     * and the earlier bean otherwise.
     */
    private void showPopWindowBrand() {
        View popView = View.inflate(this, R.layout.popwindow_select_project_layout, null);
        TextView mTvTitle = (TextView) popView.findViewById(R.id.tv_pop_title);
        Button mBtnConfirm = (Button) popView.findViewById(R.id.btn_confirm);
        Button mBtnCancel = (Button) popView.findViewById(R.id.btn_cancel);
        mTvTitle.setText("选择品牌");

        final LinearLayout mLayoutItemContainer = (LinearLayout) popView.findViewById(R.id.layout_project_container);
        mLayoutItemContainer.removeAllViews();
        for (OptionalOilBean bean : mOptionalOilList) {
            LinearLayout mLayoutItem = new LinearLayout(this);
            mLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
            mLayoutItem.setGravity(Gravity.CENTER_VERTICAL);

            ImageView mIvStatus = new ImageView(this);
            mLayoutItem.addView(mIvStatus);

            TextView mTvItemTitle = new TextView(this);
            mTvItemTitle.setText(bean.getName());
            mTvItemTitle.setTextSize(13);

            if (bean.getId() == mResultSelectedBean.getId()) {
                mIvStatus.setImageResource(R.mipmap.icon_item_selected);
                mTvItemTitle.setTextColor(getResources().getColor(R.color.color_blue));

                mResultSelectedBean = bean;
            } else {
                mIvStatus.setImageResource(R.mipmap.icon_item_unselected);
                mTvItemTitle.setTextColor(getResources().getColor(R.color.text_light_black));
            }

            mLayoutItem.addView(mTvItemTitle);

            mLayoutItem.setTag(R.string.tag_view_index, mOptionalOilList.indexOf(bean));

            // 添加点击事件
            mLayoutItem.setOnClickListener(new OilBrandSelectListener(this, mLayoutItemContainer));

            mLayoutItemContainer.addView(mLayoutItem);
        }

        mBtnConfirm.setOnClickListener(new OilBrandConfirmListener(this));

        mBtnCancel.setOnClickListener(new DismissDialogClickListener(this, mResultSelectedBean));

        mDialog = new Dialog(this, R.style.custom_dialog);
        mDialog.setContentView(popView);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);// 点击事件之外的其他不好使
        mDialog.show();

        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 2;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Returns the portrait height taken by the on-screen button bar, as real display height minus
     * usable height. For example, real 1920 and usable 1794 give 126. On older SDKs, and when the
     * heights are equal, it returns 0.
     */
    public static int getSoftButtonsBarSizePort(Activity activity) {
        // getRealMetrics is only available with API 17 and +
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            // A single metrics object is reused, so the usable height is copied out before
            // getRealMetrics overwrites it.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
            else
                return 0;
        }
        return 0;
    }

    /**
     * 根据 用户设置的改动重新绘制界面
     */
    final void drawView() {
        // Brings the service rows in line with the bean flags. A bean that has a row but is no
        // longer selected loses the row and its added flag. A selected bean without a row gets a
        // new row tagged with its code. The child count is read once, before the loop.
        int childCount = mLayoutServiceContainer.getChildCount();

        for (CommonBean bean : mOptionalItemList) {
            if (bean.isHaveAdded()) {
                // 取消
                if (!bean.isSelected()) {
                    for (int i = 0; i < childCount; i++) {
                        LinearLayout projectView = (LinearLayout) mLayoutServiceContainer.getChildAt(i);
                        String code = (String) projectView.getTag(R.string.tag_view_code);

                        // Rows without a code tag, from selected items that matched no optional
                        // bean, never match here.
                        if (code != null && code.equals(bean.getCode())) {
                            bean.setHaveAdded(false);
                            mLayoutServiceContainer.removeView(projectView);

                            calculatePrice();
                            break;
                        }
                    }

                    // When the last row is removed, the work fee is disabled and the add layout
                    // and its tip return, reversing what setValuesOnView did.
                    if (mLayoutServiceContainer.getChildCount() == 0) {
                        mTvWorkFee.setEnabled(false);
                        mTvClickModify.setVisibility(View.GONE);// 隐藏修改服务项目
                        mLayoutClickAdd.setVisibility(View.VISIBLE);
                        mTvTip.setText("客户还做了其他项目？");
                    } else {
                        mTvWorkFee.setEnabled(true);
                    }
                }
                // 添加操作在 选中里面处理
            } else {
                // 添加
                if (bean.isSelected()) {
                    View projectView = View.inflate(this, R.layout.item_takecare_input, null);
                    TextView tvName = (TextView) projectView.findViewById(R.id.tv_item_name);
                    TextView tvPrice = (TextView) projectView.findViewById(R.id.tv_filter_price);

                    // Only the label is set on a new row. Its price text is not set here.
                    tvName.setText(bean.getLabel());

                    tvPrice.setOnClickListener(new ModifyPriceClickListener(this, tvName, tvPrice, bean));

                    projectView.setTag(R.string.tag_view_code, bean.getCode());
                    mLayoutServiceContainer.addView(projectView);

                    bean.setHaveAdded(true);
                }
            }
        }

        // Re-enables the work fee after additions, because the check above runs only for beans
        // whose rows were removed.
        if (mLayoutServiceContainer.getChildCount() > 0) {
            mTvWorkFee.setEnabled(true);
        }
    }

    /**
     * Fills the body from the session, the order id, the chosen oil id, the quantity and the
     * stored filter and fee values, then validates. An empty brand text, or an empty price in any
     * filter, fee or service row, shows a toast and sends nothing.
     */
    final void postQuotation() {
        TakeCareBody body = new TakeCareBody();
        body.setCareShopId(UserSession.getInstance().getBusinessId());
        body.setUserId(UserSession.getInstance().getUserId());
        body.setOrderId(orderId);
        body.setOilId(mResultSelectedBean.getId());
        body.setOilAmount(mCount);
        body.setOilFilter(mFilterPrice);
        body.setWorkFee(mWorkFee);
        // 机油品牌、机滤 和 工时费已经是 填好了的

        if (!TextUtils.isEmpty(mTvOilBrand.getText().toString())) {
            // 1. 首先检查基本的项 机滤 和 工时费
            for (int i = 0; i < mLayoutCommonContainer.getChildCount(); i++) {
                // Assumes the row layout's first child is a RelativeLayout holding the name and
                // price views. Any other child type makes this cast throw ClassCastException.
                LinearLayout layoutEach = (LinearLayout) mLayoutCommonContainer.getChildAt(i);
                RelativeLayout layoutName = (RelativeLayout) layoutEach.getChildAt(0);
                TextView tvName = (TextView) layoutName.findViewById(R.id.tv_item_name);
                TextView tvPrice = (TextView) layoutName.findViewById(R.id.tv_filter_price);
                if (TextUtils.isEmpty(tvPrice.getText().toString())) {
                    ToastUtil.showToast(tvName.getText().toString() + "的价格不能为空", false);
                    return;
                }
            }

            // 2. 检查服务项目
            for (int i = 0; i < mLayoutServiceContainer.getChildCount(); i++) {
                LinearLayout layoutEach = (LinearLayout) mLayoutServiceContainer.getChildAt(i);
                RelativeLayout layoutName = (RelativeLayout) layoutEach.getChildAt(0);
                TextView tvName = (TextView) layoutName.findViewById(R.id.tv_item_name);
                TextView tvPrice = (TextView) layoutName.findViewById(R.id.tv_filter_price);
                if (TextUtils.isEmpty(tvPrice.getText().toString())) {
                    ToastUtil.showToast(tvName.getText().toString() + "不能为空", false);
                    return;
                }
            }

            // 处理价格map
            Map<String, String> priceMap = new HashMap<>();
            // 如果在“服务项目”这一行，则有添加，否则没有
            if (mOptionalItemList != null) {
                // Only beans that are both selected and shown as rows go into the map, each keyed
                // by code with its price turned into a string.
                for (CommonBean bean : mOptionalItemList) {
                    if (bean.isSelected() && bean.isHaveAdded()) {
                        priceMap.put(bean.getCode(), bean.getPrice() + "");
                    }
                }
            }
            body.setRepairItemParams(priceMap);

            // The server's answer comes back through quotationSuccess.
            mPresenter.submitTakeCare(body);
        } else {
            ToastUtil.showToast("机油品牌不能为空", false);
        }
    }

    @Override
    public void getTakeCareSuccess(ServiceInfoBean bean) {
        // mInfo must be set before setValuesOnView runs, because that method reads it throughout.
        mInfo = bean;

        setValuesOnView();
    }

    @Override
    public void quotationSuccess(Object o) {
        ToastUtil.showToast("报价成功", false);

        // 返回更新报价列表
        BusProvider.getBus().post(new QuotationRefreshEvent());

        // The refresh event is posted before this screen finishes.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public TakeCarePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override here reports the class's simple name to the tracing engine
        // before calling the superclass.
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
