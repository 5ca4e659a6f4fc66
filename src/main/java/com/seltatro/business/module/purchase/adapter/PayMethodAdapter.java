/*
 * Shows the available payment methods in a RecyclerView through the XKRecycleAdapter hooks, one
 * row per PayMethodBean with its title, a loaded icon and a checked or unchecked mark. The mark
 * comes from comparing each bean's payMethod with selectedPayMethod, the one piece of selection
 * state that all rows share. Every row is inflated from a single layout and wrapped in a
 * PayMethodViewHolder whose constructor binds the views; onXKBindViewHolder then fills it.
 */
package com.seltatro.business.module.purchase.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatro.business.R;
import com.seltatro.business.module.purchase.bean.PayMethodBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;

import java.util.List;

public class PayMethodAdapter extends XKRecycleAdapter {

    private List<PayMethodBean> payMethods;
    /**
     * Holds a payMethod code, not a list position. It starts at 0, so a bean whose payMethod is 0
     * shows as checked until a value is set.
     */
    private int selectedPayMethod;

    /**
     * Only stores the code; rows that are already visible change their mark when they are next
     * bound.
     */
    public void setSelectedPayMethod(int selectedPayMethod) {
        this.selectedPayMethod = selectedPayMethod;
    }

    public PayMethodAdapter(Context context, List<PayMethodBean> payMethods) {
        super(context);
        this.payMethods = payMethods;
    }

    @Override
    public int getXKItemCount() {
        return payMethods == null ? 0 : payMethods.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayMethodViewHolder(View.inflate(mContext, R.layout.item_list_pay_method_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PayMethodViewHolder){
            PayMethodViewHolder payMethodViewHolder = (PayMethodViewHolder) holder;
            PayMethodBean payMethodBean = payMethods.get(position);
            payMethodViewHolder.mTvPayMethodName.setText(payMethodBean.title);
            //加载图标
            ImageLoaderFactory.create(mContext).loadImage(payMethodBean.icon, payMethodViewHolder.mIvPayMethodIcon);
            //设置选中状态
            if(payMethodBean.payMethod == selectedPayMethod){
                // Both branches set an image because a recycled holder still shows the mark from
                // the row it showed before.
                payMethodViewHolder.mIvCheckStatus.setImageResource(R.mipmap.icon_pay_method_checked);
            }else{
                payMethodViewHolder.mIvCheckStatus.setImageResource(R.mipmap.icon_pay_method_unchecked);
            }
        }
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }
    public static class PayMethodViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_pay_method_icon)
        ImageView mIvPayMethodIcon;
        @Bind(R.id.tv_pay_method_name)
        TextView mTvPayMethodName;
        @Bind(R.id.iv_check_status)
        ImageView mIvCheckStatus;
        public PayMethodViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
