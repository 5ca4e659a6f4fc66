/*
 * Lets a shop price a paint and sheet-metal job for one order, either by area (unit price times a
 * count) or per item (a sum of chosen options), with an optional repair surcharge in both modes.
 * Order data is requested from PaintPresenter on start-up and arrives through getPaintSuccess,
 * which fills the screen and picks the mode from existing order lines. Clicks route through
 * dealOnclick: the count buttons and mode switches recompute the total, and the add or modify
 * links open a bottom dialog for choosing items. mOptionList holds the selected and added flags
 * that drawView, calculateAspectPrice and postQuotation all read. On confirmation, postQuotation
 * validates the fields for the current mode and submits; quotationSuccess posts a bus event and
 * closes the activity.
 */
package com.seltatro.business.module.quotation.ui;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;
import app.quotation.view.PaintQuotationCallback;
import app.inject.ActivityComponent;
import event.QuotationSuccessEvent;
import app.quotation.presenter.PaintPresenter;
import app.user.UserSession;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.quotation.bean.OrderInfoBean;
import com.seltatro.business.module.quotation.bean.PaintInfoBean;
import com.seltatro.business.module.quotation.bean.PaintOptionBean;
import com.seltatro.business.module.quotation.params.PaintBody;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.widget.SlideSwitch;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 钣金喷漆的报价页面
 * 支持面积报价和局部报价两种方式
 */
