/*
 * Supplies an expandable list with help topics as groups and each topic's questions as children,
 * reading both straight from the list given to the constructor. Group rows show the topic title
 * plus an arrow. The arrow is chosen by whether the topic has questions and whether the list
 * reports it expanded. Child rows show the question title with a fixed small arrow. Both row kinds
 * reuse recycled views through holders stored in the view tag, and the caller's list is kept by
 * reference, so changes to it appear once observers are notified.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.HelpCenterBean;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference, not copied; every group position indexes straight into it.
     */
    private List<HelpCenterBean> helpCenterList;

    public HelpCenterAdapter(Context context,
                             List<HelpCenterBean> helpCenterList) {
        this.context = context;
        this.helpCenterList = helpCenterList;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Only delegates to the base class, which keeps the observers that notifyDataSetChanged
        // reaches.
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return helpCenterList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<?> questionList = helpCenterList.get(groupPosition).questionList;
        // A null question list counts as zero children, the same as an empty one.
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return helpCenterList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Does no null check; the list only asks for positions below getChildrenCount, which is 0
        // when questionList is null.
        return helpCenterList.get(groupPosition).questionList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        boolean hasData = false;
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.item_list_expandable_group_layout, null);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_group_name);
            holder.arrowView = (ImageView) convertView
                    .findViewById(R.id.iv_arrow);
            // The holder caches the two views found once, so later binds on this row skip
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        HelpCenterBean helpCenter = helpCenterList.get(groupPosition);
        // Title, colour and arrow are set on every bind because a recycled row may carry state
        // from another position.
        holder.titleView.setText(helpCenter.title);
        // 判断item有数据的情况
        holder.titleView.setTextColor(context.getResources().getColor(
                R.color.text_black));
        // Example: a topic with 3 questions gets the up arrow when expanded and the down arrow
        // when collapsed; a null or empty list gets the right arrow whatever isExpanded says.
        hasData = helpCenter.questionList != null
                && helpCenter.questionList.size() > 0;
        if (hasData) {
            if (isExpanded) {
                holder.arrowView
                        .setImageResource(R.mipmap.icon_expandlist_arrow_up);
            } else {
                holder.arrowView
                        .setImageResource(R.mipmap.icon_expandlist_arrow_down);
            }
        } else {
            holder.arrowView
                    .setImageResource(R.mipmap.icon_expandlist_arrow_right);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.item_list_expandable_child_layout, null);
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_child_name);
            holder.checkedView = (ImageView) convertView
                    .findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The title is read fresh from the current group and child on each bind; text colour and
        // icon are the same for every child row.
        holder.nameView.setText(helpCenterList.get(groupPosition).questionList
                .get(childPosition).title);
        holder.nameView.setTextColor(context.getResources().getColor(
                R.color.text_light_grey));
        // 显示选中的标志
        holder.checkedView
                .setImageResource(R.mipmap.icon_expandlist_arrow_right_small);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click listeners on the list receive taps.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Returns false even with no topics, so an empty view attached to the list is not shown.
        return false;
    }

    /**
     * Left empty; the list view tracks expansion itself and passes it to getGroupView as
     * isExpanded.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    class GroupViewHolder {
        public TextView titleView;

        public ImageView arrowView;
    }

    class ChildViewHolder {
        public TextView nameView;

        public ImageView checkedView;
    }
}
