/*
 * Click listener for the grid's add tile: it opens the activity's camera-or-gallery action sheet
 * between the instrumentation's enter and exit calls.
 */
package com.seltatro.business.utils;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AddPicClickListener implements View.OnClickListener {
    final AddPicActivity.PicGridAdapter adapter;

    AddPicClickListener(AddPicActivity.PicGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        adapter.activity.showSelectDialog();
        NBSEventTraceEngine.onClickEventExit();
    }
}
