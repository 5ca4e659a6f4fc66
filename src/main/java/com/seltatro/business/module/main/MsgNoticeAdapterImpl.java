/*
 * Extends the notice list adapter so each bound row also gets a click listener that carries its
 * position and, through the stored activity, can reach that activity's list and presenter.
 */
package com.seltatro.business.module.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.module.main.adapter.MsgNoticeListAdapter;
import com.seltatro.business.module.main.bean.MsgNoticeBean;

import java.util.List;

/**消息通知列表adapter，为item设置点击事件*/
class MsgNoticeAdapterImpl extends MsgNoticeListAdapter {

    final MsgNoticeActivity activity;

    MsgNoticeAdapterImpl(MsgNoticeActivity activity,Context context, List<MsgNoticeBean> messages){
        super(context,messages);
        this.activity = activity;
    }


    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onXKBindViewHolder(holder, position);
        // A fresh listener is set on every bind, so a recycled row points at its new position.
        holder.itemView.setOnClickListener(new MsgNoticeItemClickListener(this,position));
    }
}
