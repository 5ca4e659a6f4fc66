/*
 * View callbacks on top of LoadingView, delivering fetched TyreInfoBean data and a quotation
 * result typed only as Object.
 */
package app.quotation.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.quotation.bean.TyreInfoBean;

public interface TyreQuotationCallback extends LoadingView{
    void getTyreSuccess(TyreInfoBean result);
    void quotationSuccess(Object result);
}
