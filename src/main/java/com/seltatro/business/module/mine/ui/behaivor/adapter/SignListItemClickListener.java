/*
 * Opens the signup web page for one row of SignListAdapter. On click it builds a URL from the
 * session's HTML5 host, the bound bean's id as enrollId and the session business id, then launches
 * H5Activity with the adapter's context.
 */
package com.seltatro.business.module.mine.ui.behaivor.adapter;

import android.view.View;

import app.user.UserSession;

import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SignListItemClickListener implements View.OnClickListener {
    final SignListAdapter adapter;
    final ActivityBean bean;

    SignListItemClickListener(SignListAdapter adapter, ActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        StringBuffer urlBuf = new StringBuffer();
        // Example: bean id 12 and business id 3 give
        // <host>/care/signup/signup.html?enrollId=12&careShopId=3.
        urlBuf.append(UserSession.getInstance().getHtml5Host()).append("/care/signup/signup.html?")
                .append("enrollId=" + bean.getId())
                .append("&careShopId=" + UserSession.getInstance().getBusinessId());

        H5Activity.launch(adapter.context, urlBuf.toString(), "h5_behavior");
        NBSEventTraceEngine.onClickEventExit();
    }
}
