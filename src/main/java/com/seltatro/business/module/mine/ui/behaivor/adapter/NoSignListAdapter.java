/*
 * Binds ActivityBean records to the business behavior item layout, using a single view type.
 * onXKCreateViewHolder inflates the layout into an ActivityViewHolder. onXKBindViewHolder copies
 * title, price, time, type, the days-to-end text and service name into it, and gives the button a
 * NoSignListItemClickListener that opens the row's signup page. No status styling is applied, and
 * the holder has no top layout field.
 */
package com.seltatro.business.module.mine.ui.behaivor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class NoSignListAdapter extends XKRecycleAdapter {
    Context context;
    /**
     * The list is held by reference, not copied, so changes the owner makes to it are what the
     * adapter shows once notified.
     */
    private List<ActivityBean> activityBeans;

    public NoSignListAdapter(Context context, List<ActivityBean> activityBeanList) {
        super(context);
        this.context = context;
        this.activityBeans = activityBeanList;
    }

    @Override
    public int getXKItemCount() {
        // A null list counts as zero rows.
        return activityBeans == null ? 0 : activityBeans.size();
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null root; RecyclerView attaches it itself.
        return new ActivityViewHolder(View.inflate(context, R.layout.item_list_business_behavior_layout, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityViewHolder){
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
            // position indexes activityBeans directly and must be below getXKItemCount().
            ActivityBean activityBean = activityBeans.get(position);

            activityViewHolder.titleView.setText(activityBean.getTitle());
            // Price is joined as text, for example 20 shows as ￥20.
            activityViewHolder.priceView.setText("￥" + activityBean.getPrice());
            activityViewHolder.timeView.setText(activityBean.getActTime());
            activityViewHolder.typeView.setText(activityBean.getActType());
            // Here the leaving-time view shows getDays2End(), whereas the other list adapters hide
            // it or show the enroll time.
            activityViewHolder.leavingTimeView.setText(activityBean.getDays2End());
            activityViewHolder.serviceNameView.setText(activityBean.getServiceName());

            // 设置按钮点击操作
            activityViewHolder.signButton.setOnClickListener(new NoSignListItemClickListener(this, activityBean));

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

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }
}
