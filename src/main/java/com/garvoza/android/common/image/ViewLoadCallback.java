/*
 * Default LoadCallback that shows load results directly on a view: an ImageView gets the image as
 * its content, and any other view gets it as its background. A non-zero errorRes or placeholderRes
 * replaces the drawable Glide supplies for that state, while zero keeps Glide's drawable.
 */
package com.garvoza.android.common.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public final class ViewLoadCallback implements ImageLoader.LoadCallback {
    final View view;
    final int errorRes;
    final int placeholderRes;

    public ViewLoadCallback(View view, int errorRes, int placeholderRes) {
        super();
        this.view = view;
        this.errorRes = errorRes;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void onSuccess(Bitmap bitmap, boolean isCircular) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageBitmap(bitmap);
        } else {
            // setBackground exists only from API 16; older devices use setBackgroundDrawable
            // instead.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(new BitmapDrawable(bitmap));
            } else {
                view.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    @Override
    public void onError(Drawable errorDrawable) {
        Drawable fd = errorDrawable;
        // A configured errorRes takes precedence; with zero, as in ImageLoader.loadIntoImageView,
        // the drawable from the request is shown, and that drawable may be null.
        if (errorRes != 0) {
            fd = view.getResources().getDrawable(errorRes);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(fd);
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(fd);
            } else {
                view.setBackgroundDrawable(fd);
            }
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        Drawable fd = placeHolderDrawable;
        // Same rule as onError: a non-zero placeholderRes replaces the placeholder Glide passes
        // in.
        if (placeholderRes != 0) {
            fd = view.getResources().getDrawable(placeholderRes);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(fd);
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(fd);
            } else {
                view.setBackgroundDrawable(fd);
            }
        }
    }
}
