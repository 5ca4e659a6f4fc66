/*
 * Opens the signup web page for one SignFragment row. On click it builds a URL from the session's
 * HTML5 host, the id of the item at position in the fragment's mList (sent as enrollId) and the
 * session business id, then launches H5Activity from the fragment's activity.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.view.View;

import app.user.UserSession;

import com.seltatro.business.module.h5.H5Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SignFragmentClickListener implements View.OnClickListener {
    final SignFragmentAdapter adapter;
    final int position;

    SignFragmentClickListener(SignFragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        StringBuffer urlBuf = new StringBuffer();
        // Example: id 12 and business id 3 give
        // <host>/care/signup/signup.html?enrollId=12&careShopId=3.
        urlBuf.append(UserSession.getInstance().getHtml5Host()).append("/care/signup/signup.html?")
                .append("enrollId=" + adapter.fragment.mList.get(position).getId())
                .append("&careShopId=" + UserSession.getInstance().getBusinessId());

        H5Activity.launch(adapter.fragment.getActivity(), urlBuf.toString(), "h5_behavior");
        NBSEventTraceEngine.onClickEventExit();
    }
}
