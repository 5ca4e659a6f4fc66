package com.seltatro.business.module.order.ui.help;

import com.seltatro.business.config.AppConfig;

import bitmap.ImageCompressor;
import log.DebugLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Merges picker results into the activity's picture list and stores a compressed cache copy for
 * each non-camera image.
 */
class PicListCompressRunnable implements Runnable {
    final OrderHelpDetailActivity activity;
    final ArrayList picList;

    PicListCompressRunnable(OrderHelpDetailActivity orderHelpDetailActivity, ArrayList arrayList) {
        
        this.activity = orderHelpDetailActivity;
        this.picList = arrayList;
    }

    public void run() {
        DebugLogger.log("OrderHelpDetailActivity", "正在压缩图片...");
        Iterator it = this.picList.iterator();
        int index = 0;
        // The grid reads mPicList on the main thread, so the new paths go there with the message.
        ArrayList<String> added = new ArrayList<>();
        while (it.hasNext()) {
            String str = (String) it.next();
            // A camera shot that is not yet listed is added as is. It was already compressed in
            // place.
            if (str.endsWith(this.activity.CAMERA_END_NAME) && !this.activity.mPicList.contains(str)) {
                added.add(str);
            } else {
                // A path already listed stays as it is. Any other path is replaced by its
                // compressed copy. If compression fails, the image stays out of the list.
                if (this.activity.mPicList.contains(str)) {
                    continue;
                }
                try {
                    // The timestamp and the index keep copy names apart, e.g. 1500000000000_0photoTmp.jpg.
                    String tmpPath = AppConfig.imageCacheDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + index++ + "photoTmp.jpg";
                    ImageCompressor.compressBitmap(ImageCompressor.decodeSampledBitmap(str, this.activity.metric.widthPixels, this.activity.metric.heightPixels), 70, tmpPath, true);
                    added.add(tmpPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Sent after the loop whatever each image's outcome, so the loading dialog closes.
        this.activity.handler.obtainMessage(0, added).sendToTarget();
    }
}
