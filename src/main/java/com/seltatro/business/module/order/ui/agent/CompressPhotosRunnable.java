package com.seltatro.business.module.order.ui.agent;

import com.seltatro.business.config.AppConfig;

import bitmap.ImageCompressor;
import log.DebugLogger;

import java.io.File;
import java.util.ArrayList;

/**
 * Adds a gallery selection to mPicList. Camera shots are kept as they are, and every other
 * image is compressed to a new file.
 */
class CompressPhotosRunnable implements Runnable {
    final FinishServicecActivity activity;
    final ArrayList photoPaths;

    CompressPhotosRunnable(FinishServicecActivity activity, ArrayList photoPaths) {
        this.activity = activity;
        this.photoPaths = photoPaths;
    }

    @Override
    public void run() {
        DebugLogger.log("FinishServiceActivity", "正在压缩图片...");
        int index = 0;
        // The grid reads mPicList on the main thread, so the new paths go there with the message.
        ArrayList<String> added = new ArrayList<>();
        for (String path : (ArrayList<String>) photoPaths) {

            //使用相机拍照后的图片
            if (path.endsWith(activity.CAMERA_END_NAME) && !activity.mPicList.contains(path)) {
                added.add(path);
                continue;
            } else if (activity.mPicList.contains(path)) {
                continue;
            }

            try {
                // For example, <imageDir>/<millis>_<index>photoTmp.jpg; the index keeps names apart
                // within the loop, which may run within one millisecond.
                String picPath = AppConfig.imageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + index++ + "photoTmp.jpg";
                ImageCompressor.compressBitmap(
                        ImageCompressor.decodeSampledBitmap(path, activity.metric.widthPixels, activity.metric.heightPixels),
                        70,
                        picPath,
                        true);
                added.add(picPath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sent once after the whole batch, even if some images failed.
        activity.handler.obtainMessage(0, added).sendToTarget();
    }

}
