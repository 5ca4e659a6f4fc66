/*
 * Click handler for the gallery's done control: it returns the fragment's selected paths to the
 * caller under the key "exist_paths" with result code 3, then finishes the activity.
 */
package com.garvoza.android.common.gallery;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GalleryDoneListener implements View.OnClickListener {
    final XKGalleryActivity activity;

    GalleryDoneListener(XKGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent data = new Intent();
        // mFragment must already be set when the click arrives, since it is dereferenced without a
        // check.
        data.putStringArrayListExtra("exist_paths", activity.mFragment.getSelectedPaths());
        activity.setResult(3, data);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
