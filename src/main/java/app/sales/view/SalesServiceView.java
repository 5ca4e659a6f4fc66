/*
 * Screen contract for sales services: a loaded service list and a confirmed service check.
 */
package app.sales.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.sales.bean.SalesServiceListBean;

public interface SalesServiceView extends LoadingView{
    void getServiceSuccess(SalesServiceListBean result);
    void checkServiceSuccess();
}
