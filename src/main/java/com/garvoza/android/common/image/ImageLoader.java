/*
 * Singleton front end over Glide that loads an image from a path or URL into a view and reports
 * the result through LoadCallback. init must run first: it stores the context and config, routes
 * Glide's URL loads through an OkHttp client with 15-second timeouts, and raises Glide's memory
 * category. loadIntoView passes the string to Glide as given, while loadIntoImageViewWithCallback
 * and loadResized load it as a local File, waiting for layout through PreDrawListener when the
 * view has no size yet. The target of each started request goes into targets, which cancelAll
 * clears.
 */
package com.garvoza.android.common.image;

import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.squareup.okhttp.OkHttpClient;

import util.DensityUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageLoader implements ImageLoaderConfig {
    private ImageLoader() {
    }

    private static ImageLoader instance;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    private Context context;

    private ImageLoaderConfigBuilder config;
    private static int maxWidth = 0, maxHeight = 0;

    /**
     * Requests still in flight; each load adds its target, targets remove themselves on success or
     * failure, and cancelAll clears the rest.
     */
    List<Target> targets = new ArrayList<>();

    public void init(Context context, ImageLoaderConfigBuilder config) {
        this.context = context;
        this.config = config;
        maxWidth = DensityUtil.getScreenWidth(context);
        maxHeight = DensityUtil.getScreenHeight(context);

        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(15, TimeUnit.SECONDS);
        client.setWriteTimeout(15, TimeUnit.SECONDS);
        // Glide loads GlideUrl models through this OkHttp client, so URL requests use its
        // 15-second timeouts.
        Glide.get(context).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));

        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH);
    }

    public void loadIntoView(String pathOrUrl, View view, final LoadCallback cb) {
        // Zero width and height make the target measure the view itself.
        loadWithSize(pathOrUrl, 0, 0, view, cb);
    }

    /**
     * width 和 height 都为 0 时使用 View 自身的尺寸
     */
    private void loadWithSize(String pathOrUrl, int width, int height, View view, final LoadCallback cb) {
        // An empty path never starts a request. The callback gets the error drawable, but only
        // when an error resource is configured.
        if (TextUtils.isEmpty(pathOrUrl)) {
            if (config.getErrorRes() != 0) {
                cb.onError(context.getResources().getDrawable(config.getErrorRes()));
            }
        } else {
            // The same view is passed both as Glide's view and as the target view.
            ViewLoadTarget target = new ViewLoadTarget(this, view, view, cb, width, height);
            DrawableTypeRequest<String> dcb = Glide.
                    with(context).
                    load(pathOrUrl);
            // Only the FIT_ scale types and CENTER_CROP map to a Glide transform; any other scale
            // type, or a view that is not an ImageView, loads without one.
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                ImageView.ScaleType scaleType = imageView.getScaleType();
                if (scaleType != null) {
                    switch (scaleType) {
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            dcb.fitCenter();
                            break;
                        case CENTER_CROP:
                            dcb.centerCrop();
                            break;
                    }
                }
            }
            dcb.placeholder(config.getPlaceholderRes())
                    .error(config.getErrorRes()) // 请求失败显示的图片
                    .dontAnimate()
                    .into(target);
            // Tracked so cancelAll can clear the request if it has not finished.
            targets.add(target);
        }
    }

    private static LoadCallback createCallback(View view, int placeholderRes, int errorRes) {
        // errorRes is passed before placeholderRes to match ViewLoadCallback's constructor order.
        return new ViewLoadCallback(view, errorRes, placeholderRes);
    }

    public void loadIntoImageView(String pathOrUrl, ImageView imageView) {
        // Both override resources are zero, so the callback shows the placeholder and error
        // drawables that the request supplies.
        loadIntoImageViewWithCallback(pathOrUrl, imageView, createCallback(imageView, 0, 0));
    }

    public void loadIntoImageViewWithCallback(String pathOrUrl, ImageView imageView, final LoadCallback cb) {
        if (TextUtils.isEmpty(pathOrUrl)) {
            if (config.getErrorRes() != 0) {
                cb.onError(context.getResources().getDrawable(config.getErrorRes()));
            }
        } else {
            // A view that has not been laid out reports 0x0, so the load waits until just before
            // its first draw, when its measured size is known; if only one side is zero, the load
            // starts at once with that size.
            if (imageView.getWidth() == 0 && imageView.getHeight() == 0) {
                imageView.getViewTreeObserver().addOnPreDrawListener(
                        new PreDrawListener(this, imageView, pathOrUrl, cb)
                );
            } else {
                loadResized(pathOrUrl, imageView, imageView.getWidth(), imageView.getHeight(), cb);
            }
        }
    }

    /**
     * The path is loaded as a local file, not as a URL.
     */
    public void loadResized(String path, ImageView imageView, int width, int height, final LoadCallback cb) {
        if (TextUtils.isEmpty(path)) {
            if (config.getErrorRes() != 0) {
                cb.onError(context.getResources().getDrawable(config.getErrorRes()));
            }
        } else {
            FileLoadTarget target = new FileLoadTarget(this, imageView, cb, width, height);
            DrawableTypeRequest<File> fcb = Glide.
                    with(context).
                    load(new File(path));
            // Always true for a non-null imageView, so its scale type is always checked.
            if (imageView instanceof ImageView) {
                ImageView.ScaleType scaleType = imageView.getScaleType();
                if (scaleType != null) {
                    switch (scaleType) {
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            fcb.fitCenter();
                            break;
                        case CENTER_CROP:
                            fcb.centerCrop();
                            break;
                    }
                }
            }
            fcb.placeholder(config.getPlaceholderRes())
                    .error(config.getErrorRes()) // 请求失败显示的图片
                    .dontAnimate()
                    .into(target);
            targets.add(target);
        }
    }

    public void cancelAll() {
        // Does nothing before init, while context is still null; otherwise clears every tracked
        // request and then empties the list.
        if (context != null) {
            for (Target target : targets) {
                Glide.clear(target);
            }
            targets.clear();
        }
    }

    /**
     * Callback that ignores every event, for loads whose result the caller does not need.
     */
    public static class EmptyLoadCallback implements LoadCallback {

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void onSuccess(Bitmap bitmap, boolean isCircular) {
        }

        @Override
        public void onError(Drawable errorDrawable) {
        }

    }

    /**
     * onPrepareLoad comes when a request starts, then either onSuccess or onError; for an empty
     * path onError is called directly, with no onPrepareLoad, and only when an error resource is
     * configured.
     */
    public interface LoadCallback {
        void onPrepareLoad(Drawable placeHolderDrawable);

        void onSuccess(Bitmap bitmap, boolean isCircular);


        void onError(Drawable errorDrawable);
    }
}
