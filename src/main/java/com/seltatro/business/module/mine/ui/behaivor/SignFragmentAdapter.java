/*
 * Adds row clicks to SignListAdapter for SignFragment: each bind attaches a
 * SignFragmentClickListener that holds this adapter and the row position, and that listener opens
 * the row's signup page.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.ui.behaivor.adapter.SignListAdapter;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;

import java.util.List;

class SignFragmentAdapter extends SignListAdapter {

    final SignFragment fragment;

    SignFragmentAdapter(SignFragment fragment, Context context, List<ActivityBean> activityBeans) {
        super(context, activityBeans);
        this.fragment = fragment;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        super.onXKBindViewHolder(viewHolder, position);
        // The listener is rebuilt on every bind, so the captured position matches the item now
        // shown in this recycled view.
        viewHolder.itemView.findViewById(R.id.ll_activity_item).setOnClickListener(new SignFragmentClickListener(this, position));
    }
}
