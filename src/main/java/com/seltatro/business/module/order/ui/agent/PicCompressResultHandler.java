/*
 * Takes picture-compression results on the handler's thread. Every message first dismisses the
 * activity's loading dialog. Message 0 then appends any returned paths to mPicList and refreshes
 * the grid adapter when one exists.
 */
package com.seltatro.business.module.order.ui.agent;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import log.DebugLogger;

class PicCompressResultHandler extends Handler {
    final OrderModifyPicActivity activity;

    PicCompressResultHandler(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.activity.dismissLoadingDialog();
        switch (message.what) {
            case 0:
                DebugLogger.log("OrderModifyPicActivity", "\u56fe\u7247\u538b\u7f29\u6210\u529f...");
                if (message.obj != null) {
                    // PicCompressTask sends its ArrayList of new paths here;
                    // CameraPhotoCompressThread sends no obj, so nothing is added for it.
                    this.activity.mPicList.addAll((ArrayList<String>) message.obj);
                }
                if (this.activity.adapter != null) {
                    this.activity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
