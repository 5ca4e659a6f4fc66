/*
 * Compresses the camera photo at mCameraPath off the UI thread. It samples the file to the screen
 * size, corrects its rotation and rewrites it at quality 70, then signals the activity's handler.
 */
package com.seltatro.business.module.order.ui.agent;

import bitmap.ImageCompressor;

class CameraPhotoCompressThread extends Thread {
    final OrderModifyPicActivity activity;

    CameraPhotoCompressThread(OrderModifyPicActivity orderModifyPicActivity) {
        this.activity = orderModifyPicActivity;
    }

    @Override
    public void run() {
        // Decode, fix the orientation and overwrite the camera file with the compressed image
        ImageCompressor.compressBitmap(ImageCompressor.rotateBitmap(ImageCompressor.decodeSampledBitmap(this.activity.mCameraPath, this.activity.metric.widthPixels, this.activity.metric.heightPixels), ImageCompressor.getBitmapDegree(this.activity.mCameraPath)), 70, this.activity.mCameraPath, true);
        // With sendEmptyMessage, message 0 carries no obj. The handler therefore only dismisses
        // the loading dialog and refreshes the grid, adding no paths.
        this.activity.handler.sendEmptyMessage(0);
    }
}
