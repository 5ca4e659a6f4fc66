/*
 * Renders purchase orders in a RecyclerView and routes each row's action button either to payment
 * or to receipt confirmation. Binding fills the date, status, goods, amount and order number from
 * a PurchaseOrderBean and colours the status. It then sets up tv_pay from buttonType: 0 attaches a
 * PayClickListener that opens PurchaseOrderPayActivity for the order id, and 1 attaches a
 * ConfirmReceiptClickListener. The confirm path runs showConfirmReceiptDialog and then, on the
 * positive button, confirmReceipt, which builds a ModifyOrderStatusBody and hands it with the row
 * position to the PurchaseOrderListPresenter given at construction.
 */
package com.seltatro.business.module.purchase.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.purchase.PurchaseOrderListPresenter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.module.purchase.PurchaseOrderPayActivity;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.module.purchase.params.ModifyOrderStatusBody;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;

import app.user.UserSession;

import java.util.List;

public class PurchaseOrderListAdapter extends XKRecycleAdapter {

    private List<PurchaseOrderBean> orders;

    /**
     * Presenter that carries out the status change; the adapter only builds the request and passes
     * the row position along.
     */
    private PurchaseOrderListPresenter callback;

    public PurchaseOrderListAdapter(Context context, List<PurchaseOrderBean> orders, PurchaseOrderListPresenter callback) {
        super(context);
        this.orders = orders;
        this.callback = callback;
    }

    @Override
    public int getXKItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(final ViewGroup parent, int viewType) {
        return new PurchaseOrderViewHolder(View.inflate(mContext, R.layout.item_list_purchase_order_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof PurchaseOrderViewHolder){
            PurchaseOrderViewHolder viewHolder = (PurchaseOrderViewHolder) holder;
            //获取数据
            final PurchaseOrderBean orderBean = orders.get(position);
            //设置数据
            viewHolder.mTvOrderDate.setText(orderBean.orderDate);
            viewHolder.mTvOrderStatusText.setText(orderBean.orderStatusText);
            // Both branches set a colour because the holder may be recycled from a row that had a
            // different status.
            if(orderBean.orderStatus == 1
                    || orderBean.orderStatus == 2
                    || orderBean.orderStatus == 3){
                //状态1、2、3为橙色
                viewHolder.mTvOrderStatusText.setTextColor(mContext.getResources().getColor(R.color.text_deep_orange));
            }else{
                //其它为黑色
                viewHolder.mTvOrderStatusText.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
            viewHolder.mTvGoodsName.setText(orderBean.goodsName);
            viewHolder.mTvGoodsPrice.setText("￥" + orderBean.goodsPrice);
            // An amount of 3 goes through String.valueOf and concatenation and shows as x3.
            viewHolder.mTvGoodsAmount.setText("x" + String.valueOf(orderBean.goodsAmount));
            viewHolder.mTvOrderId.setText("订单编号："+ orderBean.orderId);
            ImageLoaderFactory.create(mContext).loadImage(orderBean.goodsImage, viewHolder.mIvGoodsPic);
            //更新按钮
            if(orderBean.buttonType != null){
                //显示按钮
                viewHolder.mTvPay.setVisibility(View.VISIBLE);
                // buttonType is a boxed number, so null hides the button while 1 and 0 choose its
                // label and handler. Setting the listener on each bind replaces the one left
                // behind by a recycled row.
                if(orderBean.buttonType.intValue() == 1){
                    viewHolder.mTvPay.setText("确认收货");
                    // The click opens a confirmation dialog instead of acting at once; the bean
                    // and the index at bind time travel with it, and that index is what later
                    // reaches the presenter.
                    viewHolder.mTvPay.setOnClickListener(ConfirmReceiptClickListener.create(this, orderBean, position));
                }else if(orderBean.buttonType.intValue() == 0) {
                    viewHolder.mTvPay.setText("支付");
                    viewHolder.mTvPay.setOnClickListener(PayClickListener.create(this, orderBean));
                }
            }else{
                //不显示按钮
                viewHolder.mTvPay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    public static class PurchaseOrderViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_order_date)
        TextView mTvOrderDate;
        @Bind(R.id.tv_order_status_text)
        TextView mTvOrderStatusText;
        @Bind(R.id.iv_goods_pic)
        ImageView mIvGoodsPic;
        @Bind(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @Bind(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @Bind(R.id.tv_order_id)
        TextView mTvOrderId;
        @Bind(R.id.tv_goods_amount)
        TextView mTvGoodsAmount;
        @Bind(R.id.tv_pay)
        TextView mTvPay;

        public PurchaseOrderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Modal confirmation. Only the positive button carries a listener, so cancelling just
     * dismisses the dialog and sends nothing.
     */
    final void showConfirmReceiptDialog(PurchaseOrderBean orderBean, int position, View view) {
        new AlertDialog.Builder(mContext).setTitle("示例应用").setMessage("确认收货?")
                .setPositiveButton("确定", ConfirmReceiptDialogListener.create(this, orderBean, position))
                .setNegativeButton("取消", null).show();
    }
    /**
     * Called by ConfirmReceiptDialogListener when the positive button is pressed. The request
     * pairs the shop id, taken from UserSession's business id, with the order's id, and the row
     * position is passed on with it.
     */
    final void confirmReceipt(PurchaseOrderBean orderBean, int position, DialogInterface dialog, int which) {
        //执行确认收货
        ModifyOrderStatusBody params = new ModifyOrderStatusBody();
        params.careShopId = UserSession.getInstance().getBusinessId();
        params.orderId = orderBean.orderId;
        modifyOrderStatus(params, position);
    }

    /**
     * 修改订单状态
     */
    private void modifyOrderStatus(ModifyOrderStatusBody params, int position) {
        callback.confirmReceiveWithPosition(params, position);
    }
    /**
     * Reached from PayClickListener; opens the payment screen for this order's id using the
     * adapter's context.
     */
    void launchPayment(PurchaseOrderBean orderBean, View view) {
        //支付
        PurchaseOrderPayActivity.launch(mContext, orderBean.orderId);
    }
}
