/*
 * View contract that, on top of LoadingView, receives the loaded first page or the RestError of a
 * failed load.
 */
package app.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.main.bean.FirstPageBean;
import com.seltatro.business.protocol.helper.RestError;

public interface FirstPageView extends LoadingView {

    public void showFirstPage(FirstPageBean result);

    public void showError(RestError error);

}
