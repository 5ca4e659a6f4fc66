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
    // which is not checked, so any dialog button given this listener submits.
    SpringBody springBody = new SpringBody();
    springBody.setCareShopId(UserSession.getInstance().getBusinessId());
    // The times come from springInfo as the time picker last set them, and the price is the
    // field's raw text.
    springBody.setServiceStartTime(fragment.springInfo.getServiceStartTime());
    springBody.setServiceEndTime(fragment.springInfo.getServiceEndTime());
    springBody.setSpringPrice(fragment.etSpringPrice.getText().toString());
    // This path always sends status 1.
    springBody.setSpringStatus(1);
    fragment.presenter8.modifySpringInfo(springBody);
  }
}
