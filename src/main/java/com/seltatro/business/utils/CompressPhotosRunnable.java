package com.seltatro.business.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

import log.DebugLogger;
import bitmap.ImageCompressor;

import com.seltatro.business.config.AppConfig;

class CompressPhotosRunnable implements Runnable {
    final AddPicActivity activity;
    final ArrayList picList;

    CompressPhotosRunnable(AddPicActivity activity, ArrayList picList) {
        this.activity = activity;
        this.picList = picList;
    }

    @Override
    public void run() {
        DebugLogger.info(AddPicActivity.TAG, "正在压缩图片...");

        // Camera shots not yet listed are added as they are. A path already in the list stays as
        // it is; any other path is appended as a compressed copy under a new name.
        int index = 0;
        // The grid reads mPicList on the main thread, so the new paths go there with the message.
        ArrayList<String> added = new ArrayList<>();
        for (String path : (ArrayList<String>) picList) {
            if (path.endsWith(activity.CAMERA_END_NAME) && !activity.mPicList.contains(path)) {
                added.add(path);
            } else {
                if (activity.mPicList.contains(path)) {
                    continue;
                }

                try {
                    String filePath = AppConfig.picDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + index++ + "photoTmp.jpg";
                    Bitmap bm = ImageCompressor.decodeSampledBitmap(path, activity.metric.widthPixels, activity.metric.heightPixels);
                    ImageCompressor.compressBitmap(bm, 70, filePath, true);
                    added.add(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        activity.handler.obtainMessage(0, added).sendToTarget();
    }
}
