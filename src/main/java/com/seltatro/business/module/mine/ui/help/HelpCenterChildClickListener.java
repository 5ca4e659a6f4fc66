/*
 * Opens the web page attached to a tapped help question. The group position indexes activity.mList
 * and the child position indexes that group's questionList, and the question's url is handed to
 * H5Activity.
 */
package com.seltatro.business.module.mine.ui.help;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.bean.QuestionBean;

class HelpCenterChildClickListener implements ExpandableListView.OnChildClickListener{
  final HelpCenterActivity activity;

  HelpCenterChildClickListener(HelpCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    //跳网页
    QuestionBean bean = activity.mList.get(groupPosition).questionList.get(childPosition);
    if(bean != null && bean.url != null && !TextUtils.isEmpty(bean.url)){
      H5Activity.launch(activity, bean.url);
    }
    // Returning false leaves the click unconsumed, so the list's default child-click handling
    // still runs.
    return false;
  }
}
