/*
 * Runs after a camera shot: it decodes the file at mCameraPath sampled to the screen size and
 * rotates it by the degree read from the file. It rewrites the file in place at quality 70, then
 * sends message 0 without paths.
 */
package com.seltatro.business.utils;

import android.graphics.Bitmap;

import bitmap.ImageCompressor;

class CompressCameraThread extends Thread {
    final AddPicActivity activity;

    CompressCameraThread(AddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bm = ImageCompressor.decodeSampledBitmap(activity.mCameraPath, activity.metric.widthPixels, activity.metric.heightPixels);
        bm = ImageCompressor.rotateBitmap(bm, ImageCompressor.getBitmapDegree(activity.mCameraPath));
        ImageCompressor.compressBitmap(bm, 70, activity.mCameraPath, true);
        activity.handler.sendEmptyMessage(0);
    }
}
