/*
 * Dialog button handler that builds a SpringBody from the UserSession business id and the begin
 * time, end time and price text shown in SpringModeFragment, sets status 1, and sends it through
 * the fragment's springModifyPresenter.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.content.DialogInterface;

import app.user.UserSession;

import com.seltatro.business.module.mine.params.SpringBody;

class SpringSubmitClickListener implements DialogInterface.OnClickListener {
  final SpringModeFragment fragment;

  SpringSubmitClickListener(SpringModeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SpringBody springBody = new SpringBody();
    springBody.setCareShopId(UserSession.getInstance().getBusinessId());
    // The times and the price are the text shown on this page.
    springBody.setServiceStartTime(fragment.tvSpringBeginTime.getText().toString());
    springBody.setServiceEndTime(fragment.tvSpringEndTime.getText().toString());
    springBody.setSpringPrice(fragment.etSpringPrice.getText().toString());
    springBody.setSpringStatus(1);
    // The which argument is never checked, so any dialog button given this listener submits.
    fragment.springModifyPresenter.modifySpringInfo(springBody);
  }
}
