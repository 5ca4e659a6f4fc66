/*
 * Click handler for one cell of the finish-service picture grid: it opens the activity's full-size
 * viewer on mPicList at the position captured when this listener was built.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FinishServiceBigImageClickListener implements View.OnClickListener {
    final FinishServicecActivity.PicGridAdapter adapter;
    final int position;

    FinishServiceBigImageClickListener(FinishServicecActivity.PicGridAdapter picGridAdapter, int i) {
        this.adapter = picGridAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The position is fixed at construction, so it matches mPicList only while the list is
        // unchanged since the cell was bound.
        this.adapter.activity.showBigImage(this.position, this.adapter.activity.mPicList);
        NBSEventTraceEngine.onClickEventExit();
    }
}
