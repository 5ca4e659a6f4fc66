/*
 * Shows store score records in a RecyclerView, one row per StoreScoreBean, with reason, signed
 * amount and creation time. All rows share item_list_store_score and the single view type 0.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.StoreScoreBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class StoreScoreListAdapter extends XKRecycleAdapter {

    private Context context;
    private List<StoreScoreBean> beans;

    public StoreScoreListAdapter(Context context, List<StoreScoreBean> beans) {
        super(context);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public int getXKItemCount() {
        // A null list counts as zero rows.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScoreViewHolder) {

            StoreScoreBean bean = beans.get(position);
            ScoreViewHolder viewHolder = (ScoreViewHolder) holder;
            viewHolder.reason.setText(bean.getReason());

            // getAmount must not be null; amounts above 0 get a plus sign while 0 and negatives
            // show as they are, so 5 shows +5, -3 shows -3 and 0 shows 0.
            if (beans.get(position).getAmount().intValue() > 0) {
                viewHolder.money.setText("+" + bean.getAmount());
            } else {
                viewHolder.money.setText("" + bean.getAmount());
            }

            viewHolder.time.setText(bean.getCreateTime());
        }
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout parameters are not resolved against
        // the RecyclerView.
        return new ScoreViewHolder(View.inflate(context, R.layout.item_list_store_score, null));
    }

    public static class ScoreViewHolder extends RecyclerView.ViewHolder {

        @XKView(R.id.tv_time)
        TextView time;
        @XKView(R.id.tv_reason)
        TextView reason;
        @XKView(R.id.tv_money)
        TextView money;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }

}
