/*
 * On click, opens a preview dialog over all stored images and jumps to the clicked one, whose
 * index comes from the view's tag.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import dialog.ImagePreviewDialog;

import java.util.Arrays;

class ShowImagesClickListener implements View.OnClickListener{
    final OrderSupportDetailActivity activity;
    final String[] items;

    ShowImagesClickListener(OrderSupportDetailActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The tag must be an Integer index into items: a missing tag fails unboxing with a
        // NullPointerException and another type throws ClassCastException. Tag 2 opens on the
        // third image.
        int position = (Integer)v.getTag();
        ImagePreviewDialog ipd = new ImagePreviewDialog(activity);
        ipd.setImages(Arrays.asList(items));
        ipd.setShowIndicator(true);
        ipd.show();
        ipd.setCurrentPosition(position);
        NBSEventTraceEngine.onClickEventExit();
    }

}
