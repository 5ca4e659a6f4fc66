/*
 * Debounced click listener that hands each accepted click, with its view, to
 * QuotedTakeCareActivity's dealOnclick.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeCareClickListener extends DebouncingOnClickListener {

    final QuotedTakeCareActivity$$ViewBinder binder;
    final QuotedTakeCareActivity act;

    TakeCareClickListener(QuotedTakeCareActivity$$ViewBinder binder, QuotedTakeCareActivity act) {
        this.binder = binder;
        this.act = act;
    }

    @Override
    public void doClick(View view) {
        act.dealOnclick(view);
    }
}
