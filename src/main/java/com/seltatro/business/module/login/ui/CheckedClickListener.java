/*
 * Toggles the login screen's agreement flag when the checkbox image is tapped. It swaps the icon
 * and enables or disables the login button to match, so login can only be pressed while isChecked
 * is true.
 */
package com.seltatro.business.module.login.ui;

import android.graphics.Color;
import android.view.View;

import com.seltatro.business.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CheckedClickListener implements View.OnClickListener {
  final LoginActivity activity;

  CheckedClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The enter and exit trace calls bracket the handler, and the exit call runs after either
    // branch.
    NBSEventTraceEngine.onClickEventEnter(view, this);
      if (activity.isChecked) {
        activity.isChecked = false;
        activity.mChecked.setImageResource(R.mipmap.icon_login_unsel);
        activity.mLogin.setEnabled(false);
        // Besides disabling the button, its text is dimmed so the blocked state is visible.
        activity.mLogin.setTextColor(Color.parseColor("#7fffffff"));
      } else {
        activity.isChecked = true;
        activity.mLogin.setEnabled(true);
        activity.mChecked.setImageResource(R.mipmap.icon_login_sel);
        activity.mLogin.setTextColor(activity.getResources().getColor(R.color.white));
      }
    NBSEventTraceEngine.onClickEventExit();
  }
}
