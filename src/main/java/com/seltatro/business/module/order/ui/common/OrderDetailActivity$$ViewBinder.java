/*
 * Wires an OrderDetailActivity's view fields and click handling to an inflated view hierarchy, in
 * the shape ButterKnife's ViewBinder expects. bind looks up each view by resource id in source
 * through the Finder, casts it to the field's declared type and stores it on target. Two of those
 * views also get click listeners that forward to target.processClick. unbind clears the same
 * fields so the activity stops holding those views. bind must run after the layout exists in
 * source and before the activity reads any field, and unbind undoes only the field assignments,
 * not the listeners.
 */
package com.seltatro.business.module.order.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

/**
 * Generic over T so a subclass of OrderDetailActivity can reuse this binder. Every assignment
 * writes a package-visible field declared on OrderDetailActivity, so those fields cannot be made
 * private while this class relies on them.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever object the Finder searches for views, and target receives the results. The
   * same finder and source serve every lookup below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // One reused local for the two lookups that need the raw View: one to attach a listener as
      // well as cast it, and one that is never stored on a field.
      View view;
      // findRequiredView throws with the description string when the id is missing from source,
      // and castView throws with the same text when the view has the wrong type. Every field below
      // follows this pattern, so a layout edit that drops or retypes one of these ids fails at
      // bind time rather than when the field is first used.
      target.tvOrderStatus = finder.castView(finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
      target.ivOrderStatus = finder.castView(finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'"), R.id.iv_order_status, "field 'ivOrderStatus'");
      target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
      target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
      target.tvCarSeries = finder.castView(finder.findRequiredView(source, R.id.tv_car_series, "field 'tvCarSeries'"), R.id.tv_car_series, "field 'tvCarSeries'");
      // The field name does not follow the id here (rl_content becomes layoutContent). The
      // description names the field, so that is the name a bind error reports.
      target.layoutContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'layoutContent'"), R.id.rl_content, "field 'layoutContent'");
      // The four include_* blocks are bound whether or not they will be shown, because the
      // activity only picks one after data loads. All four must therefore exist in the layout.
      target.layoutCommon = finder.castView(finder.findRequiredView(source, R.id.include_common_order_detail, "field 'layoutCommon'"), R.id.include_common_order_detail, "field 'layoutCommon'");
      target.layoutChangeTyre = finder.castView(finder.findRequiredView(source, R.id.include_change_tyre, "field 'layoutChangeTyre'"), R.id.include_change_tyre, "field 'layoutChangeTyre'");
      target.layoutService = finder.castView(finder.findRequiredView(source, R.id.include_take_care, "field 'layoutService'"), R.id.include_take_care, "field 'layoutService'");
      target.layoutPaint = finder.castView(finder.findRequiredView(source, R.id.include_panel_beating, "field 'layoutPaint'"), R.id.include_panel_beating, "field 'layoutPaint'");
      target.tvCommonName = finder.castView(finder.findRequiredView(source, R.id.tv_common_name, "field 'tvCommonName'"), R.id.tv_common_name, "field 'tvCommonName'");
      target.tvCommonMoney = finder.castView(finder.findRequiredView(source, R.id.tv_common_money, "field 'tvCommonMoney'"), R.id.tv_common_money, "field 'tvCommonMoney'");
      target.tvCommonPaidTime = finder.castView(finder.findRequiredView(source, R.id.tv_common_paid_time, "field 'tvCommonPaidTime'"), R.id.tv_common_paid_time, "field 'tvCommonPaidTime'");
      // Each service block has its own paid-time row bound separately, and the activity can hide
      // all four at once.
      target.layoutCommonPaidTime = finder.castView(finder.findRequiredView(source, R.id.layout_common_paid_time, "field 'layoutCommonPaidTime'"), R.id.layout_common_paid_time, "field 'layoutCommonPaidTime'");
      target.layoutCommonContainer = finder.castView(finder.findRequiredView(source, R.id.layout_common_container, "field 'layoutCommonContainer'"), R.id.layout_common_container, "field 'layoutCommonContainer'");
      target.layoutComment = finder.castView(finder.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'"), R.id.layout_comment, "field 'layoutComment'");
      target.tvCommentTime = finder.castView(finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'"), R.id.tv_comment_time, "field 'tvCommentTime'");
      target.tvSkillScore = finder.castView(finder.findRequiredView(source, R.id.tv_skill_score, "field 'tvSkillScore'"), R.id.tv_skill_score, "field 'tvSkillScore'");
      target.tvEnviScore = finder.castView(finder.findRequiredView(source, R.id.tv_envi_score, "field 'tvEnviScore'"), R.id.tv_envi_score, "field 'tvEnviScore'");
      target.tvServiceScore = finder.castView(finder.findRequiredView(source, R.id.tv_service_score, "field 'tvServiceScore'"), R.id.tv_service_score, "field 'tvServiceScore'");
      target.tvComment = finder.castView(finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'");
      target.tvServiceName = finder.castView(finder.findRequiredView(source, R.id.tv_service_name, "field 'tvServiceName'"), R.id.tv_service_name, "field 'tvServiceName'");
      target.tvServiceMoney = finder.castView(finder.findRequiredView(source, R.id.tv_service_money, "field 'tvServiceMoney'"), R.id.tv_service_money, "field 'tvServiceMoney'");
      target.tvServiceTime = finder.castView(finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'"), R.id.tv_service_time, "field 'tvServiceTime'");
      target.tvServicePaidTime = finder.castView(finder.findRequiredView(source, R.id.tv_service_paid_time, "field 'tvServicePaidTime'"), R.id.tv_service_paid_time, "field 'tvServicePaidTime'");
      target.layoutServiceContent = finder.castView(finder.findRequiredView(source, R.id.layout_service_content, "field 'layoutServiceContent'"), R.id.layout_service_content, "field 'layoutServiceContent'");
      target.layoutServicePaidTime = finder.castView(finder.findRequiredView(source, R.id.layout_service_paid_time, "field 'layoutServicePaidTime'"), R.id.layout_service_paid_time, "field 'layoutServicePaidTime'");
      target.tvPaintName = finder.castView(finder.findRequiredView(source, R.id.tv_paint_name, "field 'tvPaintName'"), R.id.tv_paint_name, "field 'tvPaintName'");
      target.layoutPaintContainer = finder.castView(finder.findRequiredView(source, R.id.layout_paint_container, "field 'layoutPaintContainer'"), R.id.layout_paint_container, "field 'layoutPaintContainer'");
      target.tvPaintMoney = finder.castView(finder.findRequiredView(source, R.id.tv_paint_money, "field 'tvPaintMoney'"), R.id.tv_paint_money, "field 'tvPaintMoney'");
      target.tvPaintPaidTime = finder.castView(finder.findRequiredView(source, R.id.tv_paint_paid_time, "field 'tvPaintPaidTime'"), R.id.tv_paint_paid_time, "field 'tvPaintPaidTime'");
      target.layoutPaintPaidTime = finder.castView(finder.findRequiredView(source, R.id.layout_paint_paid_time, "field 'layoutPaintPaidTime'"), R.id.layout_paint_paid_time, "field 'layoutPaintPaidTime'");
      target.layoutChangeTyreContainer = finder.castView(finder.findRequiredView(source, R.id.layout_change_tyre_container, "field 'layoutChangeTyreContainer'"), R.id.layout_change_tyre_container, "field 'layoutChangeTyreContainer'");
      target.tvTyreName = finder.castView(finder.findRequiredView(source, R.id.tv_change_tyre_name, "field 'tvTyreName'"), R.id.tv_change_tyre_name, "field 'tvTyreName'");
      target.tvTyreMoney = finder.castView(finder.findRequiredView(source, R.id.tv_tyre_money, "field 'tvTyreMoney'"), R.id.tv_tyre_money, "field 'tvTyreMoney'");
      target.tvTyrePaidTime = finder.castView(finder.findRequiredView(source, R.id.tv_tyre_paid_time, "field 'tvTyrePaidTime'"), R.id.tv_tyre_paid_time, "field 'tvTyrePaidTime'");
      target.layoutTyrePaidTime = finder.castView(finder.findRequiredView(source, R.id.layout_tyre_paid_time, "field 'layoutTyrePaidTime'"), R.id.layout_tyre_paid_time, "field 'layoutTyrePaidTime'");
      // The four *_hide layouts are bound next to their blocks, and the activity makes each one
      // visible together with its block.
      target.layoutCommonHide = finder.castView(finder.findRequiredView(source, R.id.layout_common_hide, "field 'layoutCommonHide'"), R.id.layout_common_hide, "field 'layoutCommonHide'");
      target.layoutServiceHide = finder.castView(finder.findRequiredView(source, R.id.layout_service_hide, "field 'layoutServiceHide'"), R.id.layout_service_hide, "field 'layoutServiceHide'");
      target.layoutPaintHide = finder.castView(finder.findRequiredView(source, R.id.layout_paint_hide, "field 'layoutPaintHide'"), R.id.layout_paint_hide, "field 'layoutPaintHide'");
      target.layoutTyreHide = finder.castView(finder.findRequiredView(source, R.id.layout_tyre_hide, "field 'layoutTyreHide'"), R.id.layout_tyre_hide, "field 'layoutTyreHide'");
      // This view is looked up once and used twice: it is cast into the layoutDeleteOrder field
      // and also gets a click listener. That is why the description mentions both the field and
      // the method.
      view = finder.findRequiredView(source, R.id.layout_delete_order, "field 'layoutDeleteOrder' and method 'processClick'");
      target.layoutDeleteOrder = finder.castView(view, R.id.layout_delete_order, "field 'layoutDeleteOrder'");
      // The anonymous listener captures the final target and passes the clicked view along, so
      // processClick can tell the sources apart by id.
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.processClick(v);
        }
      });
      // The dial icon has no field on the activity. It is looked up only to attach the listener,
      // so unbind has nothing to clear for it.
      view = finder.findRequiredView(source, R.id.iv_dial_phone, "method 'processClick'");
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.processClick(v);
        }
      });
  }

  /**
   * Nulls each field that bind assigned, in the same order. The listeners set in bind stay on
   * their views and keep their reference to target.
   */
  @Override public void unbind(T target) {
      // After this runs, any activity code that reads these fields sees null, so rendering has to
      // finish before unbind is called.
      target.tvOrderStatus = null;
      target.ivOrderStatus = null;
      target.ivAvatar = null;
      target.tvUsername = null;
      target.tvCarSeries = null;
      target.layoutContent = null;
      target.layoutCommon = null;
      target.layoutChangeTyre = null;
      target.layoutService = null;
      target.layoutPaint = null;
      target.tvCommonName = null;
      target.tvCommonMoney = null;
      target.tvCommonPaidTime = null;
      target.layoutCommonPaidTime = null;
      target.layoutCommonContainer = null;
      target.layoutComment = null;
      target.tvCommentTime = null;
      target.tvSkillScore = null;
      target.tvEnviScore = null;
      target.tvServiceScore = null;
      target.tvComment = null;
      target.tvServiceName = null;
      target.tvServiceMoney = null;
      target.tvServiceTime = null;
      target.tvServicePaidTime = null;
      target.layoutServiceContent = null;
      target.layoutServicePaidTime = null;
      target.tvPaintName = null;
      target.layoutPaintContainer = null;
      target.tvPaintMoney = null;
      target.tvPaintPaidTime = null;
      target.layoutPaintPaidTime = null;
      target.layoutChangeTyreContainer = null;
      target.tvTyreName = null;
      target.tvTyreMoney = null;
      target.tvTyrePaidTime = null;
      target.layoutTyrePaidTime = null;
      target.layoutCommonHide = null;
      target.layoutServiceHide = null;
      target.layoutPaintHide = null;
      target.layoutTyreHide = null;
      target.layoutDeleteOrder = null;
  }
}
