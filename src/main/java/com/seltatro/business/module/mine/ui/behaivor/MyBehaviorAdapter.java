/*
 * Extends the activity list adapter so that each bound row's ll_activity_item view opens that
 * row's sign-up page. It keeps the owning MyBehaviorActivity so that ActivityClickListener can
 * read its mList and launch from it.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltatro.business.R;
import com.seltatro.business.module.mine.ui.behaivor.adapter.MyActivityListAdapter;

import java.util.List;

class MyBehaviorAdapter extends MyActivityListAdapter {
    final MyBehaviorActivity activity;

    MyBehaviorAdapter(MyBehaviorActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onXKBindViewHolder(holder, position);
        View view = holder.itemView;
        // A new listener is set on every bind. When a view is recycled, this replaces the listener
        // from the row's earlier position.
        view.findViewById(R.id.ll_activity_item).setOnClickListener(new ActivityClickListener(MyBehaviorAdapter.this, position));
    }
}
