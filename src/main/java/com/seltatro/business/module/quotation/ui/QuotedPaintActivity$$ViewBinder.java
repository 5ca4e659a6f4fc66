/*
 * Binds the quotation screen's views and click handlers onto a QuotedPaintActivity instance. bind
 * looks up sixteen views by id in the given source, casts each to its field's type and stores it
 * on the target. It also gives seven views a debouncing click listener, and every one of those
 * listeners forwards to the activity's single dealOnclick handler. unbind later sets the same
 * sixteen fields back to null, so bind must run before the activity touches any of them.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.seltatro.business.R;

/**
 * The fields are assigned directly rather than through setters, so they must stay non-private for
 * this binder to reach them from the same package.
 */
public class QuotedPaintActivity$$ViewBinder<T extends QuotedPaintActivity> implements ViewBinder<T> {
  /**
   * For each id, findRequiredView fails with an error that quotes the description string when the
   * view is absent, so every id listed here must exist in the layout. castView then converts the
   * found view to the declared field type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures only the target, not this
    // variable, so reassigning it later does not affect earlier bindings.
    View view;
    view = finder.findRequiredView(source, R.id.layout_square_container, "field 'mLayoutSquareContainer'");
    target.mLayoutSquareContainer = finder.castView(view, R.id.layout_square_container, "field 'mLayoutSquareContainer'");
    view = finder.findRequiredView(source, R.id.layout_aspect_container, "field 'mLayoutAspectContainer'");
    target.mLayoutAspectContainer = finder.castView(view, R.id.layout_aspect_container, "field 'mLayoutAspectContainer'");
    view = finder.findRequiredView(source, R.id.slideSwitch, "field 'mSlideSwitch'");
    target.mSlideSwitch = finder.castView(view, R.id.slideSwitch, "field 'mSlideSwitch'");
    view = finder.findRequiredView(source, R.id.tv_repair_price, "field 'mTvRepairPrice'");
    target.mTvRepairPrice = finder.castView(view, R.id.tv_repair_price, "field 'mTvRepairPrice'");
    view = finder.findRequiredView(source, R.id.layout_repair_price, "field 'mLayoutRepairPrice'");
    target.mLayoutRepairPrice = finder.castView(view, R.id.layout_repair_price, "field 'mLayoutRepairPrice'");
    view = finder.findRequiredView(source, R.id.iv_basis_square, "field 'mIvBasisSquare'");
    target.mIvBasisSquare = finder.castView(view, R.id.iv_basis_square, "field 'mIvBasisSquare'");
    view = finder.findRequiredView(source, R.id.iv_basis_aspect, "field 'mIvBasisAspect'");
    target.mIvBasisAspect = finder.castView(view, R.id.iv_basis_aspect, "field 'mIvBasisAspect'");
    view = finder.findRequiredView(source, R.id.tv_basis_aspect, "field 'mTvBasisAspect'");
    target.mTvBasisAspect = finder.castView(view, R.id.tv_basis_aspect, "field 'mTvBasisAspect'");
    view = finder.findRequiredView(source, R.id.tv_basis_square, "field 'mTvBasisSquare'");
    target.mTvBasisSquare = finder.castView(view, R.id.tv_basis_square, "field 'mTvBasisSquare'");
    view = finder.findRequiredView(source, R.id.tv_input_price, "field 'mTvInputPrice'");
    target.mTvInputPrice = finder.castView(view, R.id.tv_input_price, "field 'mTvInputPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.layout_project_container, "field 'mLayoutProjectContainer'");
    target.mLayoutProjectContainer = finder.castView(view, R.id.layout_project_container, "field 'mLayoutProjectContainer'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    // The description names both the field and the method because this single view is stored on
    // the target and also wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_click_modify, "field 'mTvClickModify' and method 'dealOnclick'");
    target.mTvClickModify = finder.castView(view, R.id.tv_click_modify, "field 'mTvClickModify'");
    // DebouncingOnClickListener turns rapid repeat taps into a single call. dealOnclick receives
    // the clicked view and tells the buttons apart by its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
    view = finder.findRequiredView(source, R.id.layout_click_add, "field 'mLayoutClickAdd'");
    target.mLayoutClickAdd = finder.castView(view, R.id.layout_click_add, "field 'mLayoutClickAdd'");
    view = finder.findRequiredView(source, R.id.tv_quoted_price, "field 'mTvQuotedPrice'");
    target.mTvQuotedPrice = finder.castView(view, R.id.tv_quoted_price, "field 'mTvQuotedPrice'");
    // From here on, views are only wired for clicks and not kept in a field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.btn_count_plus, "method 'dealOnclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
    view = finder.findRequiredView(source, R.id.btn_count_minus, "method 'dealOnclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
    view = finder.findRequiredView(source, R.id.layout_basis_square, "method 'dealOnclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
    view = finder.findRequiredView(source, R.id.layout_basis_aspect, "method 'dealOnclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm_quoted, "method 'dealOnclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
    view = finder.findRequiredView(source, R.id.tv_click_add, "method 'dealOnclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealOnclick( p0);
      }
      });
  }

  /**
   * Only field references are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mLayoutSquareContainer = null;
    target.mLayoutAspectContainer = null;
    target.mSlideSwitch = null;
    target.mTvRepairPrice = null;
    target.mLayoutRepairPrice = null;
    target.mIvBasisSquare = null;
    target.mIvBasisAspect = null;
    target.mTvBasisAspect = null;
    target.mTvBasisSquare = null;
    target.mTvInputPrice = null;
    target.mTvCount = null;
    target.mLayoutProjectContainer = null;
    target.mTvTip = null;
    target.mTvClickModify = null;
    target.mLayoutClickAdd = null;
    target.mTvQuotedPrice = null;
  }
}
