/*
 * Shows the details of one order. It reads an order id from the launching intent, asks the
 * injected presenter to load that order, and renders the returned OrderDetailBean into views bound
 * by @Bind. getOrderDetailSuccess stores the bean in mDetail and calls setValuesOnView. That
 * method fills the shared header, status icon and comment area, then shows one of four
 * service-specific blocks chosen by the bean's level-one service type. mPresenter must be injected
 * before initActivity runs, because initVariables calls it at once, and processClick reads
 * mDetail, so it needs a loaded bean. The lifecycle overrides report events to the NBS tracing
 * classes before delegating to the superclass.
 */
package com.seltatro.business.module.order.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.inject.ActivityComponent;
import app.order.OrderDetailPresenter;
import app.orderview.OrderDetailLegacyView;
import util.DensityUtil;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.order.bean.ServiceInfoBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

import javax.inject.Inject;

/**
 * The NBS annotation and TraceFieldInterface belong to the same tracing library the lifecycle
 * overrides call. The generic parameter fixes the presenter type that the base activity receives
 * from getPresenter.
 */
@NBSInstrumented
public class OrderDetailActivity extends TitleBaseBindPresenterActivity<OrderDetailPresenter> implements OrderDetailLegacyView, TraceFieldInterface {

    /**
     * Read once from the "order_id" intent extra in initVariables and passed straight to the
     * presenter. If the extra is absent, it is null and is forwarded unchanged.
     */
    private String orderId;
    /**
     * Assigned by activityComponent.inject inside inject(). It is non-private so the injector can
     * set it directly.
     */
    @Inject
    protected OrderDetailPresenter mPresenter;

    @Bind(R.id.tv_order_status)TextView tvOrderStatus;
    @Bind(R.id.iv_order_status)ImageView ivOrderStatus;
    @Bind(R.id.iv_avatar) ImageView ivAvatar;
    @Bind(R.id.tv_username) TextView tvUsername;
    @Bind(R.id.tv_car_series) TextView tvCarSeries;
    /**
     * The content container whose bottom padding setOrderStatusIcon changes for the final status
     * branch.
     */
    @Bind(R.id.rl_content)LinearLayout layoutContent;
    /**
     * setValuesOnView sets exactly one of these four include blocks to VISIBLE per render, picked
     * by the service type.
     */
    @Bind(R.id.include_common_order_detail) LinearLayout layoutCommon;
    @Bind(R.id.include_change_tyre) LinearLayout layoutChangeTyre;
    @Bind(R.id.include_take_care) LinearLayout layoutService;
    @Bind(R.id.include_panel_beating) LinearLayout layoutPaint;
    @Bind(R.id.tv_common_name) TextView tvCommonName;
    @Bind(R.id.tv_common_money) TextView tvCommonMoney;
    @Bind(R.id.tv_common_paid_time) TextView tvCommonPaidTime;
    /**
     * The four *PaidTime rows are hidden together by setOrderStatusIcon for status icon 2,
     * whichever block ends up visible.
     */
    @Bind(R.id.layout_common_paid_time) LinearLayout layoutCommonPaidTime;
    @Bind(R.id.layout_common_container) LinearLayout layoutCommonContainer;
    @Bind(R.id.layout_comment) LinearLayout layoutComment;
    @Bind(R.id.tv_comment_time) TextView tvCommentTime;
    @Bind(R.id.tv_skill_score) TextView tvSkillScore;
    @Bind(R.id.tv_envi_score) TextView tvEnviScore;
    @Bind(R.id.tv_service_score) TextView tvServiceScore;
    @Bind(R.id.tv_comment) TextView tvComment;
    @Bind(R.id.tv_service_name) TextView tvServiceName;
    @Bind(R.id.tv_service_money) TextView tvServiceMoney;
    @Bind(R.id.tv_service_time) TextView tvServiceTime;
    @Bind(R.id.tv_service_paid_time) TextView tvServicePaidTime;
    @Bind(R.id.layout_service_content) LinearLayout layoutServiceContent;
    @Bind(R.id.layout_service_paid_time) LinearLayout layoutServicePaidTime;
    @Bind(R.id.tv_paint_name) TextView tvPaintName;
    @Bind(R.id.layout_paint_container) LinearLayout layoutPaintContainer;
    @Bind(R.id.tv_paint_money) TextView tvPaintMoney;
    @Bind(R.id.tv_paint_paid_time) TextView tvPaintPaidTime;
    @Bind(R.id.layout_paint_paid_time) LinearLayout layoutPaintPaidTime;
    @Bind(R.id.layout_change_tyre_container) LinearLayout layoutChangeTyreContainer;
    @Bind(R.id.tv_change_tyre_name) TextView tvTyreName;
    @Bind(R.id.tv_tyre_money) TextView tvTyreMoney;
    @Bind(R.id.tv_tyre_paid_time) TextView tvTyrePaidTime;
    @Bind(R.id.layout_tyre_paid_time) LinearLayout layoutTyrePaidTime;
    /**
     * Each *Hide layout is made visible in the same branch as its matching block.
     */
    @Bind(R.id.layout_common_hide)LinearLayout layoutCommonHide;
    @Bind(R.id.layout_service_hide)LinearLayout layoutServiceHide;
    @Bind(R.id.layout_paint_hide)LinearLayout layoutPaintHide;
    @Bind(R.id.layout_tyre_hide)LinearLayout layoutTyreHide;
    /**
     * Made visible only in the last branch of setOrderStatusIcon.
     */
    @Bind(R.id.layout_delete_order)RelativeLayout layoutDeleteOrder;

