package com.garvoza.android.common.image;

import ai.h_2;
import ai.k_2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import bitmap.ImageCompressor;

import com.bumptech.glide.load.resource.bitmap.m_2;

/**
 * Delivers a loaded result to a LoadCallback as a Bitmap, with an optional fixed request size.
 */
class ViewLoadTarget extends k_2<View, aa.b_2> {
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
     * After super.d(), empties the view: an ImageView loses its bitmap, and any other view gets a
     * transparent background.
     */
    @Override
    public void d() {
        super.d();
        if (targetView instanceof ImageView) {
            ((ImageView) a).setImageBitmap(null);
        } else {
            a.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Every resource type ends in onSuccess with isCircular false, then the target drops out of
     * the loader's list.
     */
    @Override
    public void a(aa.b_2 resource, ah.c_2 glideAnimation) {
        // 将结果转为 Bitmap 传给回调
        if (resource instanceof m_2) {
            callback.onSuccess(((m_2) resource).b(), false);
        } else if (resource instanceof ac.b_2) {
            callback.onSuccess(ImageCompressor.toBitmap(resource), false);
        } else {
            callback.onSuccess(ImageCompressor.toBitmap(resource), false);
        }
        loader.targets.remove(this);
    }

    @Override
    public void b(Drawable placeholder) {
        super.b(placeholder);
        callback.onPrepareLoad(placeholder);
    }

    /**
     * A failure also removes the target, so cancelAll no longer reaches it.
     */
    @Override
    public void a(Exception e, Drawable errorDrawable) {
        super.a(e, errorDrawable);
        this.callback.onError(errorDrawable);
        loader.targets.remove(this);
    }

    /**
     * When both sides are 0, the size comes from super. Any other pair is reported unchanged, so
     * (200, 0) is passed as 200 by 0.
     */
    @Override
    public void a(h_2 cb) {
        if (width == 0 && height == 0) {
            super.a(cb);
        } else {
            cb.a(width, height);
        }
    }

}
