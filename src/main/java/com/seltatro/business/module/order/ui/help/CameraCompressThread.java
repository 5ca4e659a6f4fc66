package com.seltatro.business.module.order.ui.help;

import imaging.ImageCompressor;

/**
 * Decodes the camera photo scaled to the screen, turns it upright and overwrites the same file.
 */
class CameraCompressThread extends Thread {
    final OrderHelpDetailActivity activity;

    CameraCompressThread(OrderHelpDetailActivity orderHelpDetailActivity) {
        
        this.activity = orderHelpDetailActivity;
    }

    public void run() {
        ImageCompressor.saveBitmap(ImageCompressor.rotateBitmap(ImageCompressor.decodeScaledBitmap(this.activity.mCameraPath, this.activity.metric.widthPixels, this.activity.metric.heightPixels),
            ImageCompressor.readPictureDegree(this.activity.mCameraPath)), 70, this.activity.mCameraPath, true);
        // Message 0 is the success code the handler reacts to.
        this.activity.handler.sendEmptyMessage(0);
    }
}
