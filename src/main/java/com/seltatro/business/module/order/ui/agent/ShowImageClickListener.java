/*
 * On click, shows a preview dialog whose only image is the stored string, inside NBS click
 * tracing.
 */
package com.seltatro.business.module.order.ui.agent;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import dialog.ImagePreviewDialog;

class ShowImageClickListener implements View.OnClickListener{
    final OrderSupportDetailActivity activity;
    final String text;

    ShowImageClickListener(OrderSupportDetailActivity activity,String text) {
        this.activity = activity;
        this.text = text;
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A null or empty string shows nothing; singletonList gives the dialog a one-item list
        // that cannot be changed.
        if (text != null && !TextUtils.isEmpty(text)) {
            ImagePreviewDialog ipd = new ImagePreviewDialog(activity);
            ipd.setImages(java.util.Collections.singletonList(text));
            ipd.setShowIndicator(true);
            ipd.show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
