/*
 * View contract that adds a success callback carrying a BusinessDataBean list to LoadingView.
 */
package ax;

import com.seltatro.business.module.mine.bean.BusinessDataBean;

import app.presenter2.LoadingView;

import java.util.List;

public interface BusinessListView extends LoadingView{
    void getBusinessListSuccess(List<BusinessDataBean> list);
}
