/*
 * PurchaseGoodsListAdapter subclass that makes each bound row open its goods detail screen on tap.
 * It keeps the owning fragment so row listeners can reach its activity and goodsList.
 */
package com.seltatro.business.module.purchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.module.purchase.adapter.PurchaseGoodsListAdapter;
import com.seltatro.business.module.purchase.bean.GoodsBean;

import java.util.List;

class GoodsListClickAdapter extends PurchaseGoodsListAdapter {

    final PurchaseGoodsListFragment fragment;

    GoodsListClickAdapter(PurchaseGoodsListFragment fragment, Context context, List<GoodsBean> goodsBeanList) {
        super(context, goodsBeanList);
        this.fragment = fragment;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.onXKBindViewHolder(holder, i);
        // A fresh listener replaces the old one on each bind, so a recycled row always carries its
        // current position.
        holder.itemView.setOnClickListener(new GoodsItemClickListener(this, i));
    }
}
