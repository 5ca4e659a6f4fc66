/*
 * Main-thread step that shares a loaded bitmap using the settings held by its ShareBitmapThread,
 * then releases the Glide request.
 */
package com.seltatro.business.module.h5;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

class ShareBitmapRunnable implements Runnable {
    final Bitmap bitmap;
    final ShareBitmapThread shareThread;

    ShareBitmapRunnable(ShareBitmapThread shareBitmapThread, Bitmap bitmap) {
        this.shareThread = shareBitmapThread;
        this.bitmap = bitmap;
    }

    public void run() {
        // shareType 1 shares title, text, image and link; any other value shares the picture alone
        // to the chosen platform.
        if (this.shareThread.shareType == 1) {
            this.shareThread.activity.share(this.shareThread.title, this.shareThread.text, this.bitmap, this.shareThread.url, this.shareThread.platform, this.shareThread.activity.api);
        } else {
            this.shareThread.activity.sharePic(this.bitmap, this.shareThread.platform);
        }
        // The future is cleared after either share path, freeing Glide's hold on the bitmap.
        Glide.clear(this.shareThread.bitmapFuture);
    }
}
