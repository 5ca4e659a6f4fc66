/*
 * View contract for the user's activity list, adding a success callback with the ActivityBean list
 * to LoadingView.
 */
package aw;

import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;

import app.presenter2.LoadingView;

import java.util.List;

public interface MyActivityListView extends LoadingView{
    void getMyActivityListSuccess(List<ActivityBean> activityBeans);
}
