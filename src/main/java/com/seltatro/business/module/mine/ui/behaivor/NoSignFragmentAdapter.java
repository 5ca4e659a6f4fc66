/*
 * Adds click handling to NoSignListAdapter rows for NoSignFragment. Each bind attaches a
 * NoSignFragmentClickListener holding the row position, and a click calls openSignupPage. That
 * method builds a signup URL from the session's HTML5 host, the row's id and the session business
 * id, then opens it in H5Activity from the fragment's activity.
 */
package com.seltatro.business.module.mine.ui.behaivor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.user.UserSession;

import com.seltatro.business.R;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.ui.behaivor.adapter.NoSignListAdapter;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;

import java.util.List;

class NoSignFragmentAdapter extends NoSignListAdapter {

    final NoSignFragment fragment;
    NoSignFragmentAdapter(NoSignFragment fragment, Context context, List<ActivityBean> beans) {
        super(context, beans);

        this.fragment = fragment;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onXKBindViewHolder(viewHolder, position);
        // A new listener per bind keeps the position in step with the item now shown in this
        // recycled view.
        viewHolder.itemView.findViewById(R.id.ll_activity_item).setOnClickListener(NoSignFragmentClickListener.create(this, position));
    }

    /**
     * position indexes fragment.mList, not the list handed to the constructor.
     */
    final void openSignupPage(int position, View view) {
        StringBuffer urlBuf = new StringBuffer();
        // Example: id 7 and business id 3 yield
        // <host>/care/signup/signup.html?notifyId=7&careShopId=3.
        urlBuf.append(UserSession.getInstance().getHtml5Host()).append("/care/signup/signup.html?")
                .append("notifyId=" + fragment.mList.get(position).getId())
                .append("&careShopId=" + UserSession.getInstance().getBusinessId());

        H5Activity.launch(fragment.getActivity(), urlBuf.toString(), "h5_behavior");
    }
}
