/*
 * Shows chain stores in a RecyclerView, one row per ChainStoreListDataBean, with name, address,
 * income and withdraw figures and an avatar. Binding a row attaches three listeners that capture
 * that row's data: DialPhoneClickListener for the phone area, ChainDetailClickListener for the
 * more area and ChainWithdrawClickListener for the withdraw area. Those listeners read this
 * adapter's context field to start activities.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.ChainStoreListDataBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.RoundedImageView;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class ChainStoreListAdapter extends XKRecycleAdapter {

    /**
     * Package-private so the click listeners in this package can start activities from it; it is
     * the same context handed to the superclass.
     */
    Context context;
    private List<ChainStoreListDataBean> beans;

    @Override
    public int getXKItemViewType(int position) {
        // Every row uses one layout, so a single view type is reported for all positions.
        return 0;
    }

    @Override
    public int getXKItemCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChainStoreViewHolder) {
            // position comes from the RecyclerView and must index into beans.
            ChainStoreListDataBean bean = beans.get(position);

            ChainStoreViewHolder viewHolder = (ChainStoreViewHolder) holder;
            viewHolder.name.setText(bean.getName());
            viewHolder.address.setText(bean.getAddress());
            // Concatenating with an empty string yields a CharSequence whatever the getter's type,
            // so setText never treats the figure as a resource id.
            viewHolder.totalIncome.setText("" + bean.getTotalIncome());
            viewHolder.totalWithdraw.setText("" + bean.getTotalWithdraw());
            viewHolder.withdraw.setText("" + bean.getWithdraw());
            ImageLoaderFactory.create(context).loadImage(bean.getAvatar(), viewHolder.avatar);

            String phone = bean.getPhone();
            // Listeners are made anew on every bind because holders are recycled; each captures
            // this row's phone or bean, so a reused holder never acts on an earlier row's data.
            viewHolder.phoneLayout.setOnClickListener(new DialPhoneClickListener(this, phone));

            viewHolder.moreLayout.setOnClickListener(new ChainDetailClickListener(this, bean));

            viewHolder.withdrawLayout.setOnClickListener(new ChainWithdrawClickListener(this, bean));
        }
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout parameters from XML are not resolved
        // against the RecyclerView.
        return new ChainStoreViewHolder(View.inflate(context, R.layout.item_list_chain_store, null));
    }

    public static class ChainStoreViewHolder extends RecyclerView.ViewHolder{

        @XKView(R.id.iv_chain_avatar)
        RoundedImageView avatar;
        @XKView(R.id.tv_chain_name)
        TextView name;
        @XKView(R.id.tv_chain_address)
        TextView address;
        @XKView(R.id.layout_chain_phone)
        RelativeLayout phoneLayout;
        @XKView(R.id.tv_total_income)
        TextView totalIncome;
        @XKView(R.id.tv_total_withdraw)
        TextView totalWithdraw;
        @XKView(R.id.tv_withdraw)
        TextView withdraw;
        @XKView(R.id.layout_more)
        LinearLayout moreLayout;
        @XKView(R.id.ll_withdraw)
        LinearLayout withdrawLayout;

        public ChainStoreViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }

    public ChainStoreListAdapter(Context context, List<ChainStoreListDataBean> beans){
        super(context);
        this.context = context;
        this.beans = beans;
    }
}
