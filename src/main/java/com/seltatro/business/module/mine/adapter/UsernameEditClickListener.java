/*
 * Handles a tap on one row's modify control by opening the edit screen in edit mode with that
 * row's phone number.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.mine.ui.phone.LoginUsernameActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameEditActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UsernameEditClickListener implements View.OnClickListener {
    final LoginUsernameAdapter adapter;
    final String phone;

    UsernameEditClickListener(final LoginUsernameAdapter adapter, final String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Needs the adapter's context to be a LoginUsernameActivity, which starts this intent for
        // result with request code 1; any other context makes the cast below throw.
        final Intent intent = new Intent(adapter.context, LoginUsernameEditActivity.class);
        intent.putExtra("mode", "edit");
        intent.putExtra("phone", phone);
        ((LoginUsernameActivity) adapter.context).startActivityForResult(intent, 1);
        NBSEventTraceEngine.onClickEventExit();
    }
}
