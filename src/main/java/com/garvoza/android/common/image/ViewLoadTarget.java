/*
 * Glide target that converts a finished load into a Bitmap for a LoadCallback and passes load
 * start and failure to it as well. It keeps a separate targetView, used only to choose how
 * onDestroy empties the view; ImageLoader passes the same view for both. It gives Glide a fixed
 * width and height unless both are zero, in which case the view is measured. On success or failure
 * the target removes itself from the loader's targets list.
 */
package com.garvoza.android.common.image;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import bitmap.ImageCompressor;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;

class ViewLoadTarget extends ViewTarget<View, GlideDrawable> {
    final View targetView;
    final ImageLoader loader;
    final ImageLoader.LoadCallback callback;
    final int width, height;

    ViewLoadTarget(ImageLoader loader, View view, View targetView, ImageLoader.LoadCallback cb, int width, int height) {
        super(view);
        this.loader = loader;
        this.targetView = targetView;
        this.callback = cb;
        this.width = width;
        this.height = height;
    }

    /**
     * After super.onDestroy(), empties the view: an ImageView loses its bitmap, and any other view gets a
     * transparent background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The type is tested on targetView, but the change is made to view; ImageLoader passes the
        // same object for both.
        if (targetView instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // 将结果转为 Bitmap 传给回调
        if (resource instanceof GlideBitmapDrawable) {
            // A bitmap-backed result passes its bitmap on directly; GIFs and every other drawable
            // are converted by ImageCompressor.toBitmap, and isCircular is always false.
            callback.onSuccess(((GlideBitmapDrawable) resource).getBitmap(), false);
        } else if (resource instanceof GifDrawable) {
            callback.onSuccess(ImageCompressor.toBitmap(resource), false);
        } else {
            callback.onSuccess(ImageCompressor.toBitmap(resource), false);
        }
        loader.targets.remove(this);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The callback receives the placeholder drawable that Glide built from the configured
        // resource.
        callback.onPrepareLoad(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        this.callback.onError(errorDrawable);
        loader.targets.remove(this);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // For example, 0x0 falls back to the view's laid-out size, while 0x200 is passed to Glide
        // as given.
        if (width == 0 && height == 0) {
            super.getSize(cb);
        } else {
            cb.onSizeReady(width, height);
        }
    }

}
