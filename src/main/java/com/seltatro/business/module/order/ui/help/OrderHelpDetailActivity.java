/*
 * Shows one order fetched by its id and lets the business side accept it, gather proof pictures
 * and finish it. initVariables reads the order id and asks the injected RescuePresenter for the
 * detail. getDetailSuccess stores the result in mDetail, and setValueOnView fills every section
 * from it, with the order status choosing the bottom controls, flow icons and picture areas.
 * Pictures collect in mPicList from the camera or the gallery and are shown by PicGridAdapter.
 * Accept and upload successes reload the detail and post an OrderChangedEvent.
 */
package com.seltatro.business.module.order.ui.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;
import app.ordersummary.OrderSummaryView;
import dialog.ActionSheetDialog;
import dialog.ImagePreviewDialog;
import event.OrderChangedEvent;
import app.inject.ActivityComponent;
import app.order.RescuePresenter;
import app.user.UserSession;
import util.DensityUtil;
import util.SdCardUtil;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.order.bean.OrderFlowBean;
import com.seltatro.business.module.order.bean.ServiceInfoBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garvoza.android.common.gallery.XKGalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The class is marked for the tracing agent's instrumentation. It implements the OrderSummaryView
 * callbacks getDetailSuccess, uploadSuccess and receiveOrderSuccess; each success either renders
 * the new detail or starts a reload.
 */
