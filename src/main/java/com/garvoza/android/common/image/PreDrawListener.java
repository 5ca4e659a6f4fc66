/*
 * One-shot listener that delays an image load until just before the view is drawn, when it has
 * been measured. It removes itself first so the load starts only once, then calls loadResized with
 * the measured size; returning true lets the current draw go ahead.
 */
package com.garvoza.android.common.image;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ImageView view;
    final String path;
    final ImageLoader loader;
    final ImageLoader.LoadCallback callback;

    PreDrawListener(ImageLoader loader, ImageView view, String path, ImageLoader.LoadCallback cb) {
        this.loader = loader;
        this.view = view;
        this.path = path;
        this.callback = cb;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(
                this);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        loader.loadResized(path, view, width, height, callback);
        return true;
    }
}
