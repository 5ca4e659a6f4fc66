/*
 * PurchaseOrderListAdapter subclass that attaches a tap handler to each bound row to open that
 * order's detail screen. Context, orders and presenter go to the base adapter, and the fragment is
 * kept for the row listeners.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.module.purchase.adapter.PurchaseOrderListAdapter;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;

import java.util.List;

import app.purchase.PurchaseOrderListPresenter;

class OrderListClickAdapter extends PurchaseOrderListAdapter{

    final PurchaseOrderListFragment fragment;

    OrderListClickAdapter(PurchaseOrderListFragment fragment, Context context, List<PurchaseOrderBean> orders, PurchaseOrderListPresenter orderPresenter) {
        super(context, orders, orderPresenter);
        this.fragment = fragment;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.onXKBindViewHolder(holder, i);
        // The listener is set after the base binding, replacing any listener a recycled view
        // carried from an earlier position.
        holder.itemView.setOnClickListener(new OrderItemClickListener(this, i));
    }
}
