/*
 * Passes a click on its bound view to QuotedTyreActivity.dealOnClick. The Butter Knife debouncing
 * base runs doClick only once clicking has been re-enabled on the main thread.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TyreClickListenerFour extends DebouncingOnClickListener {
    final QuotedTyreActivity$$ViewBinder binder;
    final QuotedTyreActivity activity;

    TyreClickListenerFour(QuotedTyreActivity$$ViewBinder binder, QuotedTyreActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.dealOnClick(view);
    }
}
