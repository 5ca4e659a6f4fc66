/*
 * Extends SalesListAdapter for SalesPageAllFragment. The base class binds each row, and then the
 * row's itemView gets a new SalesPageAllItemClickListener that holds this adapter and the position
 * the row was bound at.
 */
package com.seltatro.business.module.sales;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.module.sales.adapter.SalesListAdapter;
import com.seltatro.business.module.sales.bean.SalesListDataBean;

import java.util.List;

class SalesPageAllAdapter extends SalesListAdapter {
    final SalesPageAllFragment fragment;

    SalesPageAllAdapter(SalesPageAllFragment fragment, Context context, List<SalesListDataBean> data) {
        super(context, data);
        this.fragment = fragment;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onXKBindViewHolder(holder, position);
        // A new listener replaces the old one on every bind, so a recycled view always carries the
        // position it was last bound to.
        holder.itemView.setOnClickListener(new SalesPageAllItemClickListener(this, position));
    }
}
