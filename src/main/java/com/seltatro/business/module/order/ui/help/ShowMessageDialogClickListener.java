/*
 * Opens an image preview for a single image string when a view is tapped. The preview only appears
 * if the string is non-empty, and every path closes the tracing call it opened.
 */
package com.seltatro.business.module.order.ui.help;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import dialog.ImagePreviewDialog;

class ShowMessageDialogClickListener implements View.OnClickListener {
    final OrderHelpDetailActivity activity;
    final String message;

    ShowMessageDialogClickListener(OrderHelpDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // On a null or empty message, the click records the trace exit and returns without showing
        // anything, so enter and exit stay paired.
        if (message == null || TextUtils.isEmpty(message)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        ImagePreviewDialog showCaseDialog = new ImagePreviewDialog(activity);
        // The message is treated as a one-item image list for the preview dialog.
        showCaseDialog.setImages(java.util.Collections.singletonList(message));
        showCaseDialog.setShowIndicator(true);
        showCaseDialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
