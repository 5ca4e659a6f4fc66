/*
 * Feeds a list of AddressInfoBean entries to a BaseAdapter, one row per entry showing its label
 * and its text. getView inflates a row only when no recycled view is offered. It caches the row's
 * two text views in a ViewHolder stored as the view's tag, reads them back from that tag on reuse,
 * and then fills them from the entry at the given position.
 */
package com.seltatro.business.module.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.module.purchase.bean.AddressInfoBean;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {

	private List<AddressInfoBean> addresses;
	private Context context;

	public AddressListAdapter(Context context, List<AddressInfoBean> addresses) {
		this.addresses = addresses;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return  addresses == null ? 0 : addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_list_address_layout, null);

			viewHolder.mTvAddressKey = (TextView) convertView.findViewById(R.id.tv_address_key);
			viewHolder.mTvAddressValue = (TextView) convertView.findViewById(R.id.tv_address_value);

			// The else branch below reads the holder back from this tag; without it, a recycled
			// view would give no holder.
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		AddressInfoBean bean = addresses.get(position);
		viewHolder.mTvAddressKey.setText(bean.label);
		viewHolder.mTvAddressValue.setText(bean.text);
		return convertView;
	}

	public static class ViewHolder{
		@Bind(R.id.tv_address_key)
		TextView mTvAddressKey;
		@Bind(R.id.tv_address_value)
		TextView mTvAddressValue;
	}
}
