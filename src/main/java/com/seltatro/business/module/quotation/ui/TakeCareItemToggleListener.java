/*
 * Flips the selected flag of one optional take-care item and repaints its row to match. A selected
 * item gets the unselected icon, light black text and the flag false; an unselected one gets the
 * selected icon, blue text and true. The icon and name views are fixed at construction while the
 * item comes from the clicked view's index tag, so both must refer to the same row.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TakeCareItemToggleListener implements View.OnClickListener {
    final QuotedTakeCareActivity activity;
    final ImageView imageView;
    final TextView nameView;

    TakeCareItemToggleListener(QuotedTakeCareActivity activity, ImageView imageView, TextView nameView) {
        this.activity = activity;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int index = (Integer) v.getTag(R.string.tag_view_index);
        if (activity.mOptionalItemList.get(index).isSelected()) {
            imageView.setImageResource(R.mipmap.icon_item_unselected);
            nameView.setTextColor(activity.getResources().getColor(R.color.text_light_black));
            activity.mOptionalItemList.get(index).setIsSelected(false);
        } else {
            imageView.setImageResource(R.mipmap.icon_item_selected);
            nameView.setTextColor(activity.getResources().getColor(R.color.color_blue));
            activity.mOptionalItemList.get(index).setIsSelected(true);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
