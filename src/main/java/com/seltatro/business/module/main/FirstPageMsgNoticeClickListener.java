package com.seltatro.business.module.main;

import android.view.View;

/** The home toolbar's message icon: opens the message notices. */
class FirstPageMsgNoticeClickListener implements View.OnClickListener {
    final FirstPageFragment fragment;

    FirstPageMsgNoticeClickListener(FirstPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MsgNoticeActivity.launch(fragment.getActivity());
    }
}
