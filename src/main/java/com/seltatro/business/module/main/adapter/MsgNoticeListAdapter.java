/*
 * Renders the notice list for a RecyclerView through the XKRecycleAdapter hooks. The item count
 * comes from the messages list, every row uses view type 0 and one layout, and binding fills in
 * the title, summary and time and switches the read marker. The list is kept by reference, so
 * changes made to it elsewhere appear on the next bind.
 */
package com.seltatro.business.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.main.bean.MsgNoticeBean;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

/**消息通知列表adatper*/
public class MsgNoticeListAdapter extends XKRecycleAdapter {


    private Context context;
    private List<MsgNoticeBean> messages;


    public MsgNoticeListAdapter(Context context, List<MsgNoticeBean>  messages){
        super(context);
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getXKItemCount() {
        // A null list counts as zero rows instead of throwing.
        return null == messages ? 0: messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row layout's own layout_width and layout_height
        // attributes are not applied.
        return new MsgNoticeViewHolder(View.inflate(context, R.layout.item_list_msg_notice_layout,null));
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped.
        if(holder instanceof MsgNoticeViewHolder){
            MsgNoticeBean msgNoticeBean = messages.get(position);
            MsgNoticeViewHolder msgNoticeViewHolder = (MsgNoticeViewHolder)holder;

            msgNoticeViewHolder.contentText.setText(msgNoticeBean.summary);
            msgNoticeViewHolder.titleText.setText(msgNoticeBean.title);
            msgNoticeViewHolder.timeText.setText(msgNoticeBean.showTime);

            // A readStatus of 1 hides the red dot and shows the read icon; any other value shows
            // the dot and the unread icon, which matches the unread test in the click listener.
            if(msgNoticeBean.readStatus == 1){
                msgNoticeViewHolder.redDot.setVisibility(View.GONE);
                msgNoticeViewHolder.stateImage.setImageResource(R.mipmap.icon_msg_read_state);
            }else{
                msgNoticeViewHolder.redDot.setVisibility(View.VISIBLE);
                msgNoticeViewHolder.stateImage.setImageResource(R.mipmap.icon_msg_unread_state);

            }
        }
    }

    @Override
    public int getXKItemViewType(int i) {
        return 0;
    }


    public static class MsgNoticeViewHolder extends RecyclerView.ViewHolder {

        @XKView(R.id.iv_msg_state)
        ImageView stateImage;//消息状态图标
        @XKView(R.id.tv_title)
        TextView titleText;//标题
        @XKView(R.id.tv_time)
        TextView timeText;//时间
        @XKView(R.id.tv_content)
        TextView contentText;//简介
        @XKView(R.id.iv_red_point)
        View redDot;//红点


        public MsgNoticeViewHolder(View itemView) {
            super(itemView);
            // Fills the @XKView fields from itemView by their ids; they stay null until this runs.
            ViewInjector.inject(this,itemView);
        }

    }
}
