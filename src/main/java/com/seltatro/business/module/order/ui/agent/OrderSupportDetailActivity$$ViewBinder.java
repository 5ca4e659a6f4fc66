/*
 * Binds the detail screen's views to its fields and wires up its click handlers. bind looks up
 * each view by id in the source and casts it into the matching field of the target. Four of those
 * views, btn_commit, layout_contact_diandian, rl_modify_area and layout_contact, also get a click
 * listener that forwards to target.dealOnClick. unbind nulls the same fields afterwards, so bind
 * must run before the activity touches any bound field.
 */
package com.seltatro.business.module.order.ui.agent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatro.business.R;

public class OrderSupportDetailActivity$$ViewBinder<T extends OrderSupportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails here,
   * during binding, rather than later as a null field. The quoted text after each id is used only
   * to describe the field or method in that failure. The local view variable is reused for each
   * lookup, and target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView locates the view, and castView converts it to
    // the field's declared type, for example ScrollView for svContent.
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.tv_car_name, "field 'tvCarName'");
    view = finder.findRequiredView(source, R.id.tv_car_desc, "field 'tvCarDesc'");
    target.tvCarDesc = finder.castView(view, R.id.tv_car_desc, "field 'tvCarDesc'");
    view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
    target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
    // The description names both the field and dealOnClick because this id is used twice: once to
    // fill layoutModifyArea and once to attach the click listener below.
    view = finder.findRequiredView(source, R.id.rl_modify_area, "field 'layoutModifyArea' and method 'dealOnClick'");
    target.layoutModifyArea = finder.castView(view, R.id.rl_modify_area, "field 'layoutModifyArea'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap cannot call
    // dealOnClick twice at once. That matters most for btn_commit, where each call can send an
    // accept request or open a photo screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_license_area, "field 'layoutLicenseArea'");
    target.layoutLicenseArea = finder.castView(view, R.id.ll_license_area, "field 'layoutLicenseArea'");
    view = finder.findRequiredView(source, R.id.ll_addtional_area, "field 'layoutAddtionalArea'");
    target.layoutAddtionalArea = finder.castView(view, R.id.ll_addtional_area, "field 'layoutAddtionalArea'");
    view = finder.findRequiredView(source, R.id.ll_finish_area, "field 'layoutFinishArea'");
    target.layoutFinishArea = finder.castView(view, R.id.ll_finish_area, "field 'layoutFinishArea'");
    view = finder.findRequiredView(source, R.id.layout_order_flow_container, "field 'layoutOrderFlowContainer'");
    target.layoutOrderFlowContainer = finder.castView(view, R.id.layout_order_flow_container, "field 'layoutOrderFlowContainer'");
    view = finder.findRequiredView(source, R.id.layout_violation_container, "field 'layoutViolationContainer'");
    target.layoutViolationContainer = finder.castView(view, R.id.layout_violation_container, "field 'layoutViolationContainer'");
    view = finder.findRequiredView(source, R.id.lv_violation_detail, "field 'lvViolationDetail'");
    target.lvViolationDetail = finder.castView(view, R.id.lv_violation_detail, "field 'lvViolationDetail'");
    view = finder.findRequiredView(source, R.id.layout_license_container, "field 'layoutLicenseContainer'");
    target.layoutLicenseContainer = finder.castView(view, R.id.layout_license_container, "field 'layoutLicenseContainer'");
    view = finder.findRequiredView(source, R.id.layout_addtional_container, "field 'layoutAddtionalContainer'");
    target.layoutAddtionalContainer = finder.castView(view, R.id.layout_addtional_container, "field 'layoutAddtionalContainer'");
    view = finder.findRequiredView(source, R.id.layout_finish_proof_container, "field 'layoutFinishProofContainer'");
    target.layoutFinishProofContainer = finder.castView(view, R.id.layout_finish_proof_container, "field 'layoutFinishProofContainer'");
    view = finder.findRequiredView(source, R.id.layout_contact_diandian, "field 'layoutContactDian' and method 'dealOnClick'");
    target.layoutContactDian = finder.castView(view, R.id.layout_contact_diandian, "field 'layoutContactDian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'dealOnClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
    target.layoutComment = finder.castView(view, R.id.layout_comment, "field 'layoutComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_skill_score, "field 'tvSkillScore'");
    target.tvSkillScore = finder.castView(view, R.id.tv_skill_score, "field 'tvSkillScore'");
    view = finder.findRequiredView(source, R.id.tv_envi_score, "field 'tvEnviScore'");
    target.tvEnviScore = finder.castView(view, R.id.tv_envi_score, "field 'tvEnviScore'");
    view = finder.findRequiredView(source, R.id.tv_service_score, "field 'tvServiceScore'");
    target.tvServiceScore = finder.castView(view, R.id.tv_service_score, "field 'tvServiceScore'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // layout_contact has no field on the activity. It is looked up only to attach the click
    // handler, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_contact, "method 'dealOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealOnClick(p0);
      }
    });
  }

  /**
   * Clears all 25 fields that bind filled, in the same order, so the activity no longer holds
   * those views. The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.svContent = null;
    target.tvOrderStatus = null;
    target.ivAvatar = null;
    target.tvCarName = null;
    target.tvCarDesc = null;
    target.tvPackageName = null;
    target.layoutModifyArea = null;
    target.layoutLicenseArea = null;
    target.layoutAddtionalArea = null;
    target.layoutFinishArea = null;
    target.layoutOrderFlowContainer = null;
    target.layoutViolationContainer = null;
    target.lvViolationDetail = null;
    target.layoutLicenseContainer = null;
    target.layoutAddtionalContainer = null;
    target.layoutFinishProofContainer = null;
    target.layoutContactDian = null;
    target.btnCommit = null;
    target.tvOrderMoney = null;
    target.layoutComment = null;
    target.tvCommentTime = null;
    target.tvSkillScore = null;
    target.tvEnviScore = null;
    target.tvServiceScore = null;
    target.tvComment = null;
  }
}
