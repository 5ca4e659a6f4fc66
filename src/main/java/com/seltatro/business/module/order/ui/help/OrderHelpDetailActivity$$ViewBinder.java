/*
 * Binds the views of an order detail layout onto fields of an OrderHelpDetailActivity and attaches
 * click listeners to five of those views. bind looks up each view id in the given source, casts
 * the view to the field's type and stores it on the target. unbind later sets the same 24 fields
 * back to null. The fields are written directly from this class, so they must stay non-private
 * members of the activity in this package. Any code that reads them before bind has run sees null.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

/**
 * Generic over T, so the same binder also serves subclasses of OrderHelpDetailActivity, whose
 * inherited fields it reaches through T.
 */
public class OrderHelpDetailActivity$$ViewBinder<T extends OrderHelpDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The single local view is reused for every id and always holds the view just found. That is why
   * each click listener is attached to view right after its look-up, before the next look-up
   * replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to name the field in the error raised when the id is
    // missing. Butter Knife's findRequiredView fails rather than returning null, so a layout
    // without any one of these ids stops binding at that look-up.
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    // castView converts the view to the type the assignment expects. A view of another class fails
    // here, with the same description in its message.
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.gv_pics, "field 'gvPics'");
    target.gvPics = finder.castView(view, R.id.gv_pics, "field 'gvPics'");
    view = finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
    target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
    view = finder.findRequiredView(source, R.id.ll_pic_container, "field 'llPicContainer'");
    target.llPicContainer = finder.castView(view, R.id.ll_pic_container, "field 'llPicContainer'");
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
    view = finder.findRequiredView(source, R.id.tv_address_accident, "field 'tvAddressAccident'");
    target.tvAddressAccident = finder.castView(view, R.id.tv_address_accident, "field 'tvAddressAccident'");
    view = finder.findRequiredView(source, R.id.tv_address_service, "field 'tvAddressService'");
    target.tvAddressService = finder.castView(view, R.id.tv_address_service, "field 'tvAddressService'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.layout_order_flow_container, "field 'layoutOrderFlowContainer'");
    target.layoutOrderFlowContainer = finder.castView(view, R.id.layout_order_flow_container, "field 'layoutOrderFlowContainer'");
    view = finder.findRequiredView(source, R.id.ll_proof_area, "field 'layoutProofArea'");
    target.layoutProofArea = finder.castView(view, R.id.ll_proof_area, "field 'layoutProofArea'");
    view = finder.findRequiredView(source, R.id.layout_help_container, "field 'layoutHelpContainer'");
    target.layoutHelpContainer = finder.castView(view, R.id.layout_help_container, "field 'layoutHelpContainer'");
    view = finder.findRequiredView(source, R.id.layout_contact_diandian, "field 'layoutContactDian'");
    target.layoutContactDian = finder.castView(view, R.id.layout_contact_diandian, "field 'layoutContactDian'");
    // btn_commit is the only id bound both to a field and to a listener, so its description names
    // both. The listener is set on view before the next look-up overwrites that variable.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'processClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
	view.setOnClickListener(new FirstProcessClickListener(this, target));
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
    // The remaining four ids get a listener but no field. Their descriptions name the processClick
    // method, and each listener object receives both this binder and the target.
    view = finder.findRequiredView(source, R.id.layout_contact, "method 'processClick'");
    view.setOnClickListener(
      new SecondProcessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_contact_diandian, "method 'processClick'");
    view.setOnClickListener(
      new ThirdProcessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_address_accident, "method 'processClick'");
    view.setOnClickListener(
      new FourthProcessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_address_service, "method 'processClick'");
    view.setOnClickListener(
      new FifthProcessClickListener(this, target));
  }

  /**
   * Clears only the 24 fields that bind assigned, so the activity stops holding the views. The
   * click listeners set in bind stay on the views themselves, and the order of clearing makes no
   * difference.
   */
  @Override public void unbind(T target) {
    target.svContent = null;
    target.gvPics = null;
    target.llPics = null;
    target.llPicContainer = null;
    target.tvOrderStatus = null;
    target.ivAvatar = null;
    target.tvCarName = null;
    target.tvCarDesc = null;
    target.tvPackageName = null;
    target.tvAddressAccident = null;
    target.tvAddressService = null;
    target.tvRemark = null;
    target.layoutOrderFlowContainer = null;
    target.layoutProofArea = null;
    target.layoutHelpContainer = null;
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
