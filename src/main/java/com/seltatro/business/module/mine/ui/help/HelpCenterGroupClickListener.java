/*
 * Decides whether tapping a help group may expand it, looking the group up in activity.mList by
 * position.
 */
package com.seltatro.business.module.mine.ui.help;

import android.view.View;
import android.widget.ExpandableListView;

import com.seltatro.business.module.mine.bean.HelpCenterBean;

/**
 * ExpandableListView父布局的点击事件监听器
 */
class HelpCenterGroupClickListener implements ExpandableListView.OnGroupClickListener{
  final HelpCenterActivity activity;

  HelpCenterGroupClickListener(HelpCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    //没有问题的分组不展开
    HelpCenterBean bean = activity.mList.get(groupPosition);
    if(bean != null){
      if(bean.questionList == null || bean.questionList.size() == 0){
        // Returning true consumes the click, so a group whose questionList is null or empty never
        // expands. A group with zero questions, for example, stays closed.
        return true;
      }
    }
    // False lets the list expand or collapse as usual, and this also applies when the entry itself
    // is null.
    return false;
  }
}
