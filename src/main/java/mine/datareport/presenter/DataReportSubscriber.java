/*
 * Forwards a data report list, or a RestError, from DataReportPresenter to its view.
 */
package mine.datareport.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.DataReportBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

class DataReportSubscriber extends LoadingSubscriber<List<DataReportBean>> {
    final DataReportPresenter presenter;

    DataReportSubscriber(DataReportPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError restError) {
        // Shows the error on the view and returns true, where the other subscribers in these files
        // return false.
        presenter.getView().showError(restError);
        return true;
    }

    @Override
    public void onSuccess(List<DataReportBean> dataReportList) {
        // The list is passed on as received, empty or not.
        presenter.getView().showDataReports(dataReportList);
    }
}
