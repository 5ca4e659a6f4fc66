/*
 * Defines a RecyclerView adapter for message rows that uses item_list_msg_layout and a holder with
 * no injected views. The item count comes from beans and is zero while beans is null, and binding
 * only casts the holder without setting any content.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.seltatro.business.R;
import com.seltatro.business.module.order.bean.OrderListDataBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;

import java.util.List;

public class MsgListAdapter extends XKRecycleAdapter {

    private Context context;
    private List<OrderListDataBean> beans;
    /**
     * Protected and passing null to the superclass, so only subclasses or code in this package can
     * create one.
     */
    protected MsgListAdapter() {
        super(null);
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public int getXKItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MsgViewHolder) {
            MsgViewHolder viewHolder = (MsgViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(View.inflate(context, R.layout.item_list_msg_layout, null));
    }

    public static class MsgViewHolder extends RecyclerView.ViewHolder{
        public MsgViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }

}
