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
 * Target for local-file loads. It follows the same callback and tracking flow as ViewLoadTarget.
 */
class FileLoadTarget extends k_2<View, aa.b_2> {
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
     * After super.d(), an ImageView loses its bitmap, and any other view gets a transparent
     * background.
     */
    @Override
    public void d() {
        super.d();
        if (a instanceof ImageView) {
            ((ImageView) this.a).setImageBitmap(null);
        } else {
            this.a.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Always reports success with isCircular false, then removes itself from the loader's list.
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
     * A failure passes the error drawable on and also removes the target from tracking.
     */
    @Override
    public void a(Exception e, Drawable errorDrawable) {
        super.a(e, errorDrawable);
        this.callback.onError(errorDrawable);
        loader.targets.remove(this);
    }

    /**
     * Only a 0 by 0 size defers to super. For example, 0 by 300 is reported as is.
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
