/*
 * Screen contract for a sales detail screen: one callback for loaded details and one for the
 * result of sending the activity again.
 */
package app.sales.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;
import com.seltatro.business.module.sales.bean.SalesDetailBean;

public interface SalesDetailView extends LoadingView {
    void getDetailSuccess(SalesDetailBean result);
    void releaseAgainSuccess(SalesCommitResultBean result);
}
