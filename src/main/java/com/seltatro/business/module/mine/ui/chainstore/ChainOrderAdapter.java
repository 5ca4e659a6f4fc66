/*
 * Adds a click handler to each order row that OrderListAdapter shows for a ChainOrderFragment.
 * After the parent binds a row, the row's order-info container gets a ChainOrderItemClickListener
 * built with this adapter and the row position.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltatro.business.R;
import com.seltatro.business.module.order.adapter.OrderListAdapter;

import java.util.List;

class ChainOrderAdapter extends OrderListAdapter {

    final ChainOrderFragment fragment;

    ChainOrderAdapter(ChainOrderFragment fragment, Context context, List orderList) {
        super(context, orderList);
        this.fragment = fragment;
    }

    @Override
    public void onXKBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onXKBindViewHolder(holder, position);

        View rlContainer = holder.itemView.findViewById(R.id.rl_order_info);
        // A new listener on every bind keeps the captured position in step with recycled row
        // views.
        rlContainer.setOnClickListener(new ChainOrderItemClickListener(this, position));
    }
}