    /**
     * Calls super first and then initVariables, which starts the load.
     */
    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        initVariables();
    }

    /**
     * Injects mPresenter into this activity. It has to run before initActivity so that
     * initVariables finds a presenter.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_order_detail_layout;
    }

    /**
     * Sets the header title, reads the order id and triggers the load. The result does not come
     * back here; it arrives through getOrderDetailSuccess.
     */
    void initVariables() {

        setHeaderTitle("订单详情");

        orderId = getIntent().getStringExtra("order_id");

        mPresenter.loadOrderDetail(orderId);
    }

    @OnClick({R.id.layout_delete_order, R.id.iv_dial_phone})
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dial_phone:
                // Builds a tel: URI from the loaded order's phone number. ACTION_DIAL opens the
                // dialer with the number pre-filled instead of placing the call. mDetail must
                // already be set when this runs.
                Uri uri = Uri.parse("tel:"+mDetail.getUserPhone());
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                break;
        }
    }

    /**
     * Holds the last bean passed to getOrderDetailSuccess. Every render helper reads it instead of
     * taking a parameter, so it must be non-null before setValuesOnView runs.
     */
    private OrderDetailBean mDetail;
    /**
     * Renders mDetail: shared parts first, then the block for its service type. Because
     * setOrderStatusIcon runs before the branch, its hiding of paid-time rows applies to whichever
     * block is shown afterwards.
     */
    void setValuesOnView() {

        showContent();
        // 获取订单状态icon
        setOrderStatusIcon();
        // 公共部分
        setCommonOrderInfo();
        // 评价部分
        setCommentArea();


        // 保养订单详情
        if (2 == mDetail.getLv1ServiceType()) {

            // Type 2 is the only branch with an appointment-time field. It also builds its rows in
            // code rather than inflating item_singleline_view.
            layoutService.setVisibility(View.VISIBLE);
            layoutServiceHide.setVisibility(View.VISIBLE);
            tvServiceName.setText(mDetail.getPackageName());
            tvServiceMoney.setText(mDetail.getMoney());
            tvServiceTime.setText(mDetail.getAppointTimeStr());
            // Fills the paid-time text even when setOrderStatusIcon has already hidden its row.
            tvServicePaidTime.setText(mDetail.getTime());

            // 套餐详情
            if (mDetail.getServiceInfoList() != null && mDetail.getServiceInfoList().size() > 0) {

                List<ServiceInfoBean> list = mDetail.getServiceInfoList();

                // Clearing first makes a second delivery replace the rows instead of appending to
                // them. A null or empty list skips the clear, so earlier rows stay in place.
                layoutServiceContent.removeAllViews();

                for (ServiceInfoBean bean : list) {
                    // Each row is a RelativeLayout holding a label on the left and its value on
                    // the right. Both children match the parent width, so the left or right
                    // placement comes from their gravity.
                    RelativeLayout item = new RelativeLayout(this);
                    // dpToPx converts density-independent units to pixels, so the 10dp side padding
                    // looks the same across screen densities.
                    item.setPadding(DensityUtil.dpToPx(this, 10.0F), 0, DensityUtil.dpToPx(this, 10.0F), 0);
                    // 标签 左对齐
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The label gets a 12dp bottom margin, while the value below gets a 10dp top
                    // margin instead.
                    params.setMargins(0, 0, 0, DensityUtil.dpToPx(this, 12.0F));
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.CENTER_VERTICAL);

                    TextView tvLabel = new TextView(this);
                    tvLabel.setText(bean.getLabel());
                    tvLabel.setTextColor(getResources().getColor(R.color.text_light_black));
                    tvLabel.setLayoutParams(params);
                    tvLabel.setGravity(Gravity.LEFT);
                    item.addView(tvLabel);

                    // 值 右对齐
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(0, DensityUtil.dpToPx(this, 10.0F), 0, 0);
                    params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params2.addRule(RelativeLayout.CENTER_VERTICAL);

                    TextView tvText = new TextView(this);
                    tvText.setGravity(Gravity.RIGHT);
                    tvText.setText(bean.getText());
                    tvText.setTextColor(getResources().getColor(R.color.text_light_black));
                    tvText.setLayoutParams(params2);
                    item.addView(tvText);
                    layoutServiceContent.addView(item);
                }
            }

        // 钣金喷漆订单详情
        } else if (4 == mDetail.getLv1ServiceType()) {

            // Types 4 and 7 and the default branch share the same row layout,
            // item_singleline_view. They differ only in which container and text views they fill.
            layoutPaint.setVisibility(View.VISIBLE);
            layoutPaintHide.setVisibility(View.VISIBLE);

            tvPaintName.setText(mDetail.getPackageName());
            tvPaintMoney.setText(mDetail.getMoney());
            tvPaintPaidTime.setText(mDetail.getTime());

            // 套餐详情
            if (mDetail.getServiceInfoList() != null && mDetail.getServiceInfoList().size() > 0) {
                List<ServiceInfoBean> list = mDetail.getServiceInfoList();
                // Same clear-then-fill rule as the type 2 rows, so repeated loads do not duplicate
                // entries.
                layoutPaintContainer.removeAllViews();

                for (ServiceInfoBean bean : list) {
                    // Inflated with a null parent, so the row's root layout attributes are dropped
                    // and addView gives it the container's default layout params.
                    View item = View.inflate(this, R.layout.item_singleline_view, null);
                    TextView tvName = (TextView) item.findViewById(R.id.tv_item_name);
                    TextView tvPrice = (TextView) item.findViewById(R.id.tv_item_price);
                    tvName.setText(bean.getLabel());
                    tvPrice.setText(bean.getText());
                    layoutPaintContainer.addView(item);
                }
            }


        // 换胎服务详情
        } else if (7 == mDetail.getLv1ServiceType()) {

            // The type 7 path mirrors type 4, using the tyre views and the tyre container.
            layoutChangeTyre.setVisibility(View.VISIBLE);
            layoutTyreHide.setVisibility(View.VISIBLE);

            tvTyreName.setText(mDetail.getPackageName());
            tvTyreMoney.setText(mDetail.getMoney());
            tvTyrePaidTime.setText(mDetail.getTime());

            if (mDetail.getServiceInfoList() != null && mDetail.getServiceInfoList().size() > 0) {
                List<ServiceInfoBean> list = mDetail.getServiceInfoList();
                layoutChangeTyreContainer.removeAllViews();

                for (ServiceInfoBean bean : list) {
                    View item = View.inflate(this, R.layout.item_singleline_view, null);
                    TextView tvName = (TextView) item.findViewById(R.id.tv_item_name);
                    TextView tvPrice = (TextView) item.findViewById(R.id.tv_item_price);
                    tvName.setText(bean.getLabel());
                    tvPrice.setText(bean.getText());
                    layoutChangeTyreContainer.addView(item);
                }
            }


        // 普通订单详情
        } else {

            // Any type other than 2, 4 or 7, including values not listed here, falls back to the
            // common block.
            layoutCommon.setVisibility(View.VISIBLE);
            layoutCommonHide.setVisibility(View.VISIBLE);

            tvCommonName.setText(mDetail.getPackageName());
            tvCommonMoney.setText(mDetail.getMoney());
            tvCommonPaidTime.setText(mDetail.getTime());

            // 套餐详情
            if (mDetail.getServiceInfoList() != null && mDetail.getServiceInfoList().size() > 0) {

                List<ServiceInfoBean> list = mDetail.getServiceInfoList();
                // Same clear-then-fill rule as the other branches.
                layoutCommonContainer.removeAllViews();

                for (ServiceInfoBean bean : list) {
                    View item = View.inflate(this, R.layout.item_singleline_view, null);
                    TextView tvName = (TextView) item.findViewById(R.id.tv_item_name);
                    TextView tvPrice = (TextView) item.findViewById(R.id.tv_item_price);
                    tvName.setText(bean.getLabel());
                    tvPrice.setText(bean.getText());
                    layoutCommonContainer.addView(item);
                }

            }
        }
    }

    /**
     * With no comment bean, the comment layout keeps the visibility the layout gives it. When a
     * bean is present, each of the three scores is shown after a fixed text label.
     */
    private void setCommentArea() {
        if (null != mDetail.getCommentBean()) {
            layoutComment.setVisibility(View.VISIBLE);
            tvCommentTime.setText(mDetail.getCommentBean().getCommentTime());
            tvSkillScore.setText("技术：" +mDetail.getCommentBean().getSkillScore());
            tvEnviScore.setText("守时："+mDetail.getCommentBean().getEnvScore());
            tvServiceScore.setText("态度："+mDetail.getCommentBean().getServiceScore());
            tvComment.setText(mDetail.getCommentBean().getContent());
        }
    }

    private void setCommonOrderInfo() {
        // Loads the car brand logo into ivAvatar through a loader created for this activity.
        ImageLoaderFactory.create(this).display(mDetail.getCarBrandLogo(),ivAvatar);
        // A null status name is turned into empty text, so setText never receives null and any
        // earlier text is cleared.
        if(mDetail.getOrderStatusName()!=null){
            tvOrderStatus.setText(mDetail.getOrderStatusName());
        }else{
            tvOrderStatus.setText("");
        }

        // tvUsername shows the car number.
        tvUsername.setText(mDetail.getCarNumber());
        // Brand and model are joined with no separator, and whichever is null is skipped. A brand
        // of "A" and a model of "B" give "AB", and two nulls give an empty string.
        StringBuffer carSeries = new StringBuffer();
        if(mDetail.getCarBrandName()!=null){
            carSeries.append(mDetail.getCarBrandName());
        }
        if(mDetail.getCarModelName()!=null){
            carSeries.append(mDetail.getCarModelName());
        }
        tvCarSeries.setText(carSeries.toString());
    }

    private void setOrderStatusIcon() {
        // Icon code 0 leaves ivOrderStatus with whatever image the layout gives it.
        if (0 == mDetail.getOrderStatusIcon()) {
            // 无状态图标
        }
        // 已完成
        else if (1 == mDetail.getOrderStatusIcon()) {
            ivOrderStatus.setImageResource(R.mipmap.icon_order_status_finish);
        }
        // 待处理，隐藏支付时间
        else if (2 == mDetail.getOrderStatusIcon()) {
            // Code 2 shows the waiting icon and hides all four paid-time rows. The block that will
            // be visible is decided only afterwards, so all four are hidden.
            ivOrderStatus.setImageResource(R.mipmap.icon_order_status_wait);
            layoutCommonPaidTime.setVisibility(View.GONE);
            layoutServicePaidTime.setVisibility(View.GONE);
            layoutTyrePaidTime.setVisibility(View.GONE);
            layoutPaintPaidTime.setVisibility(View.GONE);
        }
        // 已关闭
        else {
            // Any code other than 0, 1 or 2, negatives included, lands in this branch.
            ivOrderStatus.setImageResource(R.mipmap.icon_order_status_closed);
            layoutDeleteOrder.setVisibility(View.VISIBLE);
            // Adds 50dp of bottom padding to the content container in the same step that shows the
            // delete row. setPadding replaces all four sides, so left, top and right become 0.
            layoutContent.setPadding(0,0,0, DensityUtil.dpToPx(this,50.0F));
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        // The bean is stored before rendering because every helper reads mDetail rather than
        // receiving the bean.
        mDetail = bean;
        setValuesOnView();
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        // Hands the injected presenter to the base activity.
        return mPresenter;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle override reports to the tracing classes first, keyed by the simple class
        // name, and then calls super.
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
        // onStart and onStop report a started/stopped pair under the same simple class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }

}
