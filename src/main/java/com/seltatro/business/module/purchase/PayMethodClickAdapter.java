/*
 * PayMethodAdapter subclass that makes each bound row choose its payment method when tapped. It
 * keeps the PurchaseOrderPayActivity whose selection state the row listeners update.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.module.purchase.adapter.PayMethodAdapter;
import com.seltatro.business.module.purchase.bean.PayMethodBean;

import java.util.List;

class PayMethodClickAdapter extends PayMethodAdapter{
    final PurchaseOrderPayActivity activity;

    PayMethodClickAdapter(PurchaseOrderPayActivity purchaseOrderPayActivity, Context context, List<PayMethodBean> mList) {
        super(context, mList);
        this.activity = purchaseOrderPayActivity;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        // Base binding runs first, then the row gets a listener tied to this position, replacing
        // any listener from an earlier bind.
        super.onXKBindViewHolder(holder, postion);

        // 选择支付方式
        holder.itemView.setOnClickListener(new PayMethodItemClickListener(this,postion));
    }
}
