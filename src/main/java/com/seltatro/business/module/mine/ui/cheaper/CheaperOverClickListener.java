/*
 * Opens CheaperOverActivity from CheaperActivity when the layout_over container is tapped, using a
 * plain intent with no extras. The trace calls around the handler report the click to the
 * monitoring agent.
 */
package com.seltatro.business.module.mine.ui.cheaper;

class CheaperOverClickListener implements android.view.View.OnClickListener {
    final CheaperActivity activity;

    CheaperOverClickListener(CheaperActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(android.view.View v) {
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(v, this);
        android.content.Intent intent = new android.content.Intent(activity, CheaperOverActivity.class);
        activity.startActivity(intent);
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
    }
}
