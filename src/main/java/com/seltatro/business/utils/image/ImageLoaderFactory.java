/*
 * create ignores its Context and returns a new instance on every call. display and its three
 * aliases, displayImage, load and loadImage, all end in one loadIntoView call on
 * ImageLoader.getInstance(). That call gets a ViewLoadCallback bound to the same ImageView, so the
 * result lands in that view.
 */
package com.seltatro.business.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.garvoza.android.common.image.ImageLoader;
import com.garvoza.android.common.image.ViewLoadCallback;

/**
 * 把网络或本地图片显示到 ImageView，由 ImageLoader 完成加载
 */
public class ImageLoaderFactory {

    public static ImageLoaderFactory create(Context context) {
        return new ImageLoaderFactory();
    }

    public void display(String pathOrUrl, ImageView imageView) {
        // loadIntoView takes urls and local paths alike; loadIntoImageView opens local files only.
        ImageLoader.getInstance().loadIntoView(pathOrUrl, imageView, new ViewLoadCallback(imageView, 0, 0));
    }

    public void displayImage(String pathOrUrl, ImageView imageView) {
        display(pathOrUrl, imageView);
    }

    public void load(String pathOrUrl, ImageView imageView) {
        display(pathOrUrl, imageView);
    }

    public void loadImage(String pathOrUrl, ImageView imageView) {
        display(pathOrUrl, imageView);
    }
}
