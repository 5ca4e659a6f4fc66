/*
 * Opens the phone dialer with a chain store's number filled in when that store's phone area is
 * tapped.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DialPhoneClickListener implements View.OnClickListener {
    final ChainStoreListAdapter adapter;
    final String phone;

    DialPhoneClickListener(ChainStoreListAdapter chainStoreListAdapter, String str) {
        this.adapter = chainStoreListAdapter;
        this.phone = str;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // ACTION_DIAL only fills in the dialer and leaves placing the call to the user; a phone of
        // 12345 becomes the URI tel:12345.
        this.adapter.context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.phone)));
        NBSEventTraceEngine.onClickEventExit();
    }
}
