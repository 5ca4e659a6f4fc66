/*
 * Opens the enlarged picture view for one grid tile. Each click passes the tile's fixed position
 * and the activity's current mPicList to showBigImage, between the click-trace enter and exit
 * calls.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BigImageClickListener implements View.OnClickListener {
    final OrderHelpDetailActivity.PicGridAdapter picGridAdapter;
    final int position;

    BigImageClickListener(OrderHelpDetailActivity.PicGridAdapter picGridAdapter, int i) {
        
        this.picGridAdapter = picGridAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.picGridAdapter.activity.showBigImage(this.position, this.picGridAdapter.activity.mPicList);
        NBSEventTraceEngine.onClickEventExit();
    }
}
