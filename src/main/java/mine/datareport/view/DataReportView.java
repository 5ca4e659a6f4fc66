/*
 * Screen callbacks for the data report page on top of LoadingView: one for a RestError, one for
 * the loaded report list.
 */
package mine.datareport.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.DataReportBean;
import com.seltatro.business.protocol.helper.RestError;

import java.util.List;

public interface DataReportView extends LoadingView {
    public void showError(RestError restError);
    public void showDataReports(List<DataReportBean> dataReports);
}
