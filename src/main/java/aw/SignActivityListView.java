/*
 * View contract that adds a showActivityList callback for a loaded ActivityBean list to
 * LoadingView.
 */
package aw;

import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;

import app.presenter2.LoadingView;

import java.util.List;

public interface SignActivityListView extends LoadingView{
    void showActivityList(List<ActivityBean> activityBeans);
}
