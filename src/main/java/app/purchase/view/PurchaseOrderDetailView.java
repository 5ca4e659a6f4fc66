/*
 * Interface for a purchase order detail view. It receives the loaded order, and the new status
 * string after a status change.
 */
package app.purchase.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;

public interface PurchaseOrderDetailView extends LoadingView {

    void getDetailSuccess(PurchaseOrderBean bean);

    void modifyOrderStatusSuccess(String orderStatus);
}
