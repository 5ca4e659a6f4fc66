/*
 * Lists the given phone numbers one per row, each with a modify control. Tapping that control
 * opens the edit screen for that row's number through UsernameEditClickListener, which reads this
 * adapter's context.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltatro.business.R;

import java.util.List;

/**
 * @category 注册登陆手机号
 */
public class LoginUsernameAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	private List<String> usernames;
	/**
	 * Package-private so the click listener can start the edit screen from it; it must be a
	 * LoginUsernameActivity, since the listener casts it to that type.
	 */
	Context context;
	public LoginUsernameAdapter(Context context,List<String> usernames) {
		this.context=context;
		inflater = LayoutInflater.from(context);
		this.usernames = usernames;
	}

	@Override
	public int getCount() {
		return usernames.size();
	}

	@Override
	public Object getItem(int position) {
		return usernames.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		UsernameViewHolder holder;
		if (convertView == null) {
			holder = new UsernameViewHolder();
			convertView = inflater.inflate(R.layout.item_list_login_username, null);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone_number);
			holder.modifyView = (TextView) convertView.findViewById(R.id.tv_modify);
			convertView.setTag(holder);
		} else {
			holder = (UsernameViewHolder) convertView.getTag();
		}
		holder.phoneView.setText(usernames.get(position));// 电话号码
		final String username=usernames.get(position);
		// A fresh listener replaces the previous one on each bind, so a recycled row edits the
		// number it now shows.
		holder.modifyView.setOnClickListener(new UsernameEditClickListener(this, username));
		return convertView;
	}

	public final class UsernameViewHolder {
	    TextView phoneView;
	    TextView modifyView;
	}

}
