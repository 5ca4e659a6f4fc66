/*
 * Implements the picker library's ImageLoader with Glide. Each call loads the file at path, shows
 * the given drawable both while loading and on failure, and scales the image to width by height
 * with a center crop.
 */
package com.seltatro.business.gallary.loader;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Draws the picker's thumbnails with Glide, cropped to the requested size.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The path is wrapped in a File, so it must be a local file path; Glide.with(activity)
        // ties the request to that activity's lifecycle.
        Glide.with(activity)
                .load(new File(path))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }
}
