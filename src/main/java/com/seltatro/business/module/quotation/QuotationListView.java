/*
 * Callbacks through which list loads and order receipt are reported to the screen, extending
 * LoadingView. QuotationListActivity implements them.
 */
package com.seltatro.business.module.quotation;

import com.seltatro.business.module.quotation.bean.QuotationListBean;
import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingView;

public interface QuotationListView extends LoadingView {

    void getQuotationListSuccess (QuotationListBean bean);

    void getQuotationListFailed();

    void receiveOrderSuccess(int position);

    void receiveOrderError (RestError error);
}
