/*
 * Screen callback on top of LoadingView that ServiceOnlineSubscriber calls with the loaded
 * ServiceOnlineBean list.
 */
package mine.serviceonline.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.ServiceOnlineBean;

import java.util.List;

public interface ServiceOnlineView extends LoadingView {
     void getDataSuccess(List<ServiceOnlineBean> serviceOnlineList);
}
