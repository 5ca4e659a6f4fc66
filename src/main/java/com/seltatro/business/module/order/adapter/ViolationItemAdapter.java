/*
 * Feeds ViolationItemBean entries to an AdapterView through BaseAdapter, one
 * item_list_break_rule_layout row per entry. getView follows the holder pattern. A new row has its
 * five TextViews looked up once and stored in the view's tag, and a recycled row takes them back
 * from the tag, so later calls only rewrite text. The list passed in is kept by reference and read
 * on each call.
 */
package com.seltatro.business.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.order.bean.ViolationItemBean;

import java.util.List;

public class ViolationItemAdapter extends BaseAdapter {

    /**
     * May be null, in which case getCount reports zero. getItem and getView index it directly, so
     * they rely on being asked only for positions below that count.
     */
    private List<ViolationItemBean> violations;

    private Context context;

    public ViolationItemAdapter(List<ViolationItemBean> violations, Context context) {
        this.violations = violations;
        this.context = context;
    }

    @Override
    public int getCount() {
        return violations == null ? 0 : violations.size();
    }

    @Override
    public Object getItem(int position) {
        return violations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every entry reports id 0, so item ids do not tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViolationItemHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_break_rule_layout, null);
            holder = new ViolationItemHolder();
            holder.money = (TextView) convertView.findViewById(R.id.tv_item_money);
            holder.score = (TextView) convertView.findViewById(R.id.tv_item_score);
            holder.address = (TextView) convertView.findViewById(R.id.tv_item_address);
            holder.reason = (TextView) convertView.findViewById(R.id.tv_item_reason);
            holder.time = (TextView) convertView.findViewById(R.id.tv_item_time);

            // The tag is how the else branch recovers the holder from a recycled convertView;
            // without it that branch would get a null holder.
            convertView.setTag(holder);
        } else {
            holder = (ViolationItemHolder) convertView.getTag();
        }

        // Concatenating with an empty string turns the value into text whatever its type, and a
        // null value becomes the text "null".
        holder.money.setText(violations.get(position).getMoney() + "");
        holder.score.setText(violations.get(position).getPoint() + "");
        // Address and reason are shown after fixed label prefixes, while money, points and time
        // are shown bare.
        holder.address.setText("地点：" + violations.get(position).getAddress());
        holder.reason.setText("原因：" + violations.get(position).getReason());
        holder.time.setText(violations.get(position).getViolationTime());
        return convertView;
    }

    /**
     * Caches the five row views so findViewById runs only when a row is first inflated.
     */
    static class ViolationItemHolder {
        public TextView money;
        public TextView score;
        public TextView address;
        public TextView reason;
        public TextView time;
    }
}