@NBSInstrumented
public class QuotedPaintActivity extends TitleBaseBindPresenterActivity<PaintPresenter>
        implements PaintQuotationCallback, TraceFieldInterface {

    /**
     * 价格方式
     **/
    private static final int TYPE_SQUARE = 2;
    /**
     * These constants also serve as the quote type sent to the server and are compared against
     * each existing order line's unit to detect the mode.
     */
    private static final int TYPE_ASPECT = 3;

    /**
     * Filled by activityComponent.inject in inject(), and returned from getPresenter.
     */
    @Inject
    protected PaintPresenter mPresenter;

    /**
     * 面积添加的价格view
     **/
    @Bind(R.id.layout_square_container)
    LinearLayout mLayoutSquareContainer;
    /**
     * 局部添加的价格view
     **/
    @Bind(R.id.layout_aspect_container)
    LinearLayout mLayoutAspectContainer;
    /**
     * 钣金修复的价格view
     **/
    @Bind(R.id.slideSwitch)
    SlideSwitch mSlideSwitch;
    @Bind(R.id.tv_repair_price)
    TextView mTvRepairPrice;
    @Bind(R.id.layout_repair_price)
    RelativeLayout mLayoutRepairPrice;

    /**
     * 面积和局部的选择框
     **/
    @Bind(R.id.iv_basis_square)
    ImageView mIvBasisSquare;
    @Bind(R.id.iv_basis_aspect)
    ImageView mIvBasisAspect;
    @Bind(R.id.tv_basis_aspect)
    TextView mTvBasisAspect;
    @Bind(R.id.tv_basis_square)
    TextView mTvBasisSquare;
    /**
     * 面积 价格相关的view
     **/
    @Bind(R.id.tv_input_price)
    TextView mTvInputPrice;
    @Bind(R.id.tv_count)
    TextView mTvCount;

    /**
     * 局部 添加价格的view
     **/
    @Bind(R.id.layout_project_container)
    LinearLayout mLayoutProjectContainer;
    @Bind(R.id.tv_tip)
    TextView mTvTip;
    @Bind(R.id.tv_click_modify)
    TextView mTvClickModify;
    @Bind(R.id.layout_click_add)
    LinearLayout mLayoutClickAdd;

    /**
     * 总报价
     **/
    @Bind(R.id.tv_quoted_price)
    TextView mTvQuotedPrice;

    /**
     * 本地的参数类
     **/
    private PaintInfoBean mInfo;
    /**
     * 本地用来判断当前的计价方式
     **/
    int mPriceType;
    /**
     * 面积和局部的选择计价下不同的价格
     **/
    private float mSquareTotalPrice = 0;
    /**
     * Both totals are kept as floats and shown through string concatenation, so a total of 170
     * appears as "170.0".
     */
    private float mAspectTotalPrice = 0;
    /**
     * 订单id
     **/
    private String orderId;
    /**
     * 数量
     **/
    private int mCount;
    /**
     * 后台返回的面积订单数据
     **/
    private List<OrderInfoBean> mSquareList;
    /**
     * 后台返回的局部订单数据
     **/
    private List<OrderInfoBean> mAspectList;
    /**
     * 临时局部 选择菜单
     **/
    List<PaintOptionBean> mTempOptionList;
    /**
     * 局部的 选择菜单
     **/
    List<PaintOptionBean> mOptionList;

    /**
     * 点击事件的处理方法
     **/
    @OnClick({R.id.btn_count_minus, R.id.btn_count_plus, R.id.layout_basis_square,
            R.id.layout_basis_aspect, R.id.btn_confirm_quoted, R.id.tv_click_add,
            R.id.tv_click_modify})
    public void dealOnclick(View v) {
        // The add and modify cases both open the same picker; only the minus, plus and mode cases
        // change the total straight away.
        switch (v.getId()) {
            case R.id.btn_count_minus:
                // This stops the count at 1: from 1 a press does nothing, and from 2 it goes to 1
                // and the total is recomputed.
                if (mCount != 1) {
                    mCount--;
                    mTvCount.setText(mCount + "");
                    calculateSquarePrice();
                }
                break;
            // There is no upper limit here. Each press adds one to mCount and recalculates the
            // area total.
            case R.id.btn_count_plus:
                mCount++;
                mTvCount.setText(mCount + "");
                calculateSquarePrice();
                break;
            case R.id.layout_basis_square:
                showSquare();
                break;
            case R.id.layout_basis_aspect:
                showAspect();
                break;
            case R.id.tv_click_add:
                showPopWindow();
                break;
            case R.id.tv_click_modify:
                showPopWindow();
                break;
            case R.id.btn_confirm_quoted:
                new AlertDialog.Builder(this).setTitle("示例应用")
                        .setMessage("请确认价格无误,点击确定将提交报价")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // Runs only after the user confirms in the dialog. If mPriceType holds
                            // neither TYPE_SQUARE nor TYPE_ASPECT, nothing is submitted.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 报价接口
                                if (mPriceType == TYPE_SQUARE) {
                                    postQuotation(TYPE_SQUARE);
                                } else if (mPriceType == TYPE_ASPECT) {
                                    postQuotation(TYPE_ASPECT);
                                }
                            }
                        }).setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    /**
     * Keeps the most recent picker dialog, which showPopWindow replaces each time it opens.
     */
    Dialog mDialog;

    @Override
    public int inflateContentView() {
        return R.layout.activity_quoted_paint_layout;
    }

    /**
     * The base class is initialised first, and only then are the extras read and the data load
     * started.
     */
    @Override
    public void initActivity(View containerView) {
        super.initActivity(containerView);
        initVariables();
    }

    private void initVariables() {
        setHeaderTitle("报价");
        // The order id comes from the launching intent; if the extra is missing it stays null and
        // is passed on as-is to both the load and the submit calls.
        orderId = getIntent().getStringExtra("order_id");
        mOptionList = new ArrayList<>();
        mTempOptionList = new ArrayList<>();
        getPaintInfo();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void getPaintInfo() {
        // The response comes back asynchronously through getPaintSuccess, so no view is filled in
        // before that callback runs.
        mPresenter.loadPaintInfo(UserSession.getInstance().getBusinessId(), orderId, UserSession.getInstance().getUserId());
    }

    /**
     * 请求接口成功更新View的调用方法
     */
    private void setValuesOnView() {
        // Called once per successful load. Options are appended to mOptionList rather than
        // replacing it, so a second load would add duplicate entries.
        showContent();
        //填充mOptionList
        mOptionList.addAll(mInfo.getOptions());
        // With no existing order lines, the screen opens in area mode using whatever count text
        // the layout already holds.
        if (mInfo.getOrderInfo() != null && mInfo.getOrderInfo().size() != 0) {
            //已经报完的价格
            for (OrderInfoBean item : mInfo.getOrderInfo()) {
                // The first line whose unit is 2 or 3 decides the mode, and the whole order list
                // is then treated as belonging to that mode.
                if (item.getUnit() == TYPE_SQUARE) {
                    mPriceType = TYPE_SQUARE;
                    mSquareList = mInfo.getOrderInfo();
                    break;
                }
                if (item.getUnit() == TYPE_ASPECT) {
                    mPriceType = TYPE_ASPECT;
                    mAspectList = mInfo.getOrderInfo();
                    break;
                }
            }
            if (mPriceType == TYPE_SQUARE) {
                for (OrderInfoBean sq : mSquareList) {
                    // In area mode, the "paintMetalFlag" line switches on and shows the repair
                    // price, and the "paintBySquare" line supplies the count and the unit price.
                    if ("paintMetalFlag".equals(sq.getCode())) {
                        mTvRepairPrice.setText(sq.getPrice() + "");
                        mSlideSwitch.setState(true);
                        mLayoutRepairPrice.setVisibility(View.VISIBLE);
                    } else if ("paintBySquare".equals(sq.getCode())) {
                        mTvCount.setText(sq.getAmount() + "");//面积
                        mTvInputPrice.setText(sq.getPrice() + "");//面积单价
                    }
                }
                // showSquare parses the count text just set, stores it in mCount and recomputes
                // mSquareTotalPrice, which the next line then displays.
                showSquare();
                mTvQuotedPrice.setText(mSquareTotalPrice + "");
            } else if (mPriceType == TYPE_ASPECT) {
                if (mAspectList != null && mAspectList.size() > 0) {
                    for (OrderInfoBean asp : mAspectList) {
                        if ("paintMetalFlag".equals(asp.getCode())) {
                            mTvRepairPrice.setText(asp.getPrice() + "");
                            mSlideSwitch.setState(true);
                            mLayoutRepairPrice.setVisibility(View.VISIBLE);
                        } else {
                            // Each non-repair line gets its own row, and the row's name comes from
                            // the option whose code matches the line's code.
                            View v = View.inflate(this, R.layout.item_takecare_input, null);
                            TextView tv = (TextView) v.findViewById(R.id.tv_item_name);
                            TextView price = (TextView) v.findViewById(R.id.tv_filter_price);
                            for (PaintOptionBean p : mOptionList) {
                                if (p.getCode().equals(asp.getCode())) {
                                    tv.setText(p.getName());
                                    p.setHaveAdded(true);
                                    p.setIsSelected(true);
                                    break;
                                }
                            }
                            // If no option matched the code, the row falls back to the name
                            // carried by the order line itself.
                            if (TextUtils.isEmpty(tv.getText().toString())) {
                                tv.setText(asp.getName());
                            }
                            price.setText(asp.getPrice() + "");
                            price.setOnClickListener(new PaintModifyClickListener(this, tv, price,asp));
                            // The code tag is how drawView later finds this row again when the
                            // option is deselected.
                            v.setTag(R.string.tag_view_code, asp.getCode());
                            mLayoutProjectContainer.addView(v);
                            //设置是否已添加
                            for (PaintOptionBean temp : mOptionList) {
                                if (asp.getCode().equals(temp.getCode())) {
                                    temp.setIsSelected(true);
                                    temp.setHaveAdded(true);
                                    temp.setPrice(asp.getPrice());
                                    break;
                                }
                            }
                        }
                    }
                }
                // When rows exist, the add prompt is swapped for the modify link and the tip.
                if (mLayoutProjectContainer.getChildCount() > 0) {
                    mTvClickModify.setVisibility(View.VISIBLE);
                    mLayoutClickAdd.setVisibility(View.GONE);
                    mTvTip.setVisibility(View.VISIBLE);
                }
                showAspect();
            }
        } else {
            showSquare();
        }
        // The edit and switch listeners are attached only after the fields have been filled, so
        // the pre-filling above does not trigger them.
        mSlideSwitch.setSlideListener(new RepairPriceSlideListener(this));
        mTvInputPrice.setOnClickListener(new SquarePriceEditClickListener(this));
        mTvRepairPrice.setOnClickListener(new RepairPriceEditClickListener(this));
    }

    /**
     * 面积的价格计算,单价乘数量,有钣金修复加钣金
     */
    final void calculateSquarePrice() {
        // Returns the unit price times the count, plus the repair fee when the repair row is
        // visible; for example, 50 × 3 + 20 gives 170.0. An empty text counts as 0, while
        // non-numeric text makes Float.parseFloat throw NumberFormatException.
        int count = mCount;
        float unitPrice = 0;
        float repairPrice = 0;//钣金修复费用
        if (!TextUtils.isEmpty(mTvInputPrice.getText().toString())) {
            unitPrice = Float.parseFloat(mTvInputPrice.getText().toString());
        }
        // A repair price is counted only while its row is visible, so switching the repair off
        // drops it from the total even if text remains.
        if (mLayoutRepairPrice.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mTvRepairPrice.getText().toString())) {
                repairPrice = Float.parseFloat(mTvRepairPrice.getText().toString());
            }
        }
        mSquareTotalPrice = unitPrice * count + repairPrice;
        mTvQuotedPrice.setText(mSquareTotalPrice + "");
    }

    /**
     * 局部的价格计算器,取每项之和,有钣金执行加钣金
     */
    final void calculateAspectPrice() {
        // The total is rebuilt from zero on every call, adding the price of each option marked as
        // added; for example, 100 + 80 plus a repair of 30 gives 210.0.
        mAspectTotalPrice = 0;
        for (PaintOptionBean poption : mOptionList) {
            if (poption.isHaveAdded()) {
                mAspectTotalPrice += poption.getPrice();
            }
        }
        if (mLayoutRepairPrice.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mTvRepairPrice.getText().toString())) {
                mAspectTotalPrice += Float.parseFloat(mTvRepairPrice.getText().toString());
            }
        }
        mTvQuotedPrice.setText(mAspectTotalPrice + "");
    }

    /**
     * 显示局部的ui方法
     */
    private void showAspect() {
        // Sets the mode, highlights the per-item choice, hides the area panel, and then recomputes
        // the total from the options.
        mPriceType = TYPE_ASPECT;
        mIvBasisAspect.setImageResource(R.mipmap.icon_item_selected);
        mTvBasisAspect.setTextColor(getResources().getColor(R.color.color_blue));
        mIvBasisSquare.setImageResource(R.mipmap.icon_item_unselected);
        mTvBasisSquare.setTextColor(getResources().getColor(R.color.text_black));
        mLayoutAspectContainer.setVisibility(View.VISIBLE);
        mLayoutSquareContainer.setVisibility(View.GONE);
        //报价
        calculateAspectPrice();
    }

    /**
     * 显示面积的ui方法
     */
    private void showSquare() {
        // This reads the count back from the view text, so that text must hold an integer or
        // Integer.parseInt throws.
        mCount = Integer.parseInt(mTvCount.getText().toString());
        mPriceType = TYPE_SQUARE;
        mIvBasisAspect.setImageResource(R.mipmap.icon_item_unselected);
        mTvBasisAspect.setTextColor(getResources().getColor(R.color.text_black));
        mIvBasisSquare.setImageResource(R.mipmap.icon_item_selected);
        mTvBasisSquare.setTextColor(getResources().getColor(R.color.color_blue));
        mLayoutSquareContainer.setVisibility(View.VISIBLE);
        mLayoutAspectContainer.setVisibility(View.GONE);
        //报价
        calculateSquarePrice();
    }

    /**
     * 弹出选择类型的pop
     **/
    private void showPopWindow() {
        //克隆一份到临时列表中 供pop使用
        mTempOptionList.clear();
        // Each option is copied field by field into a new object, so the snapshot in
        // mTempOptionList keeps the state from before any changes made while the dialog is open.
        for (PaintOptionBean obj : mOptionList) {
            PaintOptionBean option = new PaintOptionBean();
            option.setCode(obj.getCode());
            option.setName(obj.getName());
            option.setPrice(obj.getPrice());
            option.setHaveAdded(obj.isHaveAdded());
            option.setIsSelected(obj.isSelected());
            mTempOptionList.add(option);
        }
        View view = View.inflate(this, R.layout.popwindow_select_project_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_pop_title);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        tv.setText("选择类型(可以多选)");
        LinearLayout container = (LinearLayout) view.findViewById(R.id.layout_project_container);
        container.removeAllViews();
        // The rows are built from mOptionList itself, and each row is tagged with its index in
        // that list and its code so the toggle listener can find its option.
        for (PaintOptionBean obj : mOptionList) {
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            ImageView ivIcon = new ImageView(this);
            ll.addView(ivIcon);
            TextView tvFunction = new TextView(this);
            tvFunction.setText(obj.getName());
            tvFunction.setTextSize(13);

            if (obj.isSelected()) {
                tvFunction.setTextColor(getResources().getColor(R.color.color_blue));
                ivIcon.setImageResource(R.mipmap.icon_item_selected);
            } else {
                tvFunction.setTextColor(getResources().getColor(R.color.text_light_black));
                ivIcon.setImageResource(R.mipmap.icon_item_unselected);
            }
            ll.addView(tvFunction);
            ll.setTag(R.string.tag_view_index, mOptionList.indexOf(obj));
            ll.setTag(R.string.tag_view_code, obj.getCode());
            ll.setOnClickListener(new PaintOptionToggleListener(this, ivIcon, tvFunction));
            container.addView(ll);
        }
        btnConfirm.setOnClickListener(new ModifyModeClickListener(this));
        btnCancel.setOnClickListener(new CancelOptionsClickListener(this));

        // The dialog can be dismissed with back but not by a touch outside it; its window is set
        // after show to full width, half the screen height and docked at the bottom.
        mDialog = new Dialog(this, R.style.custom_dialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ((WindowManager) getSystemService(this.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight() / 2;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 根据确定的新集合 重置界面列表
     */
    final void drawView() {
        // Brings the item rows in line with the flags in mOptionList. Options that are selected
        // but not yet added get a new row with an empty price and are marked added. Options that
        // are added but no longer selected have their row, found by code tag, removed, are
        // unmarked, and the total is recomputed.
        int count = mLayoutProjectContainer.getChildCount();
        for (PaintOptionBean obj : mOptionList) {
            if (!obj.isHaveAdded()) {
                // New rows start with no price text, so postQuotation will refuse to submit until
                // each one has been given a price.
                if (obj.isSelected()) {//原来没有 并且选中的 为添加 给界面添加View
                    View view = View.inflate(this, R.layout.item_takecare_input, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_item_name);
                    TextView price = (TextView) view.findViewById(R.id.tv_filter_price);
                    tv.setText(obj.getName());
                    price.setOnClickListener(new AspectOptionEditClickListener(this, tv, price,obj));
                    view.setTag(R.string.tag_view_code, obj.getCode());
                    mLayoutProjectContainer.addView(view);
                    obj.setHaveAdded(true);
                }
            } else {//如果原来已经添加了
                if (!obj.isSelected()) {//但是现在未选中 给界面删除View
                    for (int i = 0; i < count; i++) {//遍历当前容器里面的View
                        LinearLayout temp = (LinearLayout) mLayoutProjectContainer.getChildAt(i);
                        String code = (String) temp.getTag(R.string.tag_view_code);
                        if (code != null && code.equals(obj.getCode())) {
                            obj.setHaveAdded(false);
                            mLayoutProjectContainer.removeView(temp);
                            calculateAspectPrice();
                            break;
                        }
                    }
                    // Once the last row is gone, the screen shows the add prompt again and hides
                    // the modify link and the tip.
                    if (mLayoutProjectContainer.getChildCount() == 0) {//如果为0 显示添加布局ui
                        mTvClickModify.setVisibility(View.GONE);
                        mLayoutClickAdd.setVisibility(View.VISIBLE);
                        mTvTip.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * @param type 报价的方式
     */
    final void postQuotation(int type) {
        // Every check below returns early with a toast, so the presenter is called only when all
        // the required prices are present.
        PaintBody param = new PaintBody();
        param.setCareShopId(UserSession.getInstance().getBusinessId());
        param.setUserId(UserSession.getInstance().getUserId());
        param.setOrderId(orderId);
        if (type == TYPE_ASPECT) {
            param.setQuoteType(TYPE_ASPECT);
            List<PaintOptionBean> newOption = new ArrayList<PaintOptionBean>();
            // Each child row is expected to wrap a RelativeLayout as its first child, which holds
            // the name and price views. The first row found with an empty price stops the
            // submission.
            for (int t = 0; t < mLayoutProjectContainer.getChildCount(); t++) {
                //获取所有容器
                LinearLayout container = (LinearLayout) mLayoutProjectContainer.getChildAt(t);
                RelativeLayout layout = (RelativeLayout) container.getChildAt(0);
                TextView name = (TextView) layout.findViewById(R.id.tv_item_name);
                TextView price = (TextView) layout.findViewById(R.id.tv_filter_price);
                String newPrice = price.getText().toString();
                if (TextUtils.isEmpty(newPrice)) {
                    ToastUtil.showToast(name.getText().toString() + "的价格不能为空", false);
                    return;
                }

            }
            //遍历新的集合
            for (PaintOptionBean paintBean : mOptionList) {
                // The item list sent to the server is every option flagged as added, together with
                // the price each one carries.
                if (paintBean.isHaveAdded()) {
                    newOption.add(paintBean);
                }
            }
            if (newOption.size() == 0) {
                ToastUtil.showToast("请点击添加类型", false);
                return;
            }
            param.setPerFaceItemList(newOption);
        } else {
            param.setQuoteType(TYPE_SQUARE);
            // Area mode needs a unit price, and sends it along with the current mCount as the
            // amount.
            if (TextUtils.isEmpty(mTvInputPrice.getText().toString())) {
                ToastUtil.showToast("单价不能为空", false);
                return;
            }
            param.setPrice(Float.parseFloat(mTvInputPrice.getText().toString()));
            param.setAmount(mCount);
        }
        // The repair price is required and sent only while its row is visible, and the same check
        // applies in both modes.
        if (mLayoutRepairPrice.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mTvRepairPrice.getText().toString())) {
                ToastUtil.showToast("请完善钣金修复的价格信息", false);
                return;
            }
            param.setMetalPrice(Float.parseFloat(mTvRepairPrice.getText().toString()));
        }
        // The result comes back through quotationSuccess.
        mPresenter.submitPaint(param);
    }

    @Override
    public void getPaintSuccess(PaintInfoBean info) {
        // The data is stored first because setValuesOnView reads the options and order lines from
        // mInfo.
        mInfo = info;
        setValuesOnView();
    }

    @Override
    public void quotationSuccess(Object o) {
        ToastUtil.showToast("报价成功", false);
        // Other screens learn of the new quotation through this bus event before this activity is
        // finished through ActivityStack.
        BusProvider.getBus().post(new QuotationSuccessEvent());
        ActivityStack.getInstance().finishActivity(QuotedPaintActivity.this);
    }

    @Override
    public PaintPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports the class name to the tracing classes before calling
        // through to super.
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
