/*
 * Reads the customer-service phone from the shared UserSession at tap time, so a number stored
 * after the toolbar was built is still used. With no number stored, it shows a toast and dials
 * nothing.
 */
package com.seltatro.business.module.main;

import android.text.TextUtils;
import android.view.View;

import com.seltatro.business.utils.PhoneUtils;
import com.seltatro.business.utils.ToastUtil;

import app.user.UserSession;

/** The home toolbar's customer-service icon: dials the service phone the home page stored. */
class FirstPageChatClickListener implements View.OnClickListener {
    final FirstPageFragment fragment;

    FirstPageChatClickListener(FirstPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String phone = UserSession.getInstance().getServicePhone();
        // TextUtils.isEmpty covers both null and "", so a missing number and a blank one both get
        // the toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("暂无客服电话", false);
        } else {
            PhoneUtils.dial(fragment.getActivity(), phone);
        }
    }
}
