/*
 * Toggles the selected flag of one paint option when its row is tapped, swapping the row icon and
 * text colour to match. The row's position in the activity's option list is read from the tapped
 * view's tag. That tag must hold an Integer within the list's range.
 */
package com.seltatro.business.module.quotation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PaintOptionToggleListener implements android.view.View.OnClickListener {

	PaintOptionToggleListener(QuotedPaintActivity activity, ImageView imageView, TextView textView) {
		this.activity = activity;
		this.imageView = imageView;
		this.textView = textView;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		int tag = ((Integer)view.getTag(R.string.tag_view_index)).intValue();
		if (activity.mOptionList.get(tag).isSelected()) {
			imageView.setImageResource(R.mipmap.icon_item_unselected);
			textView.setTextColor(activity.getResources().getColor(R.color.text_light_black));
			activity.mOptionList.get(tag).setIsSelected(false);
		} else {
			imageView.setImageResource(R.mipmap.icon_item_selected);
			textView.setTextColor(activity.getResources().getColor(R.color.color_blue));
			activity.mOptionList.get(tag).setIsSelected(true);
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	final QuotedPaintActivity activity;
	final ImageView imageView;
	final TextView textView;
}
