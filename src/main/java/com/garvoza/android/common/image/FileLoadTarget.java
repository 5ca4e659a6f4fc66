/*
 * Glide target that converts a finished drawable into a Bitmap for a LoadCallback and also passes
 * the load's start and failure to it. It gives Glide a fixed size unless both width and height are
 * zero, in which case the view's own size is measured. After success or failure it removes itself
 * from the loader's targets list, so cancelAll only clears loads that have not finished.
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

class FileLoadTarget extends ViewTarget<View, GlideDrawable> {
    final ImageLoader loader;
    final ImageLoader.LoadCallback callback;
    final int width, height;

    FileLoadTarget(ImageLoader loader, View view, ImageLoader.LoadCallback cb, int width, int height) {
        super(view);
        this.loader = loader;
        this.callback = cb;
        this.width = width;
        this.height = height;
    }

    /**
     * After super.onDestroy(), an ImageView loses its bitmap, and any other view gets a transparent
     * background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The type check decides how the view is emptied: an ImageView loses its bitmap, any other
        // view gets a transparent background.
        if (view instanceof ImageView) {
            ((ImageView) this.view).setImageBitmap(null);
        } else {
            this.view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // 将结果转为 Bitmap 传给回调
        if (resource instanceof GlideBitmapDrawable) {
            // A bitmap-backed result passes its bitmap on directly; GIFs and every other drawable
            // are rendered to a bitmap by ImageCompressor.toBitmap, and isCircular is always
            // false.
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
        // The callback receives the drawable Glide built from the configured placeholder resource.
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
        // Both values must be zero to fall back to measuring the view; for example, 200x0 is
        // passed to Glide as given.
        if (width == 0 && height == 0) {
            super.getSize(cb);
        } else {
            cb.onSizeReady(width, height);
        }
    }

}
