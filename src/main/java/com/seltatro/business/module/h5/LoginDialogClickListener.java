/*
 * Dialog button handler that sends the user back to login: with a network available it logs the
 * session out, opens the login screen, then finishes every other activity in the stack except the
 * one named LoginActivity.
 */
package com.seltatro.business.module.h5;

import android.content.DialogInterface;

import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.utils.NetworkUtil;
import com.seltatro.business.utils.ToastUtil;

import app.user.UserSession;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final H5Activity activity;

    LoginDialogClickListener(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Network type 0 is treated as offline: the user sees a toast and nothing else happens, so
        // the session stays logged in.
        if (NetworkUtil.getNetworkType(XKApplication.getInstance()) == 0) {
            ToastUtil.showToast("未连接网络", false);
            return;
        }
        UserSession.getInstance().logout2();
        LoginActivity.launch(this.activity);
        ActivityStack.getInstance().finishActivitiesExceptName(LoginActivity.class.getSimpleName());
    }
}
