/*
 * Wires MyStoreActivity to its layout. bind first looks up each required id in source and casts it
 * into the matching activity field. It then attaches one debouncing listener to each of seven
 * clickable ids, and every one of those listeners calls dealOnclick. unbind clears the seventeen
 * view fields but leaves the listeners on the views.
 */
package com.seltatro.business.module.mine.ui.store;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

/**
 * Bounding T by MyStoreActivity lets bind write the activity's package-private fields directly,
 * for the activity or any subclass of it.
 */
public class MyStoreActivity$$ViewBinder<T extends MyStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted field or method name
   * goes into the message. Binding stops at the first missing id, so fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view and castView converts it to the field's declared type. A view of
    // the wrong class fails here with the same description.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_current_score, "field 'tvCurrentScore'");
    target.tvCurrentScore = finder.castView(view, R.id.tv_current_score, "field 'tvCurrentScore'");
    view = finder.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore'");
    target.tvTotalScore = finder.castView(view, R.id.tv_total_score, "field 'tvTotalScore'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'tvPhotoCount'");
    target.tvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'tvPhotoCount'");
    view = finder.findRequiredView(source, R.id.tv_business_time, "field 'tvBusinessTime'");
    target.tvBusinessTime = finder.castView(view, R.id.tv_business_time, "field 'tvBusinessTime'");
    view = finder.findRequiredView(source, R.id.tv_login_name, "field 'tvLoginName'");
    target.tvLoginName = finder.castView(view, R.id.tv_login_name, "field 'tvLoginName'");
    view = finder.findRequiredView(source, R.id.tv_bind_count, "field 'tvBindCount'");
    target.tvBindCount = finder.castView(view, R.id.tv_bind_count, "field 'tvBindCount'");
    view = finder.findRequiredView(source, R.id.tv_bank_account, "field 'tvBankAccount'");
    target.tvBankAccount = finder.castView(view, R.id.tv_bank_account, "field 'tvBankAccount'");
    view = finder.findRequiredView(source, R.id.tv_property1, "field 'tvProperty1'");
    target.tvProperty1 = finder.castView(view, R.id.tv_property1, "field 'tvProperty1'");
    view = finder.findRequiredView(source, R.id.tv_property2, "field 'tvProperty2'");
    target.tvProperty2 = finder.castView(view, R.id.tv_property2, "field 'tvProperty2'");
    view = finder.findRequiredView(source, R.id.tv_property3, "field 'tvProperty3'");
    target.tvProperty3 = finder.castView(view, R.id.tv_property3, "field 'tvProperty3'");
    view = finder.findRequiredView(source, R.id.tv_property4, "field 'tvProperty4'");
    target.tvProperty4 = finder.castView(view, R.id.tv_property4, "field 'tvProperty4'");
    // From here on, ids get listeners instead of fields. Each listener receives this binder and
    // the target and forwards to dealOnclick, so all seven share the single switch in the
    // activity. The method named in the description matches the @OnClick list there.
    view = finder.findRequiredView(source, R.id.layout_property, "method 'dealOnclick'");
    view.setOnClickListener(new PropertyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_login_name, "method 'dealOnclick'");
    view.setOnClickListener(new LoginNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_bank_account, "method 'dealOnclick'");
    view.setOnClickListener(new BankAccountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_introduction, "method 'dealOnclick'");
    view.setOnClickListener(new IntroductionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_top_info, "method 'dealOnclick'");
    view.setOnClickListener(new TopInfoClickListener(this, target));
    // The logout button only opens a confirmation dialog through dealOnclick. The actual request
    // is sent later by LogoutConfirmListener.
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'dealOnclick'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_contact_market, "method 'dealOnclick'");
    view.setOnClickListener(new ContactMarketClickListener(this, target));
  }

  /**
   * Nulls the same seventeen fields bind set, in the same order. The click listeners stay on the
   * views and keep their reference to the activity for as long as the views exist.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvLevel = null;
    target.tvCurrentScore = null;
    target.tvTotalScore = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvPhotoCount = null;
    target.tvBusinessTime = null;
    target.tvLoginName = null;
    target.tvBindCount = null;
    target.tvBankAccount = null;
    target.tvProperty1 = null;
    target.tvProperty2 = null;
    target.tvProperty3 = null;
    target.tvProperty4 = null;
  }
}
