/*
 * Handles the confirm button of the activity-push dialog by cancelling the notification with id
 * 15556 and opening H5Activity on the stored url.
 */
package com.seltatro.business.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.seltatro.business.module.h5.H5Activity;

class H5PushDialogListener implements DialogInterface.OnClickListener {
    final BaseFragmentActivity activity;
    final String url;

    H5PushDialogListener(BaseFragmentActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null or empty url makes the click a no-op; the page opens from the current top
        // activity.
        if (!TextUtils.isEmpty(url)) {
            NotificationManager nma = (NotificationManager) XKApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            nma.cancel(15556);
            H5Activity.launch(ActivityStack.getInstance().getTopActivity(), url,
                    "h5_behavior");
        }
    }
}
