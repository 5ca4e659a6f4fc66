// Stand-in for the Getui push SDK's PushManager (push service, not here): starts nothing, sends no receipts.
package com.igexin.sdk;

import android.content.Context;

/** Pushes reach the app as the broadcast its receiver is registered for (action 10001 payload, 10002 client id). */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** Nothing is sent, so the receipt is never delivered. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
