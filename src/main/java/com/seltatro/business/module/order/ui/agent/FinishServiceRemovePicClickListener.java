/*
 * Deletes one picture from the finish-service activity's mPicList when its remove control is
 * clicked, then refreshes the activity's grid adapter so the cells show the shorter list.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FinishServiceRemovePicClickListener implements View.OnClickListener {
    final FinishServicecActivity.PicGridAdapter adapter;
    final int position;

    FinishServiceRemovePicClickListener(FinishServicecActivity.PicGridAdapter picGridAdapter, int i) {
        this.adapter = picGridAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Because position is an int, List.remove(int) deletes by index rather than by value.
        this.adapter.activity.mPicList.remove(this.position);
        this.adapter.activity.adapter.notifyDataSetChanged();
        NBSEventTraceEngine.onClickEventExit();
    }
}
