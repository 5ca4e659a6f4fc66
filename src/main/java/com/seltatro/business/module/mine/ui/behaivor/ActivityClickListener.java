/*
 * Opens the sign-up web page for one row of the "my activities" list when that row's item view is
 * tapped, and reports the click's start and end to NBSEventTraceEngine around the work.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.view.View;

import com.seltatro.business.module.h5.H5Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import app.user.UserSession;

class ActivityClickListener implements View.OnClickListener {
    final MyBehaviorAdapter adapter;
    final int position;

    ActivityClickListener(MyBehaviorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The URL is the HTML5 host plus
        // "/care/signup/signup.html?activityId=<id>&careShopId=<business id>". The id is read from
        // the activity's mList at the captured position when the click happens, not when the row
        // was bound.
        StringBuffer stringBuffer = new StringBuffer();
        //"?activitiId=xx&careShopId=xx
        stringBuffer.append(UserSession.getInstance().getHtml5Host())
                .append("/care/signup/signup.html?")
                .append("activityId="+adapter.activity.mList.get(position).getId())
                .append("&careShopId="+(UserSession.getInstance().getBusinessId()));
        H5Activity.launch(adapter.activity, stringBuffer.toString(),"h5_behavior");
        NBSEventTraceEngine.onClickEventExit();
    }
}
