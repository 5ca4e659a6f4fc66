/*
 * View callbacks on top of LoadingView, delivering fetched PaintInfoBean data and a quotation
 * result typed only as Object.
 */
package app.quotation.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.quotation.bean.PaintInfoBean;

public interface PaintQuotationCallback extends LoadingView {
    void getPaintSuccess(PaintInfoBean result);
    void quotationSuccess(Object result);
}
