/*
 * Forwards its bound view's click, with the view, to QuotedPaintActivity.dealOnclick. The Butter
 * Knife debouncing base skips clicks that arrive before the main thread re-enables clicking after
 * the previous one.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaintClickListenerFour extends DebouncingOnClickListener {
    final QuotedPaintActivity$$ViewBinder binder;
    final QuotedPaintActivity activity;

    PaintClickListenerFour(QuotedPaintActivity$$ViewBinder binder, QuotedPaintActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.dealOnclick(view);
    }
}
