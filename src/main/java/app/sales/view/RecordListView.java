/*
 * Screen contract for purchase records: LoadingView plus one callback for a loaded page and one
 * for failure.
 */
package app.sales.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.sales.bean.PurchaseRecordListBean;

public interface RecordListView extends LoadingView {
    void getRecordListFailed();
    void getRecordListSuccess(PurchaseRecordListBean result);
}
