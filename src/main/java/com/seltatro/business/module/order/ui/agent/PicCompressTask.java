package com.seltatro.business.module.order.ui.agent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import log.DebugLogger;
import com.seltatro.business.config.AppConfig;
import bitmap.ImageCompressor;

/**
 * Compresses the picked paths off the UI thread, then posts message 0 with the paths to add to mPicList.
 */
class PicCompressTask implements Runnable {
    final OrderModifyPicActivity activity;
    final ArrayList paths;

    PicCompressTask(OrderModifyPicActivity orderModifyPicActivity, ArrayList arrayList) {
        this.activity = orderModifyPicActivity;
        this.paths = arrayList;
    }

    @Override
    public void run() {
        DebugLogger.log("OrderModifyPicActivity", "\u6b63\u5728\u538b\u7f29\u56fe\u7247...");
        Iterator it = this.paths.iterator();
        int index = 0;
        // The grid reads mPicList on the main thread, so the new paths go there with the message.
        ArrayList<String> added = new ArrayList<>();
        while (it.hasNext()) {
            String path = (String) it.next();
            // A CAMERA_END_NAME path is added as is, once. A path already listed stays as it is.
            if (path.endsWith(this.activity.CAMERA_END_NAME) && !this.activity.mPicList.contains(path)) {
                added.add(path);
                continue;
            }
            if (this.activity.mPicList.contains(path)) {
                continue;
            }
            // Other pictures are compressed into a temporary copy that replaces the original entry
            try {
                String absolutePath = AppConfig.tempDir.getAbsolutePath();
                String separator = File.separator;
                // Gives a name such as "<tempDir>/<millis>_<index>photoTmp.jpg", apart within the loop.
                absolutePath = absolutePath + separator + System.currentTimeMillis() + "_" + index++ + "photoTmp.jpg";
                ImageCompressor.compressBitmap(ImageCompressor.decodeSampledBitmap(path, this.activity.metric.widthPixels, this.activity.metric.heightPixels), 70, absolutePath, true);
                added.add(absolutePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sent even when nothing was added, so the loading dialog is always dismissed.
        this.activity.handler.obtainMessage(0, added).sendToTarget();
    }
}
