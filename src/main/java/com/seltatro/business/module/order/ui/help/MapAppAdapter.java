/*
 * Fills the navigation dialog's list with one button per installed map app, and starts the chosen
 * app toward a destination. setDestination stores the target, and getView passes it into a
 * MapAppClickListener for each row. A click dismisses the dialog, then launchMapApp opens that
 * package either through MapNavigationUtil.openBaiduMap or through an Intent built by
 * MapNavigationUtil and started on the context. The dialog passed to the constructor is the one
 * dismissed on every click.
 */
package com.seltatro.business.module.order.ui.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.amap.api.services.core.LatLonPoint;
import com.seltatro.business.R;
import com.seltatro.business.module.order.bean.MapApp;
import com.seltatro.business.utils.MapNavigationUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

public class MapAppAdapter extends BaseAdapter {
	
	/**
	 * Never null after construction: setMapApps replaces a null list with an empty one, so
	 * getCount returns 0 instead of failing.
	 */
	private ArrayList<MapApp> mapApps;
	private LayoutInflater inflater;
	private Context context;
	private LatLonPoint destination;
	private String address;
	/**
	 * The dialog that hosts this list. Each row click dismisses it before the map app is launched.
	 */
	private Dialog dialog;
	
	public MapAppAdapter(Context context, ArrayList<MapApp> apps, Dialog dialog){
		this.dialog = dialog;
		this.context = context;
		setMapApps(apps);
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setMapApps(ArrayList<MapApp> apps){
		if(apps != null){
			// The caller's list is stored as is, so changes the caller makes to it are seen by
			// getCount and getView.
			mapApps = apps;
		}else{
			mapApps = new ArrayList<MapApp>();
		}
	}
	
	/**
	 * Must be called before rows are bound. Each row's listener captures destination and address
	 * at getView time.
	 */
	public void setDestination(LatLonPoint destination, String addr){
		this.destination = destination;
		this.address = addr;
	}
	
	@Override
	public int getCount() {
		return mapApps.size();
	}

	@Override
	public Object getItem(int position) {
		return mapApps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are only stable while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused.
		View view = inflater.inflate(R.layout.item_mapapp_layout, null);
		Button btn = (Button) view.findViewById(R.id.btn_map);
		MapApp mapApp = mapApps.get(position);
		// Known package names get fixed labels. Other apps show their own name, or the generic
		// label when the name is null or empty.
		if("com.baidu.BaiduMap".equals(mapApp.getPackageName())){
			btn.setText("百度地图");
		}else if("com.autonavi.minimap".equals(mapApp.getPackageName())){
			btn.setText("高德地图");
		}else if("com.google.android.apps.maps".equals(mapApp.getPackageName())){
			btn.setText("谷歌地图");
		}else if("com.tencent.map".equals(mapApp.getPackageName())){
			btn.setText("腾讯地图");
		}else if("com.mapbar.android.mapbarmap".equals(mapApp.getPackageName())){
			btn.setText("图吧导航");
		}else if("com.mapbar.android.mapbarmap1".equals(mapApp.getPackageName())){
			btn.setText("图吧地图");
		}else if("com.sogou.map.android.maps".equals(mapApp.getPackageName())){
			btn.setText("搜狗地图");
		}else if(mapApp.getName() == null || "".equals(mapApp.getName())){
			btn.setText("地图");
		}else{
			btn.setText(mapApp.getName());
		}
		
		// The listener keeps the row index and the current destination. The package name is looked
		// up again from mapApps only when the row is clicked.
		btn.setOnClickListener(new MapAppClickListener(position, destination, address));
		return view;
	}
	
	/**
	 * One package is opened directly by MapNavigationUtil.openBaiduMap and returns early. Most of
	 * the others use buildGeoIntent, and the last listed one uses buildConvertedGeoIntent. The
	 * resulting intent is then started on the adapter's context.
	 */
	private void launchMapApp(String packageName, LatLonPoint destination, String addr){
		Intent intent = null;
		if("com.baidu.BaiduMap".equals(packageName)){
			MapNavigationUtil.openBaiduMap(context, destination, addr);
			return;
		}else if("com.autonavi.minimap".equals(packageName)){
			intent = MapNavigationUtil.buildGeoIntent(packageName, destination, addr);
		}else if("com.google.android.apps.maps".equals(packageName)){
			intent = MapNavigationUtil.buildGeoIntent(packageName, destination, addr);
		}else if("com.tencent.map".equals(packageName)){
			intent = MapNavigationUtil.buildGeoIntent(packageName, destination, addr);
		}else if("com.mapbar.android.mapbarmap".equals(packageName)){
			intent = MapNavigationUtil.buildGeoIntent(packageName, destination, addr);
		}else if("com.mapbar.android.mapbarmap1".equals(packageName)){
			intent = MapNavigationUtil.buildGeoIntent(packageName, destination, addr);
		}else if("com.sogou.map.android.maps".equals(packageName)){
			intent = MapNavigationUtil.buildConvertedGeoIntent(packageName, destination, addr);
		}
		context.startActivity(intent);
	}
	
	public class MapAppClickListener implements View.OnClickListener{

		private int index;
		private LatLonPoint destination;
		private String address;
		
		public MapAppClickListener(int index, LatLonPoint destination, String addr){
			this.destination = destination;
			this.address = addr;
			this.index = index;
		}
		
		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			// The dialog is dismissed before the map app is started, so it is already gone when
			// the user returns.
			dialog.dismiss();
			String packageName = mapApps.get(index).getPackageName();
			launchMapApp(packageName, destination, address);
			NBSEventTraceEngine.onClickEventExit();
		}
	}

}
