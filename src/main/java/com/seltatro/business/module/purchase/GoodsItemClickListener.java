/*
 * Click handler for one goods list row that opens PurchaseGoodsDetailActivity for the entry at the
 * position captured when the row was bound.
 */
package com.seltatro.business.module.purchase;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GoodsItemClickListener implements View.OnClickListener{

    private final GoodsListClickAdapter adapter;
    private final int position;

    GoodsItemClickListener(GoodsListClickAdapter purchaseGoodsListAdapter, int i) {
        this.adapter = purchaseGoodsListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // goodsId and goodsType are read from the fragment's goodsList at click time, so the list
        // must still hold that position.
        PurchaseGoodsDetailActivity.launch(adapter.fragment.getActivity(), this.adapter.fragment.goodsList.get(position).goodsId, adapter.fragment.goodsList.get(position).goodsType);
        NBSEventTraceEngine.onClickEventExit();
    }
}
