/*
 * Reacts to changes in the push preferences by showing any pending activity or order dialog on the
 * owning activity and then clearing the flag that asked for it.
 */
package com.seltatro.business.app;

import android.content.SharedPreferences;

import common.PreferenceHelper;

/**
 * PUSH Preference Changed Listener
 */
class PushPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final BaseFragmentActivity activity;

    PushPreferenceListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The changed key is ignored; every change rechecks both flags, and the dialog values are
        // read from "YCDD_BUSINESS_SP" through PreferenceHelper.
        if (sharedPreferences.contains("is_h5_push")) {
            activity.showActivityDialog(PreferenceHelper.getPreferences(activity,
                    "YCDD_BUSINESS_SP").getString("h5_url", ""));
            // apply updates the in-memory value at once, so the change notice caused by this
            // removal finds the flag gone and shows nothing more.
            sharedPreferences.edit().remove("is_h5_push").apply();
        }

        if (sharedPreferences.contains("is_order_push")) {
            activity.showOrderDialog(PreferenceHelper.getPreferences(activity, "YCDD_BUSINESS_SP")
                    .getInt("push_msg_type", 0), PreferenceHelper.getPreferences(activity,
                    "YCDD_BUSINESS_SP").getString("push_order_id", ""),
                    PreferenceHelper.getPreferences(activity, "YCDD_BUSINESS_SP").getString
                            ("push_order_title", ""), PreferenceHelper.getPreferences(activity,
                    "YCDD_BUSINESS_SP").getString("push_order_content", ""));
            sharedPreferences.edit().remove("is_order_push").apply();
        }
    }
}
