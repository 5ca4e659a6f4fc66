/*
 * Builds navigation intents for map apps and lists which known map apps are installed. The geo
 * intents embed the coordinates and a label whose brackets are stripped by removeBrackets. One
 * variant first recomputes the coordinates through toGcjLatitude and toGcjLongitude.
 * getInstalledMapApps matches installed packages against a fixed list and wraps each match in a
 * MapApp with its icon and label.
 */
package com.seltatro.business.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.amap.api.services.core.LatLonPoint;
import com.seltatro.business.module.order.bean.MapApp;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapNavigationUtil {

    private static double xPi = 52.35987755982988;

    public static Intent buildGeoIntent(String pkg, LatLonPoint point, String title) {
        // The label goes inside "(...)" in the q part, so brackets in the title are removed first
        // to keep that part well formed.
        String uri = "geo:" + point.getLatitude() + "," + point.getLongitude() + "?q=" + point.getLatitude()
                + "," + point.getLongitude() + "(" + Uri.encode(removeBrackets(title)) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        return intent;
    }

    /**
     * 去除括号
     * 
     * @return String
     */
    public static String removeBrackets(String value) {
        // Full-width brackets are turned into ASCII ones before all brackets are removed. For
        // example, "店（东门）" becomes "店东门". A null value throws.
        return value.replace("（", "(").replace("）", ")").replace("(", "").replace(")", "");
    }

    public static Intent buildConvertedGeoIntent(String pkg, LatLonPoint point, String title) {
        // Only the geo position uses the recomputed coordinates. The q part keeps the point's
        // original latitude and longitude.
        String str = "geo:" + toGcjLatitude(point.getLatitude(), point.getLongitude()) + ","
                + toGcjLongitude(point.getLatitude(), point.getLongitude()) + "?q=" + point.getLatitude()
                + "," + point.getLongitude() + "(" + Uri.encode(removeBrackets(title)) + ")";

        Intent walkIntent = null;
        try {
            // Intent.getIntent parses the string as a URI. On a URISyntaxException the method
            // returns null, so callers must check for it.
            walkIntent = Intent.getIntent(str);
            walkIntent.setPackage(pkg);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return walkIntent;
    }

    public static void openBaiduMap(Context context, LatLonPoint point, String title) {

        StringBuilder name = new StringBuilder();
        name.append("intent://map/marker?location=").append(point.getLatitude()).append(",")
                .append(point.getLongitude()).append("&title=").append(Uri.encode(title)).append("&content=")
                .append(Uri.encode(title)).append("&zoom=13&coord_type=gcj02&referer=lashou");
        // The #Intent fragment sets the bdapp scheme and the target package, so the intent
        // resolves only to that app.
        name.append("#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

        try {
            Intent intent = Intent.getIntent(name.toString());
            // Only URISyntaxException is caught here. Anything thrown by startActivity propagates
            // to the caller.
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public static double toGcjLatitude(double lat, double lon) {

        double x = lon;
        double y = lat;
        // z is the point's distance from the origin plus a small sine term, and theta is its angle
        // plus a small cosine term. The result adds fixed offsets to the rotated point. Both
        // coordinates are computed, but only one is returned.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return bd_lat;
    }

    public static double toGcjLongitude(double lat, double lon) {
        double x = lon;
        double y = lat;
        // Repeats the same computation as toGcjLatitude, so the two methods must be changed
        // together to stay consistent.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return bd_lng;
    }

    /**
     * 获取已安装的导航APP
     * 
     * @return ArrayList<MapApp>
     */
    public static ArrayList<MapApp> getInstalledMapApps(Context context) {
        ArrayList<String> packages = new ArrayList<String>();

        packages.add("com.baidu.BaiduMap");// 百度
        packages.add("com.autonavi.minimap");// 高德
        packages.add("com.google.android.apps.maps");// google
        packages.add("com.tencent.map");// 腾讯
        packages.add("com.mapbar.android.mapbarmap");// 图吧E行
        packages.add("com.mapbar.android.mapbarmap1");// 图吧E行
        packages.add("com.sogou.map.android.maps");// 搜狗

        ArrayList<MapApp> apps = new ArrayList<MapApp>();

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        // The result follows the order of getInstalledPackages, not the order of the candidate
        // list. It is empty when no candidate is installed.
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo pInfo = packageInfos.get(i);
            if (packages.contains(pInfo.packageName)) {
                Drawable appIcon = pm.getApplicationIcon(pInfo.applicationInfo);
                String appName = pm.getApplicationLabel(pInfo.applicationInfo).toString();
                MapApp app = new MapApp(pInfo.packageName, appIcon, appName);
                apps.add(app);
            }
        }

        return apps;
    }
}
