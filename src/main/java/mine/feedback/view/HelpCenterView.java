/*
 * Screen callback that HelpCenterSubscriber calls with the loaded list of help center entries.
 */
package mine.feedback.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.HelpCenterBean;

import java.util.List;

public interface HelpCenterView extends LoadingView {
    public void getListSuccess(List<HelpCenterBean> helpCenterList);
}
