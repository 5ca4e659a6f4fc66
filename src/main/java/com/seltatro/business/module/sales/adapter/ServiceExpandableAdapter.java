/*
 * Backs a two-level ExpandableListView of services. Each FirstServiceBean is a group labelled by
 * its level-one name, and each entry of its list is a child row showing the service name and a
 * check icon chosen from isSelected. Rows reuse recycled views through a holder stored as the view
 * tag. Counts and lookups index straight into the caller's list, so each group's list must be
 * non-null and the data must stay unchanged between a notify and the next layout.
 */
package com.seltatro.business.module.sales.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.sales.bean.FirstServiceBean;
import com.seltatro.business.module.sales.bean.SecondServiceBean;

import util.DensityUtil;

import java.util.List;

public class ServiceExpandableAdapter extends BaseExpandableListAdapter{

    private Context               context;
    private List<FirstServiceBean> groups;

    public ServiceExpandableAdapter(Context context, List<FirstServiceBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Both observer overrides only delegate to the base class, which notifies registered observers
     * from notifyDataSetChanged.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).list.get(childPosition);
    }

    /**
     * Ids are plain positions. Because hasStableIds returns true, the list treats the same
     * position as the same item even after the data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; the base getCombinedChildId merges each with its group
        // id into one unique long.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // On first use this inflates the group row and caches its name view in a holder on the
        // tag; later calls reuse both.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_list_select_service_group_layout,null);
            holder = new GroupViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.nameView.setText(groups.get(groupPosition).lv1ServiceName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_list_expandable_child_layout, null);
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_child_name);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // On every bind the check icon is forced to a 20 dip square, converted through
        // DensityUtil, which overrides the size declared in the layout.
        ViewGroup.LayoutParams params = holder.checkIcon.getLayoutParams();
        params.height = DensityUtil.dipToPx(context, 20.0F);
        params.width = DensityUtil.dipToPx(context, 20.0F);

        holder.checkIcon.setLayoutParams(params);

        final SecondServiceBean bean = groups.get(groupPosition).list.get(childPosition);
        // A null child leaves the recycled row's text and icon as they were.
        if (bean != null){
            holder.nameView.setText(bean.serviceName);
            // Values other than 0 and 1 set no icon.
            switch (bean.isSelected){
                case 0: //未选中
                    holder.checkIcon.setImageResource(R.mipmap.icon_switch_n);
                    break;
                case 1: //选中
                    holder.checkIcon.setImageResource(R.mipmap.icon_switch_p);
                    break;
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false tells the list that some items may be disabled, so it asks item by item
        // instead of assuming every item is clickable.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Empty means no groups at all; groups whose child lists are empty still count as content.
        return getGroupCount() == 0;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }

    class GroupViewHolder {
        public TextView nameView;
    }

    class ChildViewHolder {
        public TextView  nameView;
        public ImageView checkIcon;
    }
}