@NBSInstrumented
public class OrderHelpDetailActivity extends TitleBaseBindPresenterActivity<RescuePresenter> implements OrderSummaryView,
        TraceFieldInterface
{
    private static final String TAG = OrderHelpDetailActivity.class.getSimpleName();

    /**
     * Status codes compared with mDetail.getOrderStatus(). When closeType is 0, status 3006 shows
     * the accept button and 4006 shows the finish button. Any other status below 5500 shows
     * layoutContactDian instead of the button.
     */
    private static final int FLAG_RECEIVE_ORDER = 3006;
    private static final int FLAG_FINISH_ORDER = 4006;
    private static final int FLAG_CONTACT_ORDER = 5500;

    private static final int UPLOAD_PROOF_FINISH = 652;

    /**
     * Filled by component.inject(this) in inject; getPresenter returns this same instance.
     */
    @Inject
    protected RescuePresenter mPresenter;

    /**
     * Taken from the launching intent's order_id extra. Every detail reload and the accept request
     * send this value, so a missing extra leaves it null for both.
     */
    String orderId;
    /**
     * Suffix of each camera file name. jumpToSystemCamera puts the current time in milliseconds
     * before it, so shots taken at different milliseconds get different paths.
     */
    String CAMERA_END_NAME = "cameraTmp.jpg";

    /**
     * Latest detail delivered to getDetailSuccess; it is null until that first call.
     * setValueOnView and processClick both dereference it, so they need a detail to have arrived
     * first.
     */
    private OrderDetailBean mDetail;

    @Bind(R.id.sv_content)
    ScrollView svContent;

    @Bind(R.id.gv_pics)
    GridView                     gvPics;
    @Bind(R.id.ll_pics)
    LinearLayout                 llPics;

    /**
     * Its width is set in code to a multiple of 110dp by setUploadPicLayoutWidth and
     * setShowPicLayoutWidth. Each call replaces the layout params, so whichever runs last decides
     * the width.
     */
    @Bind(R.id.ll_pic_container)
    LinearLayout        llPicContainer;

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
    @Bind(R.id.tv_address_accident)
    TextView tvAddressAccident;
    @Bind(R.id.tv_address_service)
    TextView tvAddressService;
    @Bind(R.id.tv_remark)
    TextView tvRemark;

    @Bind(R.id.layout_order_flow_container)
    LinearLayout layoutOrderFlowContainer;

    @Bind(R.id.ll_proof_area)
    LinearLayout layoutProofArea;

    @Bind(R.id.layout_help_container)
    LinearLayout layoutHelpContainer;

    @Bind(R.id.layout_contact_diandian)
    LinearLayout layoutContactDian;

    @Bind(R.id.btn_commit)
    Button btnCommit;

    /**
     * Created once in initVariables and kept. The camera and remove paths call
     * notifyDataSetChanged on this field, not on the grid.
     */
    PicGridAdapter adapter;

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


    private ActionSheetDialog mSelectDialog;
    /**
     * Local paths of the pictures gathered so far; the camera path adds a path only while fewer
     * than MAX_PIC_NUM are held. The grid count, the container width and the commit check all read
     * this one list. That is why the remove and camera paths follow each change with
     * setUploadPicLayoutWidth and notifyDataSetChanged.
     */
    public ArrayList<String> mPicList      = new ArrayList<>();

  	/**
  	 * Runs the base setup first. initVariables then uses gvPics, so the views must already be
  	 * bound when super returns.
  	 */
  	@Override
    public void initActivity(View view)
    {
        super.initActivity(view);
        initVariables();
    }

    @Override
    public void inject(ActivityComponent component)
    {
        component.inject(this);
    }

    @Override
    public int inflateContentView()
    {
        return R.layout.activity_order_help_detail;
    }

    @Override
    public RescuePresenter getPresenter()
    {
        return mPresenter;
    }

    /**
     * Sets the header title, prepares the picture grid and starts the first detail load. Nothing
     * on screen is filled until the presenter answers through getDetailSuccess.
     */
    private void initVariables()
    {
        setHeaderTitle("订单详情");

        orderId = getIntent().getStringExtra("order_id");

        adapter = new PicGridAdapter();
        gvPics.setAdapter(adapter);
        // ColorDrawable(0) is fully transparent, so tapping a grid cell shows no selection
        // highlight.
        gvPics.setSelector(new ColorDrawable(0));

        getWindowManager().getDefaultDisplay().getMetrics(metric);

        getDetail();
    }

    private void getDetail()
    {
        mPresenter.loadRescueOrderDetail(orderId);
    }

    /**
     * Sizes llPicContainer so every grid cell fits side by side at 110dp each, using the same
     * count as PicGridAdapter.getCount. With 3 pictures that is 4 cells (3 plus the add cell),
     * giving 440dp. With 9 pictures it is 9 cells and no add cell, giving 990dp.
     */
    final void setUploadPicLayoutWidth()
    {
        int cellWidth = DensityUtil.dpToPx(this, 110);

        int picNum = mPicList.size() < MAX_PIC_NUM ? mPicList.size() + 1 : MAX_PIC_NUM;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth * picNum, FrameLayout.LayoutParams.WRAP_CONTENT);
        llPicContainer.setLayoutParams(params);
    }

    /**
     * Sizes llPicContainer for the proof already stored on the order: one 110dp cell per
     * comma-separated entry, or one cell when there is no proof. For example, a proof of
     * "a.jpg,b.jpg,c.jpg" splits into 3 entries and gives 330dp.
     */
    private void setShowPicLayoutWidth()
    {
        int picNum = 1;

        if(mDetail.getRescueExtBean() != null && mDetail.getRescueExtBean().getServiceProof() != null
                && !TextUtils.isEmpty(mDetail.getRescueExtBean().getServiceProof()))
        {
            String[] pics = mDetail.getRescueExtBean().getServiceProof().split(",");

            if(pics != null && pics.length > 0)
            {
                picNum = pics.length;
            }
        }
        int cellWidth = DensityUtil.dpToPx(this, 110);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth * picNum, FrameLayout.LayoutParams.WRAP_CONTENT);
        llPicContainer.setLayoutParams(params);
    }

    /**
     * Fills every section from mDetail and runs again after each reload. That is why the flow,
     * service and proof containers are emptied before being refilled.
     */
    private void setValueOnView()
    {
        showContent();

        setUploadPicLayoutWidth();
        // Both sizing calls target llPicContainer, so the width from setShowPicLayoutWidth is the
        // one in place here. The proof block further down may set it again the same way.
        setShowPicLayoutWidth();

        if (!TextUtils.isEmpty(mDetail.getOrderStatusName()))
        {
            tvOrderStatus.setText(mDetail.getOrderStatusName());
        }
        else
        {
            tvOrderStatus.setText("");
        }

        ImageLoaderFactory.create(OrderHelpDetailActivity.this).display(mDetail.getCarBrandLogo(), ivAvatar);

        tvCarName.setText(mDetail.getCarNumber());

        // Brand and model are joined with no separator, and a null part is skipped. Brand "X" with
        // model "Y" shows "XY"; a null brand with model "Y" shows "Y".
        StringBuffer sb = new StringBuffer();
        if (mDetail.getCarBrandName() != null)
        {
            sb.append(mDetail.getCarBrandName());
        }
        if (mDetail.getCarModelName() != null)
        {
            sb.append(mDetail.getCarModelName());
        }
        tvCarDesc.setText(sb.toString());

        // Adds a ¥ prefix only when it is absent, so "120" shows as "¥120" and "¥120" stays as it
        // is. A null amount takes the else branch and is passed to setText as null.
        if(mDetail.getMoney() != null && !mDetail.getMoney().contains("¥"))
        {
            tvOrderMoney.setText("¥" + mDetail.getMoney());
        }
        else
        {
            tvOrderMoney.setText(mDetail.getMoney());
        }


        // Each address is set only when present, so an empty one keeps whatever text the view
        // already had; the remark, by contrast, is reset to empty. When the extension bean is
        // null, none of the three views is touched.
        if(mDetail.getRescueExtBean() != null)
        {
            if(mDetail.getRescueExtBean().getFromAddress() != null && !TextUtils.isEmpty(mDetail.getRescueExtBean().getFromAddress()))
            {
                tvAddressAccident.setText(mDetail.getRescueExtBean().getFromAddress());
            }
            if(mDetail.getRescueExtBean().getDestinationAddress() != null && !TextUtils.isEmpty(mDetail.getRescueExtBean().getDestinationAddress()))
            {
                tvAddressService.setText(mDetail.getRescueExtBean().getDestinationAddress());
            }
            if(mDetail.getRescueExtBean().getOrderRemark() != null && !TextUtils.isEmpty(mDetail.getRescueExtBean().getOrderRemark()))
            {
                tvRemark.setText(mDetail.getRescueExtBean().getOrderRemark());
            }
            else
            {
                tvRemark.setText("");
            }
        }

        // Sets a 68dp bottom margin on the scroll view. The status checks below keep it only where
        // btnCommit or layoutContactDian is visible, and reset it to 0 in the branches that hide
        // both. The cast holds only while the scroll view's parent is a RelativeLayout.
        RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams)svContent.getLayoutParams();
        svParams.setMargins(0, 0, 0, DensityUtil.dpToPx(OrderHelpDetailActivity.this, 68));
        svContent.setLayoutParams(svParams);

        // A closeType other than 0 hides both bottom controls whatever the status and leaves
        // layoutProofArea as it was. With closeType 0, status 3006 shows the accept button, and
        // 4006 shows the finish button plus the proof area. Any other status below 5500, such as
        // 4000, shows layoutContactDian with the proof area. Statuses of 5500 and above show only
        // the proof area.
        if(mDetail.getCloseType() == 0)
        {
            if (mDetail.getOrderStatus() == FLAG_RECEIVE_ORDER)
            {
                btnCommit.setText("接单");
                btnCommit.setVisibility(View.VISIBLE);
                layoutContactDian.setVisibility(View.GONE);
                layoutProofArea.setVisibility(View.GONE);
            }
            else if (mDetail.getOrderStatus() == FLAG_FINISH_ORDER)
            {
                btnCommit.setText("完成服务");
                btnCommit.setVisibility(View.VISIBLE);
                layoutContactDian.setVisibility(View.GONE);
                layoutProofArea.setVisibility(View.VISIBLE);
            }
            else if(mDetail.getOrderStatus() < FLAG_CONTACT_ORDER)
            {
                layoutContactDian.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.GONE);
                layoutProofArea.setVisibility(View.VISIBLE);
            }
            else
            {
                btnCommit.setVisibility(View.GONE);
                layoutContactDian.setVisibility(View.GONE);
                layoutProofArea.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams svParams1 = (RelativeLayout.LayoutParams)svContent.getLayoutParams();
                svParams1.setMargins(0, 0, 0, 0);
                svContent.setLayoutParams(svParams1);
            }
        }
        else
        {
            //由于关闭了
            btnCommit.setVisibility(View.GONE);
            layoutContactDian.setVisibility(View.GONE);

            RelativeLayout.LayoutParams svParams2 = (RelativeLayout.LayoutParams)svContent.getLayoutParams();
            svParams2.setMargins(0, 0, 0, 0);
            svContent.setLayoutParams(svParams2);
        }


        // Emptied first because setValueOnView runs after every reload, and addView would
        // otherwise stack a second copy of the flow.
        layoutOrderFlowContainer.removeAllViews();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        if(mDetail.getOrderFlowList() != null)
        {
            // Splits the screen width into parts: each step gets 3 parts and each gap between
            // steps gets 1, so n steps need 4n - 1 parts. With 4 steps that is 15 parts, so each
            // step is screenWidth*3/15 wide and each connector screenWidth/15, filling the width
            // apart from integer rounding. An empty list gives -1, but the loop then never divides
            // by it.
            int totalWeight = mDetail.getOrderFlowList().size() * 3 + mDetail.getOrderFlowList().size() - 1;

            List<OrderFlowBean> flowBeanList = mDetail.getOrderFlowList();

            for(int i = 0; i < flowBeanList.size(); i++)
            {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth * 3 / totalWeight, LinearLayout.LayoutParams.WRAP_CONTENT);

                View lineView = View.inflate(OrderHelpDetailActivity.this, R.layout.order_flow_layout, null);
                TextView tvStatus = (TextView)lineView.findViewById(R.id.tv_status);
                TextView tvTime = (TextView)lineView.findViewById(R.id.tv_time);
                ImageView ivAvatar = (ImageView)lineView.findViewById(R.id.iv_avatar);

                tvStatus.setText(flowBeanList.get(i).getStatusName());
                tvTime.setText(flowBeanList.get(i).getLogTime());
                OrderFlowBean flowBean = flowBeanList.get(i);
                // A reached step uses blue text and an icon for ids 17 to 20 in its _p variant; an
                // unreached step uses light grey text and the _n variant. Any other id shows the
                // cancel icon in both cases.
                if(flowBean.isArrived())
                {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_blue));
                    tvTime.setTextColor(getResources().getColor(R.color.color_blue));

                    if(flowBean.getIconId() == 17)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_before_p);
                    }
                    else if(flowBean.getIconId() == 18)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_receive_p);
                    }
                    else if(flowBean.getIconId() == 19)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_upload_p);
                    }
                    else if(flowBean.getIconId() == 20)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_rescue_finish_p);
                    }
                    else//已经取消
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_cancel);
                    }
                }
                else
                {
                    tvStatus.setTextColor(getResources().getColor(R.color.text_light_grey));
                    tvTime.setTextColor(getResources().getColor(R.color.text_light_grey));

                    if(flowBean.getIconId() == 17)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_before_n);
                    }
                    else if(flowBean.getIconId() == 18)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_receive_n);
                    }
                    else if(flowBean.getIconId() == 19)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_upload_n);
                    }
                    else if(flowBean.getIconId() == 20)
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_rescue_finish_n);
                    }
                    else
                    {
                        ivAvatar.setImageResource(R.mipmap.icon_order_flow_cancel);
                    }
                }
                params.gravity = Gravity.CENTER;
                lineView.setLayoutParams(params);
                layoutOrderFlowContainer.addView(lineView);

                // A connector follows every step except the last, so n steps get n - 1 lines. Each
                // line is 1dp tall and pushed down 12dp. Its colour follows whether the next step,
                // not the current one, is reached.
                if(i < flowBeanList.size() - 1)
                {
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(screenWidth / totalWeight, DensityUtil.dpToPx(this, 1f));
                    ImageView line = new ImageView(this);
                    if(flowBeanList.get(i + 1).isArrived())
                    {
                        line.setImageResource(R.color.color_blue);
                    }
                    else
                    {
                        line.setImageResource(R.color.text_light_grey);
                    }
                    lineParams.setMargins(0, DensityUtil.dpToPx(this, 12f), 0, 0);
                    line.setLayoutParams(lineParams);

                    layoutOrderFlowContainer.addView(line);
                }
            }
        }

        tvPackageName.setText(mDetail.getPackageName());

        // Cleared before refilling for the same reason as the flow container. Each service entry
        // becomes one row showing its label and its text.
        layoutHelpContainer.removeAllViews();

        if(mDetail.getServiceInfoList() != null)
        {
            List<ServiceInfoBean> recordList = mDetail.getServiceInfoList();

            for (ServiceInfoBean bean : recordList)
            {
                View lineView = View.inflate(OrderHelpDetailActivity.this, R.layout.item_singleline_view, null);
                TextView tvServiceName = (TextView) lineView.findViewById(R.id.tv_item_name);
                TextView tvPrice = (TextView) lineView.findViewById(R.id.tv_item_price);

                tvServiceName.setText(bean.getLabel());
                tvPrice.setText(bean.getText());

                layoutHelpContainer.addView(lineView);
            }
        }


        //评论情况
        if(mDetail.getCommentBean() != null)
        {
            layoutComment.setVisibility(View.VISIBLE);

            tvCommentTime.setText(mDetail.getCommentBean().getCommentTime());
            tvSkillScore.setText(mDetail.getCommentBean().getSkillScore());
            tvEnviScore.setText(mDetail.getCommentBean().getEnvScore());
            tvServiceScore.setText(mDetail.getCommentBean().getServiceScore());
            tvComment.setText(mDetail.getCommentBean().getContent());
        }
        else
        {
            layoutComment.setVisibility(View.GONE);
        }



        // Picks the picture area by status, ignoring closeType. Status 3006 shows neither area,
        // and 4006 shows the upload grid backed by mPicList. Any other status shows llPics with
        // the stored proof pictures.
        if(mDetail.getOrderStatus() == FLAG_RECEIVE_ORDER){
            llPics.setVisibility(View.GONE);
            gvPics.setVisibility(View.GONE);
        }
        else if(mDetail.getOrderStatus() == FLAG_FINISH_ORDER){
            llPics.setVisibility(View.GONE);
            gvPics.setVisibility(View.VISIBLE);
        }
        else{
            llPics.setVisibility(View.VISIBLE);
            gvPics.setVisibility(View.GONE);
        }

        //处理查看凭证情况
        if(mDetail.getRescueExtBean() != null && mDetail.getRescueExtBean().getServiceProof() != null && !TextUtils.isEmpty(mDetail.getRescueExtBean().getServiceProof()))
        {
            // Recomputes the container width for the stored proof. llPics is then cleared so a
            // reload does not duplicate the thumbnails.
            setShowPicLayoutWidth();

            llPics.removeAllViews();

            // Each comma-separated entry becomes one 80dp thumbnail with a 10dp left margin,
            // loaded from that entry. For example, "a.jpg,b.jpg" gives two thumbnails tagged 0 and
            // 1.
            String pics[] = mDetail.getRescueExtBean().getServiceProof().split(",");
            // split never returns null, and it returns an empty array only when the proof holds
            // nothing but commas, such as ",". In that case a single thumbnail is built from the
            // whole proof string and opens through ShowMessageDialogClickListener.
            if(pics == null || pics.length == 0)
            {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 80), DensityUtil.dpToPx(this, 80));
                imageParams.setMargins(DensityUtil.dpToPx(this, 10), 0, 0, 0);
                imageView.setLayoutParams(imageParams);

                String singlePic = mDetail.getRescueExtBean().getServiceProof();

                ImageLoaderFactory.create(this).display(singlePic, imageView);

                imageView.setOnClickListener(new ShowMessageDialogClickListener(this, singlePic));

                llPics.addView(imageView);
            }
            else
            {
                for(int i = 0; i < pics.length; i++)
                {
                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 80),
                            DensityUtil.dpToPx(this, 80));
                    imageParams.setMargins(DensityUtil.dpToPx(this, 10), 0, 0, 0);
                    imageView.setLayoutParams(imageParams);

                    ImageLoaderFactory.create(this).display(pics[i], imageView);
                    // Each thumbnail's listener receives the whole pics array, and this tag, its
                    // index, is the only per-thumbnail value set here.
                    imageView.setTag(i);
                    imageView.setOnClickListener(new ShowListDialogClickListener(this, pics));

                    llPics.addView(imageView);
                }
            }

        }


    }


    /**
     * Upper bound on mPicList used by the grid count, the container width and the add checks.
     */
    public static final int MAX_PIC_NUM = 9;

    /**
     * Grid adapter over mPicList: one cell per picture, plus a trailing add cell while fewer than
     * MAX_PIC_NUM are held. As an inner class it reads the activity's current list, so
     * notifyDataSetChanged is enough to show any change.
     */
    public class PicGridAdapter extends BaseAdapter{

        // lets the top-level click listeners reach the activity
        final OrderHelpDetailActivity activity = OrderHelpDetailActivity.this;

        @Override
        public int getCount()
        {
            // For example, 0 pictures give 1 cell (only the add cell), 8 give 9 cells, and 9 give
            // 9 cells with no add cell.
            return (mPicList.size() < MAX_PIC_NUM ? mPicList.size() + 1 : MAX_PIC_NUM);
        }

        @Override
        public Object getItem(int i)
        {
            return null;
        }

        @Override
        public long getItemId(int i)
        {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View view, ViewGroup viewGroup)
        {
            // A new cell is inflated on every call and the recycled view is ignored, so no state
            // carries over between positions.
            View itemView = View.inflate(OrderHelpDetailActivity.this, R.layout.view_grid_item, null);
            final ImageView ivDelPic = (ImageView)itemView.findViewById(R.id.iv_del_pic);
            ImageView imageView = (ImageView)itemView.findViewById(R.id.add_pic);

            // The add cell is the position just past the last picture and exists only below
            // MAX_PIC_NUM. Its delete icon is made INVISIBLE, so the icon still takes its space
            // but cannot be seen.
            if(mPicList.size() < MAX_PIC_NUM && position == mPicList.size())//到了末尾
            {
                ivDelPic.setVisibility(View.INVISIBLE);
                imageView.setOnClickListener(new ShowSelectDialogClickListener(this));
            }
            else
            {
                // A picture cell loads its path; a tap previews the whole list starting at this
                // position, and the delete icon removes this entry.
                ImageLoaderFactory.create(OrderHelpDetailActivity.this).display(mPicList.get(position), imageView);
                imageView.setOnClickListener(new BigImageClickListener(this, position));
                ivDelPic.setOnClickListener(new RemovePicClickListener(this, position));
            }

            return itemView;
        }

        class ShowSelectDialogClickListener implements View.OnClickListener
        {
            Object obj;

            public  ShowSelectDialogClickListener(Object object)
            {
                obj = object;
            }

            @Override
            public void onClick(View view)
            {
                // Rechecked at click time because the list may have grown since the cell was
                // drawn. At the cap, a toast reports the 9-picture limit instead of opening the
                // chooser.
                if(mPicList.size() < MAX_PIC_NUM)
                {
                    showSelectDialog();
                }
                else
                {
                    ToastUtil.showToast("最多能上传每9张凭证图片！", false);
                }
            }
        }

        class RemovePicClickListener implements View.OnClickListener
        {
            Object obj;
            int position;

            public RemovePicClickListener(Object object, int pos)
            {
                obj = object;
                position = pos;
            }

            @Override
            public void onClick(View view)
            {
                // Removes by the index captured when the cell was drawn, then resizes and redraws.
                // The redraw gives every cell a fresh index, so later removals still point at the
                // right entry.
                mPicList.remove(position);
                setUploadPicLayoutWidth();

                adapter.notifyDataSetChanged();
            }
        }

        class BigImageClickListener implements View.OnClickListener
        {
            Object obj;
            int position;

            public BigImageClickListener(Object object, int pos)
            {
                obj = object;
                position = pos;
            }

            @Override
            public void onClick(View view)
            {
                showBigImage(position, mPicList);
            }
        }
    }


    /**
     * A single handler for five ids, told apart by view id. The commit, contact and address
     * branches read mDetail, so they need a loaded detail.
     */
    @OnClick({R.id.btn_commit, R.id.layout_contact, R.id.ll_address_accident, R.id.ll_address_service, R.id.btn_contact_diandian})
    public void processClick(View view)
    {
        if(view.getId() == R.id.btn_commit)
        {
            // In status 3006 the button accepts the order, sending the session's user and business
            // ids with orderId to acceptRescue. In any other status it needs at least one picture
            // in mPicList and otherwise only shows a toast. With pictures present it asks for
            // confirmation, and the positive button goes to ConfirmUploadClickListener.
            if(mDetail.getOrderStatus() == FLAG_RECEIVE_ORDER)
            {
                AcceptBody body = new AcceptBody();
                body.setUserId(UserSession.getInstance().getUserId());
                body.setCareShopId(UserSession.getInstance().getBusinessId());
                body.setOrderId(orderId);

                mPresenter.acceptRescue(body);
            }
            else if(mPicList.size() == 0)
            {
                ToastUtil.showToast("请先上传服务凭据", false);
            }
            else
            {
                new AlertDialog.Builder(OrderHelpDetailActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("确认已经完成服务了吗？")
                        .setPositiveButton("确认", new ConfirmUploadClickListener(this))
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
        else if(view.getId() == R.id.layout_contact)
        {
            // ACTION_DIAL opens the dialer with the order's user phone filled in and does not
            // place the call.
            Uri phoneUri = Uri.parse("tel:" + mDetail.getUserPhone());
            Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri);
            startActivity(intent);
        }
        else if(view.getId() == R.id.ll_address_accident || view.getId() == R.id.ll_address_service)
        {
            // Both rows open the same location screen with the extension bean and the brand logo.
            // The boolean is true for the accident address row and false for the service address
            // row.
            if(view.getId() == R.id.ll_address_accident)
            {
                OrderLocationSelectActivity.launch(OrderHelpDetailActivity.this, mDetail.getRescueExtBean(), mDetail.getCarBrandLogo(), true);
            }
            else
            {
                OrderLocationSelectActivity.launch(OrderHelpDetailActivity.this, mDetail.getRescueExtBean(), mDetail.getCarBrandLogo(), false);
            }
        }
        else if(view.getId() == R.id.btn_contact_diandian)
        {
            // Same dialer hand-off as layout_contact, but with a fixed number instead of the
            // order's user phone.
            Uri phoneUri = Uri.parse("tel:" + "0123456789");
            Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri);
            startActivity(intent);
        }
    }

    /**
     * Request codes matched in onActivityResult; in this class only the camera launch passes one
     * explicitly.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;   //拍照
    public static final int REQUEST_CODE_GALLERY      = 3;   //本地相册

    /**
     * Target file of the latest camera launch. It is saved in onSaveInstanceState, so the result
     * can still be found if the activity is rebuilt while the camera is open.
     */
    String mCameraPath;
    DisplayMetrics metric = new DisplayMetrics();

    /**
     * Launches the camera only when SdCardUtil reports storage. It builds a path such as
     * <imageDir>/<millis>cameraTmp.jpg and asks the camera, through EXTRA_OUTPUT, to write there.
     * Otherwise it shows the sdcard_not_exist string, and mCameraPath keeps its previous value.
     */
    final void jumpToSystemCamera()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SdCardUtil.isExist())
        {
            mCameraPath = AppConfig.imageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + CAMERA_END_NAME;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraPath)));
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        }
        else
        {
            ToastUtil.showToast(getString(R.string.sdcard_not_exist), false);
        }
    }

    final void jumpToGallery()
    {
        // Opens the gallery with a limit of 9 and the current mPicList; its result is read from
        // the exist_paths extra in onActivityResult.
        XKGalleryActivity.jumpToGallery(OrderHelpDetailActivity.this, 9, mPicList);
    }

    /**
     * The action sheet is built once and reused. Its three items open the camera, open the gallery
     * or only close the sheet, and each item dismisses mSelectDialog after acting.
     */
    final void showSelectDialog()
    {
        if (mSelectDialog == null)
        {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(OrderHelpDetailActivity.this);
            int padding = DensityUtil.dpToPx(OrderHelpDetailActivity.this, 8);
            builder.addSheetItem("拍照", new CameraDialogClickListener(OrderHelpDetailActivity.this))
                    .addSheetItem("从相册中选取", new GalleryDialogClickListener(OrderHelpDetailActivity.this)).addSheetItem("取消", new DismissDialogClickListener(OrderHelpDetailActivity.this)).setMargins(padding, padding, padding, padding).setTextColor(Color.WHITE);
            mSelectDialog = builder.build();
        }
        mSelectDialog.show();
    }

    class CameraDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener
    {
        Object obj;

        public  CameraDialogClickListener(Object object)
        {
            obj = object;
        }

        @Override
        public void onClick(View view, ActionSheetDialog dialog)
        {
            jumpToSystemCamera();
            mSelectDialog.dismiss();
        }
    }

    class GalleryDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener
    {
        Object obj;
        public  GalleryDialogClickListener(Object object)
        {
            obj = object;
        }

        @Override
        public void onClick(View view, ActionSheetDialog dialog)
        {
            jumpToGallery();
            mSelectDialog.dismiss();
        }
    }

    class DismissDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener
    {
        Object obj;

        public  DismissDialogClickListener(Object object)
        {
            obj = object;
        }

        @Override
        public void onClick(View view, ActionSheetDialog dialog)
        {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Opens a preview over the given list with an indicator; the start position is applied after
     * show().
     */
    final void showBigImage(int position, ArrayList<String> photos)
    {
        ImagePreviewDialog builder = new ImagePreviewDialog(OrderHelpDetailActivity.this);
        builder.setImages(photos);
        builder.setShowIndicator(true);
        builder.show();
        builder.setCurrentPosition(position);


    }

    @Override
    public void getDetailSuccess(OrderDetailBean detail)
    {
        // Stored before rendering because setValueOnView reads only mDetail.
        mDetail = detail;
        setValueOnView();
    }

    /**
     * Reloads the detail so the screen reflects the upload, and posts OrderChangedEvent on the
     * shared bus for its other subscribers.
     */
    @Override
    public void uploadSuccess(Object obj)
    {
        ToastUtil.showToast("凭证上传成功", false);
        getDetail();

        BusProvider.getBus().post(new OrderChangedEvent());
    }

    /**
     * Same effects as uploadSuccess, except the event is posted before the reload starts.
     */
    @Override
    public void receiveOrderSuccess()
    {
        ToastUtil.showToast("接单成功", false);

        BusProvider.getBus().post(new OrderChangedEvent());

        getDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts the shot only if mCameraPath is set and a file exists there. The path is
        // appended only while mPicList holds fewer than MAX_PIC_NUM, but the width and the grid
        // are refreshed either way. With 9 pictures already held, the new file is not added.
        if(requestCode == REQUEST_CODE_TAKE_PICTURE)
        {
            if(mCameraPath != null && new File(mCameraPath).exists())
            {
                if(adapter != null)
                {
                    if(mPicList.size() < MAX_PIC_NUM)
                    {
                        mPicList.add(mCameraPath);
                    }

                    setUploadPicLayoutWidth();

                    adapter.notifyDataSetChanged();
                }

                // Started whenever the file exists, even when the adapter is null or the list was
                // full.
                new CameraCompressThread(this).start();
            }
        }

        // Checked separately from the camera branch. With result data present, the exist_paths
        // list goes to compressPhoto; without data, nothing changes.
        if(requestCode == REQUEST_CODE_GALLERY && data != null)
        {
            ArrayList<String> imagePathList = data.getStringArrayListExtra("exist_paths");
            compressPhoto(imagePathList);
        }
    }

    /**
     * Shows the loading dialog before the background thread starts. PicListCompressRunnable
     * receives this activity and the source list, and nothing in this class hides the dialog.
     */
    private void compressPhoto(final ArrayList<String> src){
        showLoadingDialog();
        new Thread(new PicListCompressRunnable(this, src)).start();
    }


	/**
	 * These lifecycle hooks report the event and the activity's simple name to the tracing agent
	 * before running the normal behaviour.
	 */
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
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

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under camera_path so that a camera result arriving after the activity is recreated
		// can still find the file.
		outState.putString("camera_path", mCameraPath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Fills mCameraPath from the bundle only when it is still null, so a path already set is
		// not overwritten.
		if (mCameraPath == null) {
			mCameraPath = savedInstanceState.getString("camera_path");
		}
	}


    /**
     * Kept as a field for the activity's lifetime; CompressResultHandler is given this activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new CompressResultHandler(this);
}
