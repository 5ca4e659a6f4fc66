/*
 * Records the tapped tyre brand as the pending mResultSelectedBean, taking it from mServicesList
 * by the row's index tag, and repaints every row so only that one shows the selected icon and blue
 * text. The choice stays pending: TyreBrandConfirmListener applies it to the labels, while
 * TyreDialogCancelListener restores the brand held before.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TyreBrandSelectListener implements View.OnClickListener {
    final QuotedTyreActivity activity;
    final LinearLayout layout;

    TyreBrandSelectListener(QuotedTyreActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int selectPosition = (int) v.getTag(R.string.tag_view_index);
        activity.mResultSelectedBean = null;
        activity.mResultSelectedBean = activity.mServicesList.get(selectPosition);
        // Rows match list entries by child position, so the layout must hold them in the order of
        // mServicesList. Each row must be a LinearLayout with the icon first and the text second.
        for (int a = 0; a < layout.getChildCount(); a++) {
            LinearLayout childView = (LinearLayout) layout.getChildAt(a);
            ImageView img = (ImageView) childView.getChildAt(0);
            TextView txt = (TextView) childView.getChildAt(1);
            if (a == selectPosition) {
                img.setImageResource(R.mipmap.icon_item_selected);
                txt.setTextColor(activity.getResources().getColor(R.color.color_blue));
            } else {
                img.setImageResource(R.mipmap.icon_item_unselected);
                txt.setTextColor(activity.getResources().getColor(R.color.text_light_black));
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
