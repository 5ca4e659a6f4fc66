/*
 * Feeds an AdapterView with data report rows, each showing a metric's name, value, trend text and
 * an up or down icon. getView reuses recycled rows through a holder stored in the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.DataReportBean;

import java.util.List;

public class DataReportListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<DataReportBean> beans;

    public DataReportListAdapter(Context context, List<DataReportBean> beans) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // beans must not be null; its size is the row count.
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DataReportViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new DataReportViewHolder();
            convertView = inflater.inflate(R.layout.item_list_data_report, null);

            viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_trend);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.count = (TextView) convertView.findViewById(R.id.tv_count);
            viewHolder.trend = (TextView) convertView.findViewById(R.id.tv_trend);

            // The tag carries the holder to later calls that pass this view back as convertView.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (DataReportViewHolder) convertView.getTag();
        }

        DataReportBean bean = beans.get(position);
        // A null entry skips binding and the view is returned as it stands.
        if (bean != null) {
            viewHolder.name.setText(bean.getName());
            viewHolder.count.setText(bean.getData());
            viewHolder.trend.setText(bean.getTrend());
            // getTrendSign must not be null here; a sign of 1 shows the red up icon, and any other
            // value, such as 0 or -1, the green down icon.
            if (bean.getTrendSign().intValue() == 1) {
                viewHolder.icon.setImageResource(R.mipmap.icon_up_red);
            } else {
                viewHolder.icon.setImageResource(R.mipmap.icon_down_green);
            }
        }

        return convertView;
    }

    public final class DataReportViewHolder {
        ImageView icon;
        TextView name;
        TextView count;
        TextView trend;
    }

}
