/*
 * Binds order rows for one order tab through OrderListAdapter. After the base binding, it makes
 * each row's info area open that order's detail screen through OrderItemClickListener.
 */
package com.seltatro.business.module.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.R;
import com.seltatro.business.module.order.adapter.OrderListAdapter;

import java.util.List;

class OrderFragmentAdapter extends OrderListAdapter {
    final OrderFragment fragment;

    OrderFragmentAdapter(OrderFragment orderFragment, Context context, List list) {
        super(context, list);
        this.fragment = orderFragment;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onXKBindViewHolder(holder, position);
        // A new listener is set on every bind, so a recycled row opens the order at the position
        // it was last bound to.
        holder.itemView.findViewById(R.id.rl_order_info).setOnClickListener(new OrderItemClickListener(this, position));
    }
}
