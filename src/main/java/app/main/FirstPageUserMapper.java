/*
 * Runs as a side step on the first-page stream: loads the saved user, copies seven first-page
 * fields onto it and saves it, leaving the page itself unchanged for the view.
 */
package app.main;

import com.seltatro.business.module.login.bean.UserBean;
import com.seltatro.business.module.main.bean.FirstPageBean;

import rx.functions.Action1;
import app.user.UserSession;

class FirstPageUserMapper implements Action1<FirstPageBean> {

    final FirstPagePresenter presenter;

    FirstPageUserMapper(FirstPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(FirstPageBean bean) {
        UserBean user = UserSession.getInstance().loadUser();
        // Each nullable string is stored as an empty string instead, so six of the seven fields
        // are never saved as null; visitType is copied as is.
        user.setInsAgentUrl(bean.getInsAgentUrl() == null ? "" : bean.getInsAgentUrl());
        user.setHtml5Host(bean.getHtml5Host() == null ? "" : bean.getHtml5Host());
        user.setTwoDimensionCodeContent(bean.getTwoDimensionCodeContent() == null ? "" : bean.getTwoDimensionCodeContent());
        user.setVisitType(bean.getVisitType());
        user.setAvatar(bean.getAvatar() == null ? "" : bean.getAvatar());
        user.setServicePhone(bean.getServicePhone() == null ? "" : bean.getServicePhone());
        user.setSingleShopActivityMinCount(bean.getSingleShopActivityMinCount() == null ? "" : bean.getSingleShopActivityMinCount());

        UserSession.getInstance().saveUser(user);
    }
}
