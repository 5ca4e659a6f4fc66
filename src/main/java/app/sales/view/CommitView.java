/*
 * Screen contract for a sales commit: LoadingView plus one callback carrying the commit result.
 */
package app.sales.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;

public interface CommitView extends LoadingView {
    void commitSuccess(SalesCommitResultBean result);
}
