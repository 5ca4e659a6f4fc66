/*
 * Feeds a RecyclerView with sales activities, one row per bean. Each row shows the service name,
 * the original price, the discount, the activity period and a coloured status badge. Like the
 * purchase adapter, it keeps the caller's list by reference and treats null as empty. The int
 * status picks both the badge colour and its label in one switch.
 */
package com.seltatro.business.module.sales.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.sales.bean.SalesListDataBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class SalesListAdapter extends XKRecycleAdapter {

    private Context context;
    private List<SalesListDataBean> items;

    public SalesListAdapter(Context context, List<SalesListDataBean> items) {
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
        return new SalesViewHolder(View.inflate(context, R.layout.item_list_salelist_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SalesViewHolder){
            final SalesListDataBean bean = items.get(position);
            final SalesViewHolder viewHolder = (SalesViewHolder) holder;
            viewHolder.serviceNameView.setText(bean.serviceName);
            // Prices are ints appended straight after the label with no decimal formatting, e.g.
            // originPrice 200 and minusAmount 30 give 原价：￥200 and (立减：￥30).
            viewHolder.originPriceView.setText("原价：￥"+bean.originPrice);
            viewHolder.minusAmountView.setText("(立减：￥"+bean.minusAmount+")");
            // Start and end times are printed as the strings received, with no parsing or
            // formatting, joined by 到.
            viewHolder.timeView.setText("活动时间："+bean.startTime +"到"+ bean.endTime);

            // Each case sets the badge background from a colour resource and the matching label. A
            // status outside 0 to 4 changes neither, so a recycled row keeps its earlier badge.
            switch (bean.status){
                case 0: //待审核
                    viewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.status_blue));
                    viewHolder.statusView.setText("待审核");
                    break;
                case 1: //待上线
                    viewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.status_light_blue));
                    viewHolder.statusView.setText("待上线");
                    break;
                case 2: //审核失败
                    viewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.status_claret_red));
                    viewHolder.statusView.setText("审核失败");
                    break;
                case 3: //已结束
                    viewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.status_grey));
                    viewHolder.statusView.setText("已结束");
                    break;
                case 4: //热卖中
                    viewHolder.statusView.setBackgroundColor(context.getResources().getColor(R.color.status_orange));
                    viewHolder.statusView.setText("热卖中");
                    break;
            }
        }
    }

    @Override
    public int getXKItemViewType(int position) {
        // One view type for all rows, matching the single holder type built above.
        return 0;
    }

    public static class SalesViewHolder extends RecyclerView.ViewHolder {

        @XKView(R.id.tv_service_name)
        public TextView serviceNameView;

        @XKView(R.id.tv_origin_price)
        public TextView originPriceView;

        @XKView(R.id.tv_minus_money)
        public TextView minusAmountView;

        @XKView(R.id.tv_service_time)
        public TextView timeView;

        @XKView(R.id.tv_service_status)
        public TextView statusView;

        public SalesViewHolder(View view) {
            super(view);
            ViewInjector.inject(this, view);
        }
    }
}
