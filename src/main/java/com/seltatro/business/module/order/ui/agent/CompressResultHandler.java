/*
 * Receives worker results on the thread that built it, the main thread when created as the
 * activity's field, so mPicList and the grid adapter change only there.
 */
package com.seltatro.business.module.order.ui.agent;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import log.DebugLogger;

class CompressResultHandler extends Handler {
    final FinishServicecActivity activity;

    CompressResultHandler(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The loading dialog is dismissed for every message before the what check, so any what
        // value ends the wait.
        activity.dismissLoadingDialog();
        switch (msg.what) {
            case 0:
                DebugLogger.log("FinishServiceActivity", "图片压缩成功...");
                // The gallery worker hands its new paths; the grid is refreshed only for message 0.
                if (msg.obj != null) {
                    activity.mPicList.addAll((ArrayList<String>) msg.obj);
                }
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }
    }

}
