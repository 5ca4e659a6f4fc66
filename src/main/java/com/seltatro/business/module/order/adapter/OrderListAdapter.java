/*
 * Binds a list of OrderListDataBean rows into a RecyclerView by implementing the XK-prefixed hooks
 * of XKRecycleAdapter. Each row is inflated from item_order_list_item_layout, and its views are
 * filled into an OrderViewHolder by annotation injection. Binding then copies the time, status,
 * package name, a joined car description, the price and a brand logo from the bean at the same
 * position. The adapter keeps the caller's list reference rather than a copy, so later binds read
 * whatever that list holds at the time.
 */
package com.seltatro.business.module.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.order.bean.OrderListDataBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.seltatro.business.widget.XKRecycleAdapter;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import java.util.List;

public class OrderListAdapter extends XKRecycleAdapter {
	
	/**
	 * May be null, which is reported as zero items. Binding indexes it without a null check, so it
	 * has to be non-null whenever a count above zero is reported.
	 */
	private List<OrderListDataBean> orderList;
	
	private Context context;
	
	public OrderListAdapter(Context context,List<OrderListDataBean> orderList){
		super(context);
		this.context = context;
		this.orderList = orderList;
	}

	@Override
	public int getXKItemCount() {
		return orderList == null ? 0 : orderList.size();
	}

	@Override
	public RecyclerView.ViewHolder onXKCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with no parent, so the layout root's XML layout attributes are not turned into
		// parent layout params at this point.
		View inflate = View.inflate(context, R.layout.item_order_list_item_layout, null);
		OrderViewHolder holder = new OrderViewHolder(inflate);
		return holder;
	}

	@Override
	public void onXKBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// getXKItemViewType returns 0 for every position, and only this holder type is ever
		// created, so the check passes for every holder this adapter made.
		if(holder instanceof OrderViewHolder){
			OrderListDataBean bean = orderList.get(position);
			
			OrderViewHolder orderHolder = (OrderViewHolder) holder;
			orderHolder.businessTime.setText(bean.getTime());
			orderHolder.status.setText(bean.getOrderStatusName());
			
			// The colour is chosen by comparing the status display name with a literal, not a
			// numeric code. A matching name gets text_orange, and every other name, null included,
			// gets text_light_grey. Both branches set a colour, so a recycled holder never keeps
			// the previous row's colour.
			if("待服务".equals(bean.getOrderStatusName())){
				orderHolder.status.setTextColor(context.getResources().getColor(R.color.text_orange));
			}else{
				orderHolder.status.setTextColor(context.getResources().getColor(R.color.text_light_grey));
			}

			orderHolder.serviceName.setText(bean.getPackageName());
			// The car text is the plate, a space, then the brand and series with nothing between
			// them. For example, plate A1, brand B and series C give "A1 BC"; with no plate, the
			// result is just "BC".
			StringBuffer buffer = new StringBuffer();
			
			if(bean.getCarNumber() != null && !TextUtils.isEmpty(bean.getCarNumber())){
				buffer.append(bean.getCarNumber()).append(" ");
			}
			
			if(bean.getCarBrandName() != null && !TextUtils.isEmpty(bean.getCarBrandName())){
				buffer.append(bean.getCarBrandName());
			}
			
			if(bean.getCarSeriesName() != null && !TextUtils.isEmpty(bean.getCarSeriesName())){
				buffer.append(bean.getCarSeriesName());
			}

			orderHolder.orderTime.setText(buffer.toString());
			
			// Blanking the price, rather than skipping it, stops a reused holder from showing the
			// previous row's amount.
			if(bean.getMoney() != null && !TextUtils.isEmpty(bean.getMoney())){
				orderHolder.price.setText(bean.getMoney());
			}else{
				orderHolder.price.setText("");
			}
			
			// The logo is requested on every bind, so the ImageView follows whichever row now owns
			// the holder.
			ImageLoaderFactory.create(context).display(bean.getCarBrandLogo(), orderHolder.avatar);
		}
	}

	@Override
	public int getXKItemViewType(int position) {
		return 0;
	}

	/**
	 * The annotated fields are filled by ViewInjector inside the constructor, so they can be used
	 * as soon as the holder exists.
	 */
	public static class OrderViewHolder extends RecyclerView.ViewHolder{
		
		@XKView(R.id.tv_business_time)
		TextView businessTime;
		
		@XKView(R.id.tv_order_status)
		TextView status;
		
		@XKView(R.id.tv_order_servic_name)
		TextView serviceName;
		
		@XKView(R.id.tv_order_time)
		TextView orderTime;
		
		@XKView(R.id.tv_order_price)
		TextView price;
		
		@XKView(R.id.iv_business_avatar)
		ImageView avatar;
		
		public OrderViewHolder(View view) {
			super(view);
			ViewInjector.inject(this, view);
		}
	}
}
