/*
 * RecyclerView adapter that gives one row per first-level service. Each row shows a name and a
 * nested ListView of second-level entries. The item count and the first-level data come from the
 * list passed in the constructor; that list is read live, not copied. Each bind builds a fresh
 * ServiceLv2Adapter over that row's info list. The nested adapter reuses convert views through a
 * tagged holder.
 */
package com.seltatro.business.module.mine.ui.service.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.ServiceOnlineBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class ServiceOnlineAdapter extends XKRecycleAdapter {

    private List<ServiceOnlineBean> beans;
    private Context context;

    public ServiceOnlineAdapter(List<ServiceOnlineBean> beans, Context context){
        super(context);
        this.context = context;
        this.beans = beans;
    }

    /**
     * Every position reports view type 0, so onXKCreateViewHolder ignores viewType and always
     * makes a ServiceOnlineViewHolder.
     */
    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public int getXKItemCount() {
        // A null list is treated as empty, giving zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceOnlineViewHolder(View.inflate(context, R.layout.item_list_service_online, null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched, so only rows made by onXKCreateViewHolder
        // get data.
        if(holder instanceof ServiceOnlineViewHolder){
            ServiceOnlineBean bean = beans.get(position);
            ServiceOnlineViewHolder viewHolder = (ServiceOnlineViewHolder)holder;
            viewHolder.serviceNameView.setText(bean.getServiceLv1Name());
            // A new nested adapter is set on every bind, so a recycled row never keeps the
            // previous item's second-level entries.
            viewHolder.serviceListView.setAdapter(new ServiceLv2Adapter(bean.getInfoList()));
        }
    }

    public class ServiceOnlineViewHolder extends RecyclerView.ViewHolder{

        @XKView(R.id.tv_service_name)
        TextView serviceNameView;
        @XKView(R.id.lv_service_container)
        ListView serviceListView;

        public ServiceOnlineViewHolder(View itemView) {
            super(itemView);
            // Fills the fields marked with @XKView from itemView by their ids. Those fields are
            // read in onXKBindViewHolder.
            ViewInjector.inject(this, itemView);
        }
    }

    private class ServiceLv2Adapter extends BaseAdapter{

        private List<ServiceOnlineBean.ServiceLv2Bean> lv2Beans;

        public ServiceLv2Adapter(List<ServiceOnlineBean.ServiceLv2Bean> lv2Beans){
            this.lv2Beans = lv2Beans;
        }

        @Override
        public int getCount() {
            // A null info list gives zero entries. Because getCount is 0, getItem and getView are
            // then never asked for a position.
            return lv2Beans == null ? 0 : lv2Beans.size();
        }

        @Override
        public Object getItem(int position) {
            return lv2Beans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions; they are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ServiceLv2ViewHolder holder;
            // A new view gets its two TextViews found once and kept in a tagged holder. A recycled
            // view gets them back from its tag and skips findViewById.
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.single_service_online_detail, null);
                holder = new ServiceLv2ViewHolder();
                holder.nameView = (TextView)convertView.findViewById(R.id.tv_single_name);
                holder.priceView = (TextView)convertView.findViewById(R.id.tv_single_price);
                convertView.setTag(holder);
            }else{
                holder = (ServiceLv2ViewHolder)convertView.getTag();
            }
            holder.nameView.setText(lv2Beans.get(position).getServiceLv2Name());
            holder.priceView.setText(lv2Beans.get(position).getPrice());
            return convertView;
        }

        private class ServiceLv2ViewHolder{
            private TextView nameView;
            private TextView priceView;
        }
    }

}
