/*
 * Extends the quotation list adapter so that each bound row's ll_quotation_item view gets a click
 * listener carrying that row's position. The adapter keeps a reference to the activity, which the
 * listener uses to read the row and open its detail screen.
 */
package com.seltatro.business.module.quotation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.seltatro.business.R;
import com.seltatro.business.module.quotation.adapter.QuotationListAdapter;
import com.seltatro.business.module.quotation.bean.QuotationListDataBean;

import java.util.List;

import app.quotation.presenter.QuotationPresenter;

class QuotationItemAdapter extends QuotationListAdapter {

    final QuotationListActivity activity;

    QuotationItemAdapter(QuotationListActivity activity, Context context, List<QuotationListDataBean> list, QuotationPresenter presenter) {
        super(context, list, presenter);
        this.activity = activity;
    }

    @Override
    public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onXKBindViewHolder(holder, position);
        // A new listener is set on every bind, and it replaces the one left from the row's earlier
        // position when the view is recycled.
        holder.itemView.findViewById(R.id.ll_quotation_item).setOnClickListener(new QuotationItemClickListener(this, position));
    }

}
