/*
 * Opens a full-screen image preview over all image URLs given at construction, starting at the
 * image that was tapped. The tapped view's tag supplies that start index, and tracing enter and
 * exit calls surround the work.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.Arrays;

import dialog.ImagePreviewDialog;

class ShowListDialogClickListener implements View.OnClickListener {
    final OrderHelpDetailActivity activity;
    final String[] items;

    ShowListDialogClickListener(OrderHelpDetailActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The tag must be an Integer index into items, or the cast fails. For example, a tag of 2
        // opens the preview on the third image.
        int selectedIndex = (Integer) view.getTag();
        ImagePreviewDialog dialog = new ImagePreviewDialog(activity);
        dialog.setImages(Arrays.asList(items));
        dialog.setShowIndicator(true);
        dialog.show();
        // The starting position is applied after show.
        dialog.setCurrentPosition(selectedIndex);
        NBSEventTraceEngine.onClickEventExit();
    }
}
