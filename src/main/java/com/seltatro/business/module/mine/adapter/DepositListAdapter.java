/*
 * Lists deposit items for an AdapterView, showing each service name with either its deposit amount
 * or a not-paid layout, depending on the bean's need-to-apply flag. Rows are recycled through a
 * holder kept in the view's tag, and every bind attaches a fresh DepositApplyClickListener to the
 * apply-to-open area.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.DepositBean;

import java.util.List;

public class DepositListAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private List<DepositBean> beans;

    public DepositListAdapter(Context context, List<DepositBean> beans){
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DepositViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new DepositViewHolder();
            convertView = inflater.inflate(R.layout.item_list_deposit, null);

            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.applied = (TextView) convertView.findViewById(R.id.tv_applied);
            viewHolder.noPaidLayout = (LinearLayout) convertView.findViewById(R.id.layout_no_paid);
            viewHolder.applyOpenLayout = (LinearLayout) convertView.findViewById(R.id.layout_apply_open);

            // Storing the holder in the tag lets later calls reuse the looked-up views without
            // calling findViewById again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DepositViewHolder) convertView.getTag();
        }

        viewHolder.name.setText(beans.get(position).getRootServiceName());
        // A deposit of 50 shows as 50元; a null deposit clears the text so a recycled row does not
        // keep an earlier amount.
        if (beans.get(position).getDeposit() != null) {
            viewHolder.price.setText(beans.get(position).getDeposit() + "元");
        } else {
            viewHolder.price.setText("");
        }

        // getNeedToApply must not be null; 0 shows the price and hides the not-paid layout, and
        // any other value does the reverse, so exactly one of the two is visible.
        if (beans.get(position).getNeedToApply().intValue() == 0) {
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.noPaidLayout.setVisibility(View.GONE);
        } else {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.noPaidLayout.setVisibility(View.VISIBLE);
        }

        viewHolder.applyOpenLayout.setOnClickListener(new DepositApplyClickListener(this));

        return convertView;
    }

    public class DepositViewHolder {
        TextView name;
        TextView price;
        LinearLayout noPaidLayout;
        LinearLayout applyOpenLayout;
        TextView applied;
    }

}
