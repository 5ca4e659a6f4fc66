/*
 * Works off the main thread after a camera shot: decodes the file at mCameraPath sampled to the
 * screen's pixel size, rotates it by the degree read from that file, and writes the result back to
 * the same path.
 */
package com.seltatro.business.module.order.ui.agent;

import bitmap.ImageCompressor;

class CameraCompressThread extends Thread{
    final FinishServicecActivity activity;

    CameraCompressThread(FinishServicecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageCompressor.compressBitmap(
                ImageCompressor.rotateBitmap(
                        ImageCompressor.decodeSampledBitmap(activity.mCameraPath,activity.metric.widthPixels,activity.metric.heightPixels),
                        ImageCompressor.getBitmapDegree(activity.mCameraPath)
                ),
                70,
                activity.mCameraPath,true);
        // Message 0 carries no object, so the handler adds nothing and only redraws; the path was
        // already added in onActivityResult.
        activity.handler.sendEmptyMessage(0);
    }

}
