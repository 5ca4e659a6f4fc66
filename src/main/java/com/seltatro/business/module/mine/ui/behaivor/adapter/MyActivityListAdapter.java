/*
 * Binds a list of ActivityBean records to the business behavior item layout, using one view type,
 * and styles each row from its status. onXKCreateViewHolder inflates the layout into an
 * ActivityViewHolder, which passes itself and the item view to ViewInjector. onXKBindViewHolder
 * copies title, price, time, type and service name into the row and hides the leaving-time line.
 * It also labels the button with the status text and gives it a MyActivityListItemClickListener
 * that opens the row's signup page.
 */
package com.seltatro.business.module.mine.ui.behaivor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class MyActivityListAdapter extends XKRecycleAdapter {
    Context context;
    /**
     * The list is held by reference, not copied, so changes the owner makes to it show up here
     * once the adapter is notified.
     */
    private List<ActivityBean> activityBeans;

    public MyActivityListAdapter(Context context, List<ActivityBean> activityBeanList) {
        super(context);
        this.context = context;
        this.activityBeans = activityBeanList;
    }

    @Override
    public int getXKItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return activityBeans == null ? 0 : activityBeans.size();
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the view is inflated unattached; RecyclerView attaches it when the
        // holder is used.
        return new ActivityViewHolder(View.inflate(context, R.layout.item_list_business_behavior_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityViewHolder){
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
            // position is used directly as an index into activityBeans, so it must be below
            // getXKItemCount().
            ActivityBean activityBean = activityBeans.get(position);

            activityViewHolder.titleView.setText(activityBean.getTitle());
            // Price is joined as text, for example 99.5 shows as ￥99.5.
            activityViewHolder.priceView.setText("￥" + activityBean.getPrice());
            activityViewHolder.timeView.setText(activityBean.getActTime());
            activityViewHolder.typeView.setText(activityBean.getActType());
            // This is set on every bind, so this adapter never shows the leaving-time line.
            activityViewHolder.leavingTimeView.setVisibility(View.GONE);
            activityViewHolder.serviceNameView.setText(activityBean.getServiceName());

            // 设置按钮状态和点击操作
            activityViewHolder.signButton.setText(activityBean.getStatus());
            // The listener captures the bean itself, so a click opens the page for the item bound
            // at that time, not one looked up later by position.
            activityViewHolder.signButton.setOnClickListener(new MyActivityListItemClickListener(this, activityBean));

            // statusValue 2 picks the grey style and any other value picks the orange one. Both
            // branches set the same five properties, so a recycled row never keeps the colors of
            // its previous item.
            if (2 == activityBean.getStatusValue()) {
                // 改为灰色样式
                activityViewHolder.signButton.setTextColor(context.getResources().getColor(R.color.text_light_grey));
                activityViewHolder.signButton.setBackgroundResource(R.drawable.selector_border_corner_grey);
                activityViewHolder.topLayout.setBackgroundResource(R.drawable.bg_grey_top_corner);
                activityViewHolder.typeView.setTextColor(context.getResources().getColor(R.color.text_light_black));
                activityViewHolder.priceView.setTextColor(context.getResources().getColor(R.color.text_light_black));
            } else {
                //改为正常报名样式
                activityViewHolder.signButton.setTextColor(context.getResources().getColor(R.color.text_deep_orange));
                activityViewHolder.signButton.setBackgroundResource(R.drawable.selector_border_corner_orange);
                activityViewHolder.topLayout.setBackgroundResource(R.drawable.bg_orange_top_corner);
                activityViewHolder.typeView.setTextColor(context.getResources().getColor(R.color.text_deep_orange));
                activityViewHolder.priceView.setTextColor(context.getResources().getColor(R.color.text_deep_orange));
            }
        }
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        @XKView(R.id.tv_activity_title)
        public TextView titleView;
        @XKView(R.id.tv_activity_type)
        public TextView typeView;
        @XKView(R.id.tv_activity_price)
        public TextView priceView;
        @XKView(R.id.tv_activity_time)
        public TextView timeView; //时间段
        @XKView(R.id.tv_leaving_time)
        public TextView leavingTimeView;
        @XKView(R.id.tv_service_name)
        public TextView serviceNameView;
        @XKView(R.id.btn_sign)
        public Button signButton;
        @XKView(R.id.layout_top)
        public LinearLayout topLayout;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }
}
