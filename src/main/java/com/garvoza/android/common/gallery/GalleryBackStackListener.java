/*
 * Watches the gallery activity's fragment back stack and hides the completion text after any
 * change that leaves the activity's fragment missing or not visible.
 */
package com.garvoza.android.common.gallery;

import android.support.v4.app.FragmentManager;
import android.view.View;

class GalleryBackStackListener implements FragmentManager.OnBackStackChangedListener {
    final XKGalleryActivity activity;

    GalleryBackStackListener(XKGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.mFragment == null || !activity.mFragment.isVisible()) {
            activity.mCompleteText.setVisibility(View.GONE);
        }
    }
}
