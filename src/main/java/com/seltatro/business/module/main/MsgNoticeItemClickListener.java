/*
 * Handles a tap on one notice row. It reads the notice at the stored position from the activity's
 * mList, asks the presenter to mark it read when it is unread, and then opens its url in
 * H5Activity. Every exit path closes the click trace that was opened on entry.
 */
package com.seltatro.business.module.main;

import android.text.TextUtils;
import android.view.View;

import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.main.bean.MsgNoticeBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import app.user.UserSession;

/**列表item点击事件*/
class MsgNoticeItemClickListener implements View.OnClickListener {

    final int position;
    final MsgNoticeAdapterImpl adapter;

    MsgNoticeItemClickListener(MsgNoticeAdapterImpl adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The position was captured at bind time, and List.get throws IndexOutOfBoundsException if
        // mList has shrunk below it since then.
        MsgNoticeBean msgNoticeBean = adapter.activity.mList.get(position);
        //非法数据不做处理
        if(null == msgNoticeBean){
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        //未读消息，请求标记为已读
        if(msgNoticeBean.readStatus != 1){
            // Any readStatus other than 1 counts as unread, and the row position is sent along
            // with the message id.
            adapter.activity.mPresenter.readMsg(UserSession.getInstance().getUserId(), msgNoticeBean.messageId, 0, position);
        }
        //跳转链接
        if( null != msgNoticeBean.url && !TextUtils.isEmpty(msgNoticeBean.url)){
            H5Activity.launch(adapter.activity, msgNoticeBean.url);
        }
        NBSEventTraceEngine.onClickEventExit();

    }
}
