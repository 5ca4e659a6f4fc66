/*
 * Debounced click listener that forwards each accepted click, with its view, to
 * QuotedPaintActivity's dealOnclick.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaintClickListener extends DebouncingOnClickListener {

    final QuotedPaintActivity$$ViewBinder binder;
    final QuotedPaintActivity act;

    PaintClickListener(QuotedPaintActivity$$ViewBinder binder, QuotedPaintActivity act) {
        this.binder = binder;
        this.act = act;
    }

    @Override
    public void doClick(View view) {
        act.dealOnclick(view);
    }
}
