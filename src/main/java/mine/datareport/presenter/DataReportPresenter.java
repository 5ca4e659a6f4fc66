/*
 * Fetches data report entries for a start time and filter type and passes them, or a RestError, to
 * DataReportView through DataReportSubscriber.
 */
package mine.datareport.presenter;

import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.DataReportBean;
import com.seltatro.business.protocol.service.MyService;

import app.rx.RxSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mine.datareport.view.DataReportView;

public class DataReportPresenter extends ViewHolder<DataReportView> {
    protected MyService myService;

    @Inject
    public DataReportPresenter(MyService myService) {
        this.myService = myService;
    }

    public void loadDataReports(String start_time, final int filterType) {
        // The 3-second timeout wraps the service call itself, before the scheduler transform; a
        // response slower than that ends in a TimeoutException instead of data.
        myService.getDataReportList(start_time, filterType)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(RxSchedulers.<List<DataReportBean>>applySchedulers())
                .subscribe(new DataReportSubscriber(this, this));
    }

}
