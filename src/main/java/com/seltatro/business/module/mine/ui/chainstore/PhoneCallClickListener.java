/*
 * Opens the phone dialer for a fixed number when the view is tapped, building a tel: URI from the
 * stored string. The trace calls around the handler report the click to the monitoring agent.
 */
package com.seltatro.business.module.mine.ui.chainstore;

class PhoneCallClickListener implements android.view.View.OnClickListener {
    final ChainStoreDetailActivity activity;
    final String phoneNumber;

    PhoneCallClickListener(ChainStoreDetailActivity a, String s) {
        super();
        this.activity = a;
        this.phoneNumber = s;
    }

    @Override
    public void onClick(android.view.View v) {
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(v, this);
        android.net.Uri uri = android.net.Uri.parse(("tel:" + (phoneNumber)));
        // The dial action only fills the number into the dialer and does not place the call, so no
        // call permission is needed.
        android.content.Intent intent = new android.content.Intent("android.intent.action.DIAL", uri);
        activity.startActivity(intent);
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
    }
}
