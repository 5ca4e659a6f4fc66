/*
 * Thread that waits for a Glide bitmap future and posts a ShareBitmapRunnable with the result to
 * the main looper, carrying the share settings it holds. run blocks on get() until the bitmap is
 * loaded.
 */
package com.seltatro.business.module.h5;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

class ShareBitmapThread extends Thread {
    final FutureTarget bitmapFuture;
    final int platform;
    final int shareType;
    final String text;
    final String title;
    final String url;
    final H5Activity activity;

    ShareBitmapThread(H5Activity h5Activity, FutureTarget bitmapSimpleTarget, int i, String str, String str2, String str3, int i2) {
        this.activity = h5Activity;
        this.bitmapFuture = bitmapSimpleTarget;
        this.shareType = i;
        this.title = str;
        this.text = str2;
        this.url = str3;
        this.platform = i2;
    }

    public void run() {
        try {
            // If loading is interrupted or fails, the exception is only printed and nothing is
            // posted, so no share happens and the future is not cleared.
            new Handler(Looper.getMainLooper()).post(new ShareBitmapRunnable(this, (Bitmap) this.bitmapFuture.get()));
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e2) {
            e2.printStackTrace();
        }
    }
}
