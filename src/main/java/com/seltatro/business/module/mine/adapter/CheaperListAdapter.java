/*
 * Shows promotional deals in a RecyclerView, one row per CheaperBean, with title, a status label,
 * struck-through original price, promotion price, sold, remaining and used counts, and the online
 * and validity periods. The status field is a numeric string mapped to a fixed Chinese label, and
 * the icon is loaded through ImageLoaderFactory. All rows share one layout and view type 0.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.bean.CheaperBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class CheaperListAdapter extends XKRecycleAdapter {

    private Context context;
    private List<CheaperBean> beans;

    public CheaperListAdapter(Context context, List<CheaperBean> beans){
        super(context);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CheaperViewHolder) {
            CheaperBean bean = beans.get(position);

            CheaperViewHolder viewHolder = (CheaperViewHolder) holder;
            viewHolder.name.setText(bean.getTitle());
            // getStatus must hold a decimal integer string, as parseInt throws
            // NumberFormatException otherwise; 1 to 5 map to not started, in progress, ended,
            // pending review and rejected, while any other number matches no case and this bind
            // sets no status text.
            switch (Integer.parseInt(bean.getStatus())) {
                case 1:
                    viewHolder.status.setText("未开始");
                    break;
                case 2:
                    viewHolder.status.setText("进行中");
                    break;
                case 3:
                    viewHolder.status.setText("已结束");
                    break;
                case 4:
                    viewHolder.status.setText("待审核");
                    break;
                case 5:
                    viewHolder.status.setText("已拒绝");
                    break;
            }
            // The original price gets the yuan sign and is drawn with a line through it; the
            // promotion price is shown without the sign.
            viewHolder.oldPrice.setText("￥" + bean.getOrginalPrice());
            viewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.newPrice.setText("" + bean.getPromotionPrice());
            // Each of the three counts gets the unit 份 appended, so a buy count of 12 shows as
            // 12份.
            viewHolder.purchased.setText(bean.getBuyCount() + "份");
            viewHolder.leftCount.setText(bean.getLeftCount() + "份");
            viewHolder.usedCount.setText(bean.getUsedCount() + "份");
            // Both period lines join fixed labels with the bean's time strings as given; an online
            // time A and offline time B give 上线时间：A 下线时间：B.
            viewHolder.onlineTime.setText("上线时间：" + bean.getOnlineTime() + " 下线时间：" + bean.getOfflineTime());
            viewHolder.validTime.setText("活动有效期：" + beans.get(position).getStartTime() + "至" + beans.get(position).getEndTime());
            ImageLoaderFactory.create(context).loadImage(bean.getIcon(), viewHolder.avatar);
        }
    }

    @Override
    public int getXKItemViewType(int position) {
        return 0;
    }

    @Override
    public int getXKItemCount() {
        // A null list gives zero rows, so the RecyclerView renders nothing instead of failing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_list_cheaper, matching the single view type 0.
        return new CheaperViewHolder(View.inflate(context, R.layout.item_list_cheaper, null));
    }

    public static class CheaperViewHolder extends RecyclerView.ViewHolder{

        @XKView(R.id.iv_avatar)
        ImageView avatar;
        @XKView(R.id.tv_name)
        TextView name;
        @XKView(R.id.tv_status)
        TextView status;
        @XKView(R.id.tv_purchased)
        TextView purchased;
        @XKView(R.id.tv_leaving_used)
        TextView leftCount;
        @XKView(R.id.tv_have_used)
        TextView usedCount;
        @XKView(R.id.tv_valid_time)
        TextView validTime;
        @XKView(R.id.tv_online_time)
        TextView onlineTime;
        @XKView(R.id.tv_old_price)
        TextView oldPrice;
        @XKView(R.id.tv_new_price)
        TextView newPrice;

        public CheaperViewHolder(View itemView) {
            super(itemView);
            ViewInjector.inject(this, itemView);
        }
    }

}
