/*
 * Handles compression results on the handler's thread. Every message first dismisses the loading
 * dialog. A message with what 0 appends any path list in obj to mPicList, then resizes the upload
 * layout and refreshes the grid adapter if the adapter exists. Any other what value only dismisses
 * the dialog.
 */
package com.seltatro.business.module.order.ui.help;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import log.DebugLogger;

class CompressResultHandler extends Handler {
    final OrderHelpDetailActivity activity;

    CompressResultHandler(OrderHelpDetailActivity orderHelpDetailActivity) {
        
        this.activity = orderHelpDetailActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.activity.dismissLoadingDialog();
        switch (message.what) {
            case 0:
                DebugLogger.log("OrderHelpDetailActivity", "图片压缩成功...");
                // The camera thread sends obj as null, so only list-compression results add paths
                // here.
                if (message.obj != null) {
                    this.activity.mPicList.addAll((ArrayList<String>) message.obj);
                }
                if (this.activity.adapter != null) {
                    this.activity.setUploadPicLayoutWidth();
                    this.activity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
