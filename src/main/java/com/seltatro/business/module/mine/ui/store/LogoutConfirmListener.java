/*
 * Handles the confirm button of the logout dialog by asking the activity's presenter to log out,
 * but only after a network check.
 */
package com.seltatro.business.module.mine.ui.store;

import android.content.DialogInterface;

import com.seltatro.business.utils.NetworkUtil;
import com.seltatro.business.utils.ToastUtil;

class LogoutConfirmListener implements android.content.DialogInterface.OnClickListener{
    final MyStoreActivity activity;

    LogoutConfirmListener(MyStoreActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Network type 0 shows the no-network toast and returns, so no logout request is made.
        if (NetworkUtil.getNetworkType(activity) == 0) {
            ToastUtil.showToast("未连接网络", false);
            return;
        }
        activity.mPresenter.logout();
    }
}
