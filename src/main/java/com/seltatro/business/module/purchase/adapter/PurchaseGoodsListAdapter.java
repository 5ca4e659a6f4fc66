/*
 * Lists goods for purchase in a RecyclerView through the XKRecycleAdapter hooks, one row per
 * GoodsBean. Each row is inflated from a single layout into a PurchaseViewHolder that binds its
 * views in its constructor. Binding then writes the goods name and a price prefixed with the yuan
 * sign, and loads the picture through ImageLoaderFactory using the inherited mContext.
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
import com.seltatro.business.module.purchase.bean.GoodsBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;

import java.util.List;

public class PurchaseGoodsListAdapter extends XKRecycleAdapter{

    private List<GoodsBean> goods;

    public PurchaseGoodsListAdapter(Context context, List<GoodsBean> goods) {
        super(context);
        this.goods = goods;
    }

    @Override
    public int getXKItemCount() {
        // A null goods list counts as empty.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(View.inflate(mContext, R.layout.item_list_purchase_online_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onXKCreateViewHolder only creates PurchaseViewHolder, and this check leaves any other
        // holder untouched.
        if(holder instanceof PurchaseViewHolder){
            PurchaseViewHolder viewHolder = (PurchaseViewHolder) holder;
            GoodsBean goodsBean = goods.get(position);
            viewHolder.mTvGoodsName.setText(goodsBean.goodsName);
            // The price is appended as it is: a goodsPrice of 12.5 shows as ￥12.5, with no
            // formatting applied here.
            viewHolder.mTvGoodsPrice.setText("￥"+ goodsBean.goodsPrice);
            ImageLoaderFactory.create(mContext).loadImage(goodsBean.goodsImage, viewHolder.mIvGoodsPic);
        }
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    public static class PurchaseViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_goods_name)
        public TextView mTvGoodsName;
        @Bind(R.id.tv_goods_price)
        public TextView mTvGoodsPrice;
        @Bind(R.id.iv_goods_pic)
        public ImageView mIvGoodsPic;
        public PurchaseViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
