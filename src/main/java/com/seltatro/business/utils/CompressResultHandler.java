/*
 * Main-thread end of both compression paths: every message dismisses the loading dialog. Message 0
 * adds any returned paths to mPicList and refreshes the grid; a message with no object, as sent
 * after a camera shot, only refreshes.
 */
package com.seltatro.business.utils;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import log.DebugLogger;

class CompressResultHandler extends Handler {
    final AddPicActivity activity;

    CompressResultHandler(AddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoadingDialog();
        switch (msg.what) {
            case 0:
                DebugLogger.info(AddPicActivity.TAG, "图片压缩成功...");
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
