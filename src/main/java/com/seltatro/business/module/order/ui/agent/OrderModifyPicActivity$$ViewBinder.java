/*
 * ButterKnife binder for OrderModifyPicActivity: bind looks up the required grid, remark box and
 * submit button in source, throwing if any is missing, and wires the button to processClick.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatro.business.R;

public class OrderModifyPicActivity$$ViewBinder<T extends OrderModifyPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_pics, "field 'gv_pics'");
    target.gv_pics = finder.castView(view, R.id.gv_pics, "field 'gv_pics'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.btn_submit_pic, "method 'processClick'");
    // The anonymous DebouncingOnClickListener passes the clicked view on, so processClick's id
    // switch sees btn_submit_pic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.processClick(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the button keeps its listener.
   */
  @Override public void unbind(T target) {
    target.gv_pics = null;
    target.etRemark = null;
  }
}
