/*
 * Shows a rescue order's origin and, when present, its destination on an AMap map, with address
 * rows, markers and a hand-off to installed map apps for navigation. launch packs the rescue bean,
 * a brand logo URL and a flag into the Intent. initActivity reads them, sets up the map and calls
 * loadView, which places the markers and centers the camera. refreshMark redraws every marker
 * using the logo view built in loadBrand. Tapping an address row recenters the map, and tapping a
 * nav icon opens a bottom dialog of installed map apps through MapAppAdapter. The activity
 * forwards its lifecycle calls to the MapView.
 */
package com.seltatro.business.module.order.ui.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.module.order.bean.MapApp;
import com.seltatro.business.module.order.bean.RescueExtBean;
import com.seltatro.business.utils.MapNavigationUtil;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKOnClick;
import com.garvoza.android.common.image.ImageLoader;

import java.util.ArrayList;

import app.inject.ActivityComponent;

/**
 * 定位显示界面
 */
@NBSInstrumented
public class OrderLocationSelectActivity extends TitleBaseActivity implements TraceFieldInterface {

    /**
     * 救援信息
     */
    public final static String RESCUE_INFO = "rescue_info";


    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.rl_service_location)
    RelativeLayout mServiceLayout;
    @Bind(R.id.tv_rescue_address)
    TextView mRescueAddress;
    @Bind(R.id.tv_service_address)
    TextView mServiceAddress;
    @Bind(R.id.rl_rescue_location)
    RelativeLayout mRescueLayout;
    private RescueExtBean mRescue;

    private AMap aMap;

    private MapAppAdapter mMapAppAdapter;
    /**
     * Built lazily on the first successful showNavDialog, then reused for later taps.
     */
    Dialog mDialog;

    /**
     * 点击标识
     */
    public static final String CLICK_FROM = "click_from";

    /**
     * 品牌logo地址
     */
    public static final String BRAND_LOGO_URL = "brand_logo_url";
    private ImageView mBrandView;
    /**
     * Set from outside this class. When it is non-null, addRescueMarker draws it into the logo
     * view before that view becomes the marker icon.
     */
    Bitmap mBrandLogo;
    private View mBrandLogoView;
    private String mBrandLogoUrl;

    private MarkerOptions mRescueMarkerOptions;
    private MarkerOptions mServiceMarkerOptions;

    /**
     * When clickFrom is true, the camera starts on the origin even if a destination exists.
     */
    public static void launch(Context context, RescueExtBean rescue, String brandLogoUrl, boolean clickFrom) {
        Intent intent = new Intent(context, OrderLocationSelectActivity.class);
        intent.putExtra(RESCUE_INFO, rescue);
        intent.putExtra(BRAND_LOGO_URL, brandLogoUrl);
        intent.putExtra(CLICK_FROM, clickFrom);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_order_location_map;
    }

    @Override
    public void initActivity(View view) {
        showContent();
        setHeaderTitle("救援路径");
        // mRescue may be null when the extra is missing. In that case loadView only hides both
        // address rows and adds no markers.
        mRescue = (RescueExtBean) getIntent().getSerializableExtra(RESCUE_INFO);
        // MapView.onCreate runs with the saved state before setUpMap calls getMap, and before any
        // marker is added.
        mapView.onCreate(mSavedInstanceState);
        setUpMap();
        loadView();
        // Registers the @XKOnClick handler below on its views.
        ViewInjector.inject(this, view);
    }

    @Override
    public void inject(ActivityComponent baseActivityComponent) {

    }

    private void loadView() {
        if (mRescue == null) {
            mRescueLayout.setVisibility(View.GONE);
            mServiceLayout.setVisibility(View.GONE);
        } else {
            //显示出发地的信息
            mRescueAddress.setText(mRescue.getFromAddress());
            mBrandLogoUrl = getIntent().getStringExtra(BRAND_LOGO_URL);
            markPosition();
            // The camera goes to the origin when the flag is set or when the destination's
            // latitude plus longitude is not above 0. For example, a destination of (0, 0) sums to
            // 0, so the camera centers on the origin. Otherwise it centers on the destination.
            if(getIntent().getBooleanExtra(CLICK_FROM, false) || !(mRescue.getDestinationLat() + mRescue.getDestinationLng() > 0)){
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mRescue.getFromLat(), mRescue.getFromLng())));
            }else {
                // changeLatLng only moves the center, so the zoom of 15 set in setUpMap is kept.
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mRescue.getDestinationLat(), mRescue.getDestinationLng())));
            }
        }
    }

    private void markPosition() {
        // A destination counts as present only when its latitude plus longitude is above 0.
        // Otherwise the service row stays hidden and no service marker is drawn.
        if (mRescue.getDestinationLat() + mRescue.getDestinationLng() > 0) {
            addMarker(mRescue.getDestinationLat(), mRescue.getDestinationLng(), false);
            mServiceLayout.setVisibility(View.VISIBLE);
            mServiceAddress.setText(mRescue.getDestinationAddress());
        } else
            mServiceLayout.setVisibility(View.GONE);
        // The origin marker first gets the bundled icon. The brand logo only replaces it when
        // refreshMark redraws the markers.
        addMarker(mRescue.getFromLat(), mRescue.getFromLng(), true);
        loadBrand();
    }

    /**
     * Inflates the marker view once and keeps it in mBrandLogoView, which addRescueMarker later
     * renders. An empty URL skips the load, so the view keeps its layout default.
     */
    private void loadBrand() {
        mBrandLogoView = LayoutInflater.from(this).inflate(R.layout.view_rescue_icon_layout, null);
        mBrandView = (ImageView) mBrandLogoView.findViewById(R.id.iv_car_brand_logo);
        if(!TextUtils.isEmpty(mBrandLogoUrl)){
            ImageLoader.getInstance().loadIntoView(mBrandLogoUrl, mBrandView, new BrandLogoLoadCallback(this));
        }
    }

    /**
     * 在给定的经纬度添加救援地标记，或添加服务地标记
     */
    private void addMarker(double lat, double lng, boolean isRescue) {
        // The rescue branch always builds new options and replaces mRescueMarkerOptions. If the
        // bitmap cannot be decoded, it falls back to loading the icon by resource id. The service
        // branch ignores lat and lng and takes its position from mRescue's destination.
        if (isRescue) {
            //添加救援地标记
            mRescueMarkerOptions = new MarkerOptions();
            Bitmap bitmap = getBitmapByResId(R.mipmap.icon_rescue_bg);
            if (null != bitmap)
                mRescueMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            else
                mRescueMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_rescue_bg));

            mRescueMarkerOptions.position(new LatLng(lat, lng));
            aMap.addMarker(mRescueMarkerOptions);
        } else {
            //添加特约服务地标记
            addServiceMarker();
        }
    }


    /**
     * 初始化一些地图的属性
     */
    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Zoom 15 is set once here. Later camera moves only change the center.
        aMap.moveCamera(CameraUpdateFactory.zoomTo((float) 15.0)); //设置地图级别
    }

    /**
     * clear removes every marker, so both markers are added again. Requires mRescue to be non-null
     * and loadBrand to have run, because addRescueMarker renders mBrandLogoView.
     */
    final void refreshMark() {
        aMap.clear();
        if (mRescue.getDestinationLat() + mRescue.getDestinationLng() > 0) {
            addServiceMarker();
        }
        addRescueMarker();
    }

    private void addRescueMarker() {
        if(mBrandLogo != null){
            mBrandView.setImageBitmap(mBrandLogo);
        }
        if(mRescueMarkerOptions == null){
            mRescueMarkerOptions = new MarkerOptions();
        }
        // fromView renders the logo view as it is at this moment, so mBrandLogo has to be set on
        // the ImageView beforehand.
        mRescueMarkerOptions.icon(BitmapDescriptorFactory.fromView(mBrandLogoView));
        mRescueMarkerOptions.position(new LatLng(mRescue.getFromLat(), mRescue.getFromLng()));
        aMap.addMarker(mRescueMarkerOptions);
    }

    private void addServiceMarker() {
        //添加服务地标记
        if(mServiceMarkerOptions == null){
            mServiceMarkerOptions = new MarkerOptions();
            Bitmap bitmap = getBitmapByResId(R.mipmap.icon_service_position);
            if (null != bitmap)
                mServiceMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            else
                mServiceMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_service_position));
            mServiceMarkerOptions.position(new LatLng(mRescue.getDestinationLat(), mRescue.getDestinationLng()));
        }
        aMap.addMarker(mServiceMarkerOptions);
    }

    private Bitmap getBitmapByResId(int resId) {
        // Decodes through the instrumentation wrapper. A null result is handled by the callers,
        // which fall back to the resource id.
        return NBSBitmapFactoryInstrumentation.decodeResource(getResources(), resId);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // mapview需要与Activity的生命周期保持一致; before super, which unbinds the views
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @XKOnClick(value = {R.id.rl_service_location, R.id.iv_service_nav, R.id.rl_rescue_location, R.id.iv_rescue_nav})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.rl_rescue_location:
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mRescue.getFromLat(), mRescue.getFromLng())));
                break;
            case R.id.iv_rescue_nav:
                // Coordinates become strings here and are parsed back in showNavDialog. For
                // example, 31.23 becomes "31.23" and then 31.23 again.
                showNavDialog(mRescue.getFromLat() + "", mRescue.getFromLng() + "", mRescue.getFromAddress());
                break;
            case R.id.rl_service_location:
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mRescue.getDestinationLat(), mRescue.getDestinationLng())));
                break;
            case R.id.iv_service_nav:
                showNavDialog(mRescue.getDestinationLat() + "", mRescue.getDestinationLng() + "", mRescue.getDestinationAddress());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Builds the dialog only on the first call. The list of installed map apps is taken at that
     * point and is not refreshed afterwards.
     */
    protected void showNavDialog(String lat, String lng, String addr) {
        if (mDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.view_nav_choose_dialog, null);
            ListView listView = (ListView) view.findViewById(R.id.lv_navs);
            ArrayList<MapApp> mapApps = MapNavigationUtil.getInstalledMapApps(this);
            // With no map app installed, the method shows a toast and returns. mDialog stays null,
            // so the next tap checks the installed apps again.
            if (mapApps.size() == 0) {
                ToastUtil.showToast("您的手机尚未安装地图软件", false);
                return;
            }
            mDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            mMapAppAdapter = new MapAppAdapter(this, mapApps, mDialog);

            listView.setAdapter(mMapAppAdapter);
            mDialog.setContentView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = mDialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // Setting y to the display height pushes the dialog to the bottom of the screen.
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            // 以下这两句是为了保证按钮可以水平满屏
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 设置显示位置
            mDialog.onWindowAttributesChanged(wl);
            // 设置点击外围解散
            mDialog.setCanceledOnTouchOutside(true);
            Button btn = (Button) view.findViewById(R.id.btn_cancel);
            // The cancel button gets a DismissDialogClickListener2 built with this activity.
            btn.setOnClickListener(new DismissDialogClickListener2(this));
        }
        // The destination is updated on every call, so the reused dialog targets whichever address
        // was tapped. A coordinate string that does not parse makes Double.parseDouble throw.
        mMapAppAdapter.setDestination(new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng)), addr);
        mDialog.show();
    }

    /**
     * These lifecycle overrides report to the NBS tracing engine or state monitor before calling
     * super.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
