/*
 * View callbacks on top of LoadingView, delivering fetched ServiceInfoBean data and a quotation
 * result typed only as Object.
 */
package app.quotation.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.quotation.bean.ServiceInfoBean;

public interface TakeCareQuotationCallback extends LoadingView{
    void getTakeCareSuccess(ServiceInfoBean result);
    void quotationSuccess(Object result);
}
