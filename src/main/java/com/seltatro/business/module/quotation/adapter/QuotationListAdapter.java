/*
 * Binds quotation orders to a single-type RecyclerView list and routes each row's buttons to small
 * listener classes in this package. For each row, binding picks the price label, action text, text
 * size and click listener from the order's close type, order type and status, and from the
 * session's visit type. Accept actions return through acceptQuote, which forwards them to the
 * presenter. The listeners read the package-private context field. Each bind creates fresh
 * listeners and clears and refills the service rows.
 */
package com.seltatro.business.module.quotation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.order.bean.ServiceInfoBean;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

import app.quotation.presenter.QuotationPresenter;
import app.user.UserSession;

public class QuotationListAdapter extends XKRecycleAdapter {

    /**
     * Package-private so the click and dialog listeners can build intents and dialogs with it.
     */
    Context context;
    /**
     * The list is held by reference, not copied; a null list counts as zero rows.
     */
    private List<QuotationListDataBean> dataList;
    /**
     * Presenter that receives accept requests through acceptQuote.
     */
    protected QuotationPresenter listener;

    public QuotationListAdapter(Context context, List<QuotationListDataBean> dataList,
                                QuotationPresenter quotationPresenter) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.listener = quotationPresenter;
    }

    @Override
    public int getXKItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getXKItemViewType(int position) {
        // All rows share one layout, so a single view type 0 is returned.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's parameters are not resolved against
        // the RecyclerView.
        View inflateView = View.inflate(context, R.layout.item_list_quoted_layout, null);
        OrderViewHolder holder = new OrderViewHolder(inflateView);
        return holder;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only OrderViewHolder rows are bound; any other holder is left as is.
        if (holder instanceof OrderViewHolder) {
            final QuotationListDataBean bean = dataList.get(position);
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            orderHolder.placeOrderTime.setText("下单时间:" + bean.getTime());
            orderHolder.orderStatus.setText(bean.getOrderStatusName());
            // Visit type 5 hides the phone area with its dial icon. Visibility is set both ways
            // because holders are recycled.
            if (UserSession.getInstance().getVisitType() == 5) {
                orderHolder.phoneArea.setVisibility(View.GONE);
            } else {
                orderHolder.phoneArea.setVisibility(View.VISIBLE);
            }
            // Close type 0 takes the branch with an orange status and a visible bottom bar; any
            // other close type greys the status.
            if (bean.getCloseType() == 0) {
                orderHolder.bottomLayout.setVisibility(View.VISIBLE);
                orderHolder.orderStatus.setTextColor(context.getResources().getColor(R.color.text_orange));
                // Here order type 7 is tested before visit type 5, while the closed branch tests
                // visit type 5 first. So with visit type 5 an order-type-7 row opens help detail
                // when close type is 0 and support detail otherwise.
                if (bean.getOrderType() == 7) {
                    orderHolder.priceLabel.setText("订单收入：");
                    if (bean.getMoney() != null) {
                        orderHolder.priceValue.setText(bean.getMoney());
                    } else {
                        orderHolder.priceValue.setText("");
                    }
                    // setTextSize(18) is in scaled pixels. The 1001 and default cases restore the
                    // pixel size cached in the holder, so a recycled button does not keep 18.
                    orderHolder.actionButton.setTextSize(18);
                    // Status 3006 only changes the label; the click opens the help detail screen
                    // either way.
                    if (bean.getOrderStatus() == 3006) {
                        orderHolder.actionButton.setText("接单");
                    } else {
                        orderHolder.actionButton.setText("查看详情");
                    }
                    orderHolder.actionButton.setOnClickListener(new OrderHelpDetailClickListener(this, bean));
                } else if (UserSession.getInstance().getVisitType() == 5) {
                    orderHolder.priceLabel.setText("订单价格：");
                    if (bean.getMoney() != null) {
                        orderHolder.priceValue.setText(bean.getMoney());
                    } else {
                        orderHolder.priceValue.setText("");
                    }
                    orderHolder.actionButton.setTextSize(18);
                    // As above, status 3501 only changes the label.
                    if (bean.getOrderStatus() == 3501) {
                        orderHolder.actionButton.setText("接单");
                    } else {
                        orderHolder.actionButton.setText("查看详情");
                    }
                    orderHolder.actionButton.setOnClickListener(new OrderSupportDetailClickListener(this, bean));
                } else {
                    // The remaining open orders pick label, text and listener by status. Status
                    // 1001 accepts through the contact-owner dialog, 1501 asks for
                    // service-finished confirmation, and any other status opens the quote editor
                    // for the service type.
                    switch (bean.getOrderStatus()) {
                        case 1001:
                            orderHolder.priceLabel.setText("参考价格：");
                            orderHolder.priceValue.setText(bean.getMoney());
                            orderHolder.actionButton.setText("接单");
                            // COMPLEX_UNIT_PX is needed because defaultActionTextSize comes from
                            // getTextSize, which reports pixels; passing it as sp would scale it
                            // again.
                            orderHolder.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, orderHolder.defaultActionTextSize);
                            // position is captured here and later passed to acceptQuote.
                            orderHolder.actionButton.setOnClickListener(new ContactOwnerClickListener(this, bean, position));
                            break;
                        case 1501:
                            orderHolder.priceLabel.setText("参考价格：");
                            orderHolder.priceValue.setText(bean.getMoney());
                            orderHolder.actionButton.setText("服务完成，去收款");
                            orderHolder.actionButton.setTextSize(18);
                            orderHolder.actionButton.setOnClickListener(new ServiceTypeClickListener(this, bean));
                            break;
                        default:
                            orderHolder.priceLabel.setText("我的价格：");
                            orderHolder.priceValue.setText(bean.getMoney());
                            orderHolder.actionButton.setText("修改报价");
                            orderHolder.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, orderHolder.defaultActionTextSize);
                            orderHolder.actionButton.setOnClickListener(new ServiceRouteClickListener(this, bean));
                            break;
                    }
                }
            } else {
                orderHolder.orderStatus.setTextColor(context.getResources().getColor(R.color.text_light_grey));
                if (UserSession.getInstance().getVisitType() == 5) {
                    orderHolder.bottomLayout.setVisibility(View.VISIBLE);
                    orderHolder.priceLabel.setText("订单价格：");
                    if (bean.getMoney() != null) {
                        orderHolder.priceValue.setText(bean.getMoney());
                    } else {
                        orderHolder.priceValue.setText("");
                    }
                    orderHolder.actionButton.setTextSize(18);
                    orderHolder.actionButton.setText("查看详情");
                    orderHolder.actionButton.setOnClickListener(new SupportDetailClickListener(this, bean));
                } else if (bean.getOrderType() == 7) {
                    orderHolder.bottomLayout.setVisibility(View.VISIBLE);
                    orderHolder.priceLabel.setText("订单收入：");
                    if (bean.getMoney() != null) {
                        orderHolder.priceValue.setText(bean.getMoney());
                    } else {
                        orderHolder.priceValue.setText("");
                    }
                    orderHolder.actionButton.setTextSize(18);
                    orderHolder.actionButton.setText("查看详情");
                    orderHolder.actionButton.setOnClickListener(new HelpDetailClickListener(this, bean));
                } else {
                    // Other closed orders show no price or action; the bottom bar is only hidden,
                    // and its contents are not rebound.
                    orderHolder.bottomLayout.setVisibility(View.GONE);
                }
            }
            // The explain line is the brand, followed by a space and the model when the model is
            // non-null. For example, brand "A" with model "B" gives "A B", and brand "A" with a
            // null model gives "A".
            StringBuffer buffer = new StringBuffer();
            buffer.append(bean.getCarBrandName());
            if (bean.getCarModelName() != null) {
                buffer.append(" " + bean.getCarModelName());
            }
            orderHolder.carNumber.setText(bean.getCarNumber());
            orderHolder.carExplain.setText(buffer.toString());
            orderHolder.dialButton.setOnClickListener(new DialPhoneClickListener(this, bean));
            orderHolder.commonName.setText(bean.getPackageName());

            // Cleared first because holders are recycled; otherwise service rows from a previous
            // order would remain.
            orderHolder.serviceContainer.removeAllViews();
            // One single-line row is inflated per ServiceInfoBean, showing its label and text; a
            // null or empty list leaves the container empty.
            if (bean.getServiceInfoList() != null && bean.getServiceInfoList().size() > 0) {
                for (ServiceInfoBean serviceInfo : bean.getServiceInfoList()) {
                    View inflateView = View.inflate(context, R.layout.item_singleline_view, null);
                    TextView serviceName = (TextView) inflateView.findViewById(R.id.tv_item_name);
                    TextView servicePrice = (TextView) inflateView.findViewById(R.id.tv_item_price);
                    serviceName.setText(serviceInfo.getLabel());
                    servicePrice.setText(serviceInfo.getText());
                    orderHolder.serviceContainer.addView(inflateView);
                }

            }
            // The brand logo goes into the avatar view through the image loader built from this
            // context.
            ImageLoaderFactory.create(context).display(bean.getCarBrandLogo(), orderHolder.avatar);
        }
    }

    /**
     * Called by CallAndAcceptListener and ConfirmAcceptListener. Visit type 5 sends the request to
     * acceptBrokerQuotation and any other type to acceptQuotation, with the row position passed
     * through.
     */
    final void acceptQuote(AcceptBody body, int position) {
        if (UserSession.getInstance().getVisitType() == 5) {
            listener.acceptBrokerQuotation(body, position);
        } else {
            listener.acceptQuotation(body, position);
        }
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        @XKView(R.id.tv_place_order_time)
        public TextView placeOrderTime;

        @XKView(R.id.tv_quoted_status)
        public TextView orderStatus;

        @XKView(R.id.iv_quoted_avatar)
        public ImageView avatar;

        @XKView(R.id.tv_quoted_name)
        public TextView carNumber;

        @XKView(R.id.tv_quoted_explain)
        public TextView carExplain;

        @XKView(R.id.rl_phone_area)
        public RelativeLayout phoneArea;

        @XKView(R.id.iv_dial_phone)
        public ImageView dialButton;

        @XKView(R.id.tv_quoted_price)
        public TextView priceValue;

        @XKView(R.id.tv_price_name)
        public TextView priceLabel;

        @XKView(R.id.tv_confirm_quoted)
        public TextView actionButton;

        @XKView(R.id.layout_quoted_bottom)
        public LinearLayout bottomLayout;

        @XKView(R.id.tv_common_name)
        public TextView commonName;

        @XKView(R.id.layout_common_container)
        public LinearLayout serviceContainer;

        /**
         * Action button text size from the layout, in pixels, read once at creation so binds can
         * restore it after setting 18 sp.
         */
        private final float defaultActionTextSize;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
            defaultActionTextSize = actionButton.getTextSize();
        }
    }
}
