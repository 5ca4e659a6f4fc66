/*
 * Removes the clicked picture from mPicList, then resizes the upload layout and refreshes the
 * adapter so the grid matches the list.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RemovePicClickListener implements View.OnClickListener {
    final OrderHelpDetailActivity.PicGridAdapter picGridAdapter;
    final int position;

    RemovePicClickListener(OrderHelpDetailActivity.PicGridAdapter picGridAdapter, int i) {
        
        this.picGridAdapter = picGridAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The position was fixed when the listener was made, so it must still be a valid index.
        // Removing by int index shifts every later path down by one.
        this.picGridAdapter.activity.mPicList.remove(this.position);
        this.picGridAdapter.activity.setUploadPicLayoutWidth();
        this.picGridAdapter.activity.adapter.notifyDataSetChanged();
        NBSEventTraceEngine.onClickEventExit();
    }
}
