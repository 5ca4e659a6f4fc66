/*
 * Feeds a RecyclerView with purchase records. Each row is inflated from the purchase record layout
 * and shows the car info text, the time text and a brand logo loaded from the bean's icon value.
 * The constructor's list is kept by reference, so rows reflect whatever the list holds at bind
 * time. A null list counts as zero rows, so binding never reads it.
 */
package com.seltatro.business.module.sales.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.sales.bean.PurchaseRecordDataBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class PurchaseRecordListAdapter extends XKRecycleAdapter {

    private Context context;
    private List<PurchaseRecordDataBean> items;

    public PurchaseRecordListAdapter(Context context, List<PurchaseRecordDataBean> items) {
        super(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getXKItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_* attributes have no parent to
        // be resolved against.
        return new PurchaseViewHolder(View.inflate(context, R.layout.item_list_purchase_record_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PurchaseViewHolder){
            final PurchaseRecordDataBean dataBean = items.get(position);
            final PurchaseViewHolder viewHolder = (PurchaseViewHolder) holder;
            viewHolder.carInfoView.setText(dataBean.carInfo);
            viewHolder.timeView.setText(dataBean.time);
            // The image loader is obtained from the factory on every bind rather than kept in a
            // field.
            ImageLoaderFactory.create(context).displayImage(dataBean.icon,viewHolder.brandLogoView);
        }
    }

    @Override
    public int getXKItemViewType(int position) {
        // Every row reports type 0, and onXKCreateViewHolder ignores viewType anyway.
        return 0;
    }

    public static class PurchaseViewHolder extends RecyclerView.ViewHolder {

        @XKView(R.id.iv_car_brand_logo)
        public ImageView  brandLogoView;

        @XKView(R.id.tv_car_info)
        public TextView   carInfoView;

        @XKView(R.id.tv_time)
        public TextView   timeView;

        public PurchaseViewHolder(View view) {
            super(view);
            ViewInjector.inject(this, view);
        }
    }

}
