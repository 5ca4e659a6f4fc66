/*
 * Shows one order's detail, selected by the "order_id" intent extra, and lets the shop act on it.
 * initActivity calls initVariables, which builds the violation list adapter and asks
 * OrderPresenter for the detail. The presenter reports back through getDetailSuccess, which stores
 * mDetail and rebuilds every section in setValueOnView. The bottom button and contact areas lead
 * to dealOnClick, which either sends an accept request or opens a photo screen, and
 * onActivityResult forwards the chosen pictures to uploadProofs. The success callbacks then reload
 * the detail, so the screen is always redrawn from the latest mDetail.
 */
package com.seltatro.business.module.order.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;
import app.orderdetail.OrderDetailView;
import util.DensityUtil;
import event.OrderChangedEvent;
import app.inject.ActivityComponent;
import app.order.OrderPresenter;
import app.user.UserSession;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.order.adapter.ViolationItemAdapter;
import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.order.bean.OrderFlowBean;
import com.seltatro.business.module.order.bean.ServiceInfoBean;
import com.seltatro.business.module.order.bean.ViolationItemBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.utils.DeviceUtils;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class OrderSupportDetailActivity extends TitleBaseBindPresenterActivity<OrderPresenter> implements OrderDetailView,
        TraceFieldInterface {

    /**
     * These fields are filled by the generated ViewBinder when the activity binds its layout. They
     * are null before bind and after unbind.
     */
    @Bind(R.id.sv_content)
    ScrollView svContent;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_car_name)
    TextView tvCarName;
    @Bind(R.id.tv_car_desc)
    TextView tvCarDesc;
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.rl_modify_area)
    RelativeLayout layoutModifyArea;
    @Bind(R.id.ll_license_area)
    LinearLayout layoutLicenseArea;
    @Bind(R.id.ll_addtional_area)
    LinearLayout layoutAddtionalArea;
    @Bind(R.id.ll_finish_area)
    LinearLayout layoutFinishArea;
    @Bind(R.id.layout_order_flow_container)
    LinearLayout layoutOrderFlowContainer;
    @Bind(R.id.layout_violation_container)
    LinearLayout layoutViolationContainer;
    @Bind(R.id.lv_violation_detail)
    ListView lvViolationDetail;
    @Bind(R.id.layout_license_container)
    LinearLayout layoutLicenseContainer;
    @Bind(R.id.layout_addtional_container)
    LinearLayout layoutAddtionalContainer;
    @Bind(R.id.layout_finish_proof_container)
    LinearLayout layoutFinishProofContainer;
    @Bind(R.id.layout_contact_diandian)
    LinearLayout layoutContactDian;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.layout_comment)
    LinearLayout layoutComment;
    @Bind(R.id.tv_comment_time)
    TextView tvCommentTime;
    @Bind(R.id.tv_skill_score)
    TextView tvSkillScore;
    @Bind(R.id.tv_envi_score)
    TextView tvEnviScore;
    @Bind(R.id.tv_service_score)
    TextView tvServiceScore;
    @Bind(R.id.tv_comment)
    TextView tvComment;


    /**
     * Supplied through the inject(ActivityComponent) call below. It is used both to load the
     * detail and to send the accept and upload requests.
     */
    @Inject
    protected OrderPresenter mPresenter;

    /**
     * Holds the most recent detail passed to getDetailSuccess and is null until then.
     * setValueOnView and the btn_commit branch of dealOnClick both read it without a null check.
     */
    private OrderDetailBean mDetail;
    private String orderId;
    /**
     * This is the same list object handed to ViolationItemAdapter. setValueOnView clears and
     * refills it in place rather than assigning a new list.
     */
    private List<ViolationItemBean> mViolationList;
    /**
     * Order-status codes compared against mDetail.getOrderStatus(). They select both the bottom
     * button's label and what dealOnClick does when it is pressed.
     */
    private static final int FLAG_MODIFY_ORDER = 3601;
    private static final int FLAG_RECEIVE_ORDER = 3501;
    private static final int FLAG_FINISH_ORDER = 4005;
    private ViolationItemAdapter mAdapter;

    @Override
    public void initActivity(View contentView) {
        super.initActivity(contentView);
        // The binding in super.initActivity must come first, because initVariables uses
        // lvViolationDetail.
        initVariables();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(OrderSupportDetailActivity.this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_order_support_detail;
    }

    private void initVariables() {
        setHeaderTitle("订单详情");
        // If the extra is missing, orderId stays null and that null is passed to loadOrderDetail
        // and to later requests.
        orderId = getIntent().getStringExtra("order_id");
        mViolationList = new ArrayList<ViolationItemBean>();
        mAdapter = new ViolationItemAdapter(mViolationList, OrderSupportDetailActivity.this);
        lvViolationDetail.setAdapter(mAdapter);
        // Called here with an empty list, and called again in setValueOnView once rows have been
        // added.
        DeviceUtils.setListViewHeight(lvViolationDetail);

        // Starts the first load. The screen is only filled once the presenter calls
        // getDetailSuccess.
        getDetail();
    }

    /**
     * Used for the first load and again after each success callback, so any change made on the
     * server is shown by redrawing from fresh data.
     */
    private void getDetail() {
        mPresenter.loadOrderDetail(orderId);
    }

    /**
     * 为控件赋值
     */
    private void setValueOnView() {
        // Runs on every detail reload. Each dynamic container below is emptied before it is
        // rebuilt, so rows and images do not pile up across reloads.
        showContent();
        if (mDetail.getOrderStatusName() != null) {
            tvOrderStatus.setText(mDetail.getOrderStatusName());
        } else {
            tvOrderStatus.setText("");
        }
        ImageLoaderFactory.create(OrderSupportDetailActivity.this).display(mDetail.getCarBrandLogo(), ivAvatar);

        final String carNumber = mDetail.getCarNumber();
        tvCarName.setText(carNumber);

        // Brand, series and model are joined with no separator, and any null part is skipped. If
        // all three are null, the description is blank.
        StringBuffer sb = new StringBuffer();
        if (mDetail.getCarBrandName() != null) {
            sb.append(mDetail.getCarBrandName());
        }
        if (mDetail.getCarSeriesName() != null) {
            sb.append(mDetail.getCarSeriesName());
        }
        if (mDetail.getCarModelName() != null) {
            sb.append(mDetail.getCarModelName());
        }
        tvCarDesc.setText(sb.toString());

        // Adds the currency sign only when it is missing. For example, "50" becomes "¥50", while
        // "¥50" is shown unchanged. A null amount takes the else branch and sets null text.
        if (mDetail.getMoney() != null && !mDetail.getMoney().contains("¥")) {
            tvOrderMoney.setText("¥" + mDetail.getMoney());
        } else {
            tvOrderMoney.setText(mDetail.getMoney());
        }

        // 设置详情距离底部的高度
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) svContent.getLayoutParams();
        // Sets a 68dp bottom margin up front, leaving room for the bottom button. The branches
        // below set it back to 0 whenever the button is hidden.
        params1.setMargins(0, 0, 0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 68.0F));
        svContent.setLayoutParams(params1);

        // 0：未关闭
        if (mDetail.getCloseType() == 0) {
            // 接单
            if (mDetail.getOrderStatus() == FLAG_RECEIVE_ORDER) {
                // Only an open order (close type 0) in status 3501, 3601 or 4005 shows the button.
                // Status 3501 shows the accept label, while 3601 and 4005 share the "finish
                // service, take photos" label. The contact and modify areas are hidden in every
                // branch.
                btnCommit.setText("接单");
                btnCommit.setVisibility(View.VISIBLE);
                layoutContactDian.setVisibility(View.GONE);
                layoutModifyArea.setVisibility(View.GONE);
            } else if (mDetail.getOrderStatus() == FLAG_MODIFY_ORDER) {
                // 拍照
                btnCommit.setText("完成服务，拍摄照片");
                btnCommit.setVisibility(View.VISIBLE);
                layoutContactDian.setVisibility(View.GONE);
                layoutModifyArea.setVisibility(View.GONE);
            } else if (mDetail.getOrderStatus() == FLAG_FINISH_ORDER) {
                btnCommit.setText("完成服务，拍摄照片");
                btnCommit.setVisibility(View.VISIBLE);
                layoutContactDian.setVisibility(View.GONE);
                layoutModifyArea.setVisibility(View.GONE);
            } else {
                // Any other status of an open order hides the button, so the bottom margin is
                // cleared and the content can reach the bottom edge.
                btnCommit.setVisibility(View.GONE);
                layoutModifyArea.setVisibility(View.GONE);
                layoutContactDian.setVisibility(View.GONE);

                // 设置详情距离底部的高度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) svContent.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                svContent.setLayoutParams(params);
            }
        } else {
            // A closed order (any close type other than 0) gets the same treatment as an unknown
            // status: no button and no bottom margin.
            btnCommit.setVisibility(View.GONE);
            layoutModifyArea.setVisibility(View.GONE);
            layoutContactDian.setVisibility(View.GONE);

            // 设置详情距离底部的高度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) svContent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            svContent.setLayoutParams(params);
        }

        // 动态添加订单流程
        layoutOrderFlowContainer.removeAllViews();
        // Reads the screen width in pixels, so the order-flow steps and their connectors can share
        // the full width.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        if (mDetail.getOrderFlowList() != null) {
            // With n steps there are n step views, each 3 units wide, and n-1 connectors, each 1
            // unit wide, for 4n-1 units in total. For example, with n = 4 on a 1080px screen,
            // allCount is 15, each step is 216px and each connector is 72px: 4×216 + 3×72 = 1080.
            // Integer division can leave a few pixels unused. An empty list gives -1, but the loop
            // then never runs, so nothing is divided by it.
            int allCount = mDetail.getOrderFlowList().size() * 3 + mDetail.getOrderFlowList().size() - 1;
            List<OrderFlowBean> orderFlowBeans = mDetail.getOrderFlowList();
            for (int i = 0; i < orderFlowBeans.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth * 3 / allCount, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = View.inflate(OrderSupportDetailActivity.this, R.layout.order_flow_layout, null);
                TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
                tvStatus.setText(orderFlowBeans.get(i).getStatusName());
                tvTime.setText(orderFlowBeans.get(i).getLogTime());

                // A reached step gets blue text and the "_p" icon variant, and any other step gets
                // grey text and the "_n" variant. Icon id 9 uses the same cancel icon in both
                // cases. Any id outside 9 to 12 keeps whatever image the inflated layout already
                // has.
                OrderFlowBean bean = orderFlowBeans.get(i);
                // 已经到达这里了
                if (bean.isArrived()) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_blue));
                    tvTime.setTextColor(getResources().getColor(R.color.color_blue));
                    if (bean.getIconId() == 9) {
                        // 取消
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_cancel);
                    } else if (bean.getIconId() == 10) {
                        // 服务前
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_before_p);
                    } else if (bean.getIconId() == 11) {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_after_p);
                    } else if (bean.getIconId() == 12) {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_finish_p);
                    }
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.text_light_grey));
                    tvTime.setTextColor(getResources().getColor(R.color.text_light_grey));
                    if (bean.getIconId() == 9) {
                        // 取消
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_cancel);
                    } else if (bean.getIconId() == 10) {
                        // 服务前
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_before_n);
                    } else if (bean.getIconId() == 11) {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_after_n);
                    } else if (bean.getIconId() == 12) {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_finish_n);
                    }
                }
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
                layoutOrderFlowContainer.addView(view);

                // A connector is added after every step except the last, matching the n-1 in
                // allCount.
                if (i < orderFlowBeans.size() - 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenWidth / allCount, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 1.0F));
                    ImageView imageView = new ImageView(OrderSupportDetailActivity.this);
                    // The connector takes the colour of the step it leads to, so the line turns
                    // blue only once the next step has been reached.
                    if (orderFlowBeans.get(i + 1).isArrived()) {
                        imageView.setImageResource(R.color.color_blue);
                    } else {
                        imageView.setImageResource(R.color.text_light_grey);
                    }
                    layoutParams.setMargins(0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 12.0F), 0, 0);
                    imageView.setLayoutParams(layoutParams);
                    layoutOrderFlowContainer.addView(imageView);
                }
            }
        }


        // 车主评论
        if (mDetail.getCommentBean() != null) {
            // The comment block is shown only when the detail carries a comment object. Its fields
            // are copied into the text views as they are.
            layoutComment.setVisibility(View.VISIBLE);
            tvCommentTime.setText(mDetail.getCommentBean().getCommentTime());
            tvSkillScore.setText(mDetail.getCommentBean().getSkillScore());
            tvEnviScore.setText(mDetail.getCommentBean().getEnvScore());
            tvServiceScore.setText(mDetail.getCommentBean().getServiceScore());
            tvComment.setText(mDetail.getCommentBean().getContent());
        } else {
            layoutComment.setVisibility(View.GONE);
        }

        // 套餐名称
        tvPackageName.setText(mDetail.getPackageName());

        // 服务信息列表
        layoutViolationContainer.removeAllViews();
        // One single-line row is inflated per service info entry, showing its label on the left
        // and its text on the right. A null list leaves the container empty.
        if (mDetail.getServiceInfoList() != null) {
            for (ServiceInfoBean serviceInfoBean : mDetail.getServiceInfoList()) {
                View itemView = View.inflate(OrderSupportDetailActivity.this, R.layout.item_singleline_view, null);
                TextView tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
                TextView tvItemPrice = (TextView) itemView.findViewById(R.id.tv_item_price);
                tvItemName.setText(serviceInfoBean.getLabel());
                tvItemPrice.setText(serviceInfoBean.getText());
                layoutViolationContainer.addView(itemView);
            }
        }

        // 违章明细
        mViolationList.clear();
        // Focus is disabled only when violation items exist. notifyDataSetChanged runs in every
        // case, so an emptied list is redrawn as empty.
        if (mDetail.getViolationItemList() != null) {
            mViolationList.addAll(mDetail.getViolationItemList());
            lvViolationDetail.setFocusable(false);
        }
        // The height helper is called after the adapter is notified, so it works on the refreshed
        // rows.
        mAdapter.notifyDataSetChanged();
        DeviceUtils.setListViewHeight(lvViolationDetail);

        // 添加行驶证照片
        layoutLicenseContainer.removeAllViews();
        // A license string that is present is split on commas, and each URL becomes one 50dp
        // square, cropped thumbnail. A null string hides the whole license area.
        if (mDetail.getCarLicense() != null) {
            layoutLicenseArea.setVisibility(View.VISIBLE);
            String split = ",";
            String[] imgUrls = mDetail.getCarLicense().split(split);
            // String.split never returns null. It returns no elements only when the text consists
            // of commas alone. In that case a single thumbnail is built from the whole unsplit
            // string.
            if (imgUrls == null || imgUrls.length == 0) {
                ImageView imageView = new ImageView(OrderSupportDetailActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F));
                layoutParams.setMargins(0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F), 0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F));
                imageView.setLayoutParams(layoutParams);
                final String licence = mDetail.getCarLicense();
                ImageLoaderFactory.create(OrderSupportDetailActivity.this).display(licence, imageView);
                imageView.setOnClickListener(new SupportImageClickListener(OrderSupportDetailActivity.this, licence));
                layoutLicenseContainer.addView(imageView);
            } else {
                for (int i = 0; i < imgUrls.length; i++) {
                    ImageView imageView = new ImageView(OrderSupportDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F));
                    // The multi-image thumbnails add a 10dp right margin so that neighbouring
                    // images in the row are spaced apart. The single-image case has no right
                    // margin.
                    layoutParams.setMargins(0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F));
                    imageView.setLayoutParams(layoutParams);
                    ImageLoaderFactory.create(OrderSupportDetailActivity.this).display(imgUrls[i], imageView);
                    // Each thumbnail is tagged with its index in imgUrls, and every listener is
                    // given the whole array.
                    imageView.setTag(i);
                    imageView.setOnClickListener(new SupportImageListClickListener(OrderSupportDetailActivity.this, imgUrls));
                    layoutLicenseContainer.addView(imageView);
                }
            }
        } else {
            layoutLicenseArea.setVisibility(View.GONE);
        }

        // The finish-proof photos follow the same rules as the license photos: a null value hides
        // the area, and a split with no elements falls back to a single image. They use the
        // ShowImage listeners instead of the SupportImage ones.
        layoutFinishProofContainer.removeAllViews();
        // 动态添加完工照片
        if (mDetail.getFininshProof() != null) {
            layoutFinishArea.setVisibility(View.VISIBLE);
            String split = ",";
            String[] imgUrls = mDetail.getFininshProof().split(split);
            if (imgUrls == null || imgUrls.length == 0) {
                ImageView imageView = new ImageView(OrderSupportDetailActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F));
                layoutParams.setMargins(0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F), 0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F));
                imageView.setLayoutParams(layoutParams);
                final String fininshProof = mDetail.getFininshProof();
                ImageLoaderFactory.create(OrderSupportDetailActivity.this).display(fininshProof, imageView);
                imageView.setOnClickListener(new ShowImageClickListener(OrderSupportDetailActivity.this, fininshProof));
                layoutFinishProofContainer.addView(imageView);
            } else {
                for (int i = 0; i < imgUrls.length; i++) {
                    ImageView imageView = new ImageView(OrderSupportDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 50.0F));
                    layoutParams.setMargins(0, DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F), DensityUtil.dpToPx(OrderSupportDetailActivity.this, 10.0F));
                    imageView.setLayoutParams(layoutParams);
                    ImageLoaderFactory.create(OrderSupportDetailActivity.this).display(imgUrls[i], imageView);
                    imageView.setTag(i);
                    imageView.setOnClickListener(new ShowImagesClickListener(OrderSupportDetailActivity.this, imgUrls));
                    layoutFinishProofContainer.addView(imageView);
                }
            }
        } else {
            layoutFinishArea.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the four bound clickables. The three contact and modify areas all open the dialer,
     * while btn_commit acts according to the current order status, so it relies on mDetail having
     * been loaded.
     */
    @OnClick({R.id.btn_commit, R.id.layout_contact_diandian, R.id.rl_modify_area, R.id.layout_contact})
    public void dealOnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // 拨打电话
            case R.id.layout_contact:
            case R.id.layout_contact_diandian:
            case R.id.rl_modify_area:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call.
                Uri uri = Uri.parse("tel:01000000000");
                intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;

            case R.id.btn_commit:
                // Status 3501 sends an accept request carrying the session's user id, the business
                // id and this orderId. On success, receiveOrderSuccess reloads the screen.
                if (mDetail.getOrderStatus() == FLAG_RECEIVE_ORDER) {
                    // 接单
                    AcceptBody params = new AcceptBody();
                    params.setUserId(UserSession.getInstance().getUserId());
                    params.setCareShopId(UserSession.getInstance().getBusinessId());
                    params.setOrderId(orderId);
                    mPresenter.acceptQuotation(params);
                } else if (mDetail.getOrderStatus() == FLAG_FINISH_ORDER) {
                    // 补传凭证：照片和备注
                    intent.setClass(OrderSupportDetailActivity.this, OrderModifyPicActivity.class);
                    // Status 4005 opens the screen for re-supplying proof. Its result comes back
                    // under PROOF_ADD with "pics" and "remark" extras.
                    startActivityForResult(intent, PROOF_ADD);
                } else {
                    // Every status other than 3501 and 4005 reaches this branch, including closed or
                    // unhandled states if the button were visible.
                    intent.setClass(OrderSupportDetailActivity.this, FinishServicecActivity.class);
                    // This screen returns its pictures under PROOF_FINISH, which onActivityResult
                    // passes to the two-argument upload.
                    startActivityForResult(intent, PROOF_FINISH);
                }
                break;

        }
    }

    /**
     * Results are acted on only when they are RESULT_OK and the request code is one of this
     * class's two codes. A cancelled result, which may carry no data, is therefore never read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PROOF_FINISH && resultCode == Activity.RESULT_OK) {
            ArrayList<String> mPathList = data.getStringArrayListExtra("pics");
            mPresenter.uploadProofs(mPathList, orderId);
        } else if (requestCode == PROOF_ADD && resultCode == Activity.RESULT_OK) {
            mPresenter.uploadProofs(data.getStringArrayListExtra("pics"), orderId, data.getStringExtra("remark"));
        }
    }

    /**
     * Request codes that link each startActivityForResult call in dealOnClick to its branch in
     * onActivityResult. They must stay different from each other.
     */
    private static final int PROOF_FINISH = 652;
    private static final int PROOF_ADD = 233;

    @Override
    public OrderPresenter getPresenter() {
        // Hands the injected presenter to the base activity.
        return mPresenter;
    }

    @Override
    public void getDetailSuccess(OrderDetailBean data) {
        // mDetail must be assigned before setValueOnView, because every section is drawn from it.
        mDetail = data;
        setValueOnView();
    }

    @Override
    public void receiveOrderSuccess() {
        ToastUtil.showToast("接单成功", false);
        // Posts OrderChangedEvent on the app bus so that other subscribers can refresh, then
        // reloads this screen to show the new status.
        BusProvider.getBus().post(new OrderChangedEvent());
        getDetail();
    }

    @Override
    public void uploadSuccess(Object data) {
        // Triggers a reload and also posts the same change event as accepting an order.
        getDetail();
        ToastUtil.showToast("凭证上传成功", false);
        BusProvider.getBus().post(new OrderChangedEvent());
    }

    /**
     * The re-supplied proof with its remark was sent. Unlike uploadSuccess, it posts no change event.
     */
    @Override
    public void modifySuccess(Object data) {
        ToastUtil.showToast("凭证上传成功", false);
        getDetail();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each of these four lifecycle overrides reports the activity's simple class name to the
        // NBS monitoring classes before calling the framework method.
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
