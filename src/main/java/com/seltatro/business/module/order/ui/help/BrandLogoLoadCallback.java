/*
 * Receives the result of a load started for OrderLocationSelectActivity. On success it stores the
 * bitmap in mBrandLogo and calls refreshMark so the mark is redrawn with the logo.
 */
package com.seltatro.business.module.order.ui.help;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.garvoza.android.common.image.ImageLoader;

class BrandLogoLoadCallback implements ImageLoader.LoadCallback {
    final OrderLocationSelectActivity activity;

    BrandLogoLoadCallback(OrderLocationSelectActivity orderLocationSelectActivity) {
        
        this.activity = orderLocationSelectActivity;
    }

    /**
     * Nothing happens before loading or on error, so mBrandLogo keeps whatever value it had.
     */
    public void onPrepareLoad(Drawable drawable) {
    }

    public void onSuccess(Bitmap bitmap, boolean z) {
        this.activity.mBrandLogo = bitmap;
        this.activity.refreshMark();
    }

    public void onError(Drawable drawable) {
    }
}
