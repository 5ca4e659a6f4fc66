/*
 * Screen contract for the sales list: a loaded SalesListBean or a failed load.
 */
package app.sales.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.sales.bean.SalesListBean;

public interface SalesListView extends LoadingView {
    void showSalesList(SalesListBean salesListBean);
    void showListFailed();
}
