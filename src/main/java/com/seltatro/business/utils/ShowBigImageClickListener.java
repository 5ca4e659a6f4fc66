/*
 * Click listener for a photo tile: it opens the preview of the activity's whole list, starting at
 * the position captured when the tile was built.
 */
package com.seltatro.business.utils;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowBigImageClickListener implements View.OnClickListener {
    final AddPicActivity.PicGridAdapter adapter;
    final int position;

    ShowBigImageClickListener(AddPicActivity.PicGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        adapter.activity.showBigImage(position, adapter.activity.mPicList);
        NBSEventTraceEngine.onClickEventExit();
    }
}
