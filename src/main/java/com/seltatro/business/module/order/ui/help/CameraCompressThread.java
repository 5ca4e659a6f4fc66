/*
 * Compresses the camera photo at mCameraPath off the main thread. It decodes the photo scaled to
 * the screen metrics and rotates it by its stored degree. Then it passes the bitmap, 70 and the
 * same path to compressBitmap.
 */
package com.seltatro.business.module.order.ui.help;

import bitmap.ImageCompressor;

class CameraCompressThread extends Thread {
    final OrderHelpDetailActivity activity;

    CameraCompressThread(OrderHelpDetailActivity orderHelpDetailActivity) {
        
        this.activity = orderHelpDetailActivity;
    }

    public void run() {
        ImageCompressor.compressBitmap(ImageCompressor.rotateBitmap(ImageCompressor.decodeSampledBitmap(this.activity.mCameraPath, this.activity.metric.widthPixels, this.activity.metric.heightPixels),
            ImageCompressor.getBitmapDegree(this.activity.mCameraPath)), 70, this.activity.mCameraPath, true);
        // The empty message 0 makes the handler close the loading dialog and refresh the grid.
        // Because obj is null, nothing is added to mPicList.
        this.activity.handler.sendEmptyMessage(0);
    }
}
