/*
 * Checks which of three map apps are installed and lists them in a dialog. On a choice it builds
 * that app's route URI to the given coordinates and address and starts it. The single instance
 * holds no state. When none is installed or the launch fails, the user gets a toast instead.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the installed map apps (高德地图, 百度地图, 腾讯地图) to navigate to a place.
 */
public class LaunchMapUtils {
    private static final String PKG_AMAP = "com.autonavi.minimap";
    private static final String PKG_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_TENCENT = "com.tencent.map";

    private static final LaunchMapUtils INSTANCE = new LaunchMapUtils();

    public static LaunchMapUtils getInstance() {
        return INSTANCE;
    }

    public void showPopup(final Activity activity, final String latitude, final String longitude, final String address) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Parallel lists in the same order, so the dialog's item index picks the matching package.
        final List<String> names = new ArrayList<>();
        final List<String> packages = new ArrayList<>();
        addIfInstalled(activity, PKG_AMAP, "高德地图", names, packages);
        addIfInstalled(activity, PKG_BAIDU, "百度地图", names, packages);
        addIfInstalled(activity, PKG_TENCENT, "腾讯地图", names, packages);
        if (names.isEmpty()) {
            ToastUtil.showToast("请先安装地图应用");
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        launch(activity, packages.get(which), latitude, longitude, address))
                .setNegativeButton("取消", null)
                .show();
    }

    private static void addIfInstalled(Activity activity, String pkg, String name, List<String> names, List<String> packages) {
        try {
            // Throws NameNotFoundException when the package is not installed, which skips it.
            activity.getPackageManager().getPackageInfo(pkg, 0);
            names.add(name);
            packages.add(pkg);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    private static void launch(Activity activity, String pkg, String lat, String lng, String address) {
        // Only the address is URL-encoded; latitude and longitude go into the URI as given.
        String name = address == null ? "" : Uri.encode(address);
        String uri;
        if (PKG_AMAP.equals(pkg)) {
            uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
        } else if (PKG_BAIDU.equals(pkg)) {
            uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name
                    + "&coord_type=gcj02&mode=driving";
        } else {
            uri = "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + lat + "," + lng;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limits the intent to the chosen app, so no other handler of the scheme opens it.
        intent.setPackage(pkg);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("打开地图失败");
        }
    }
}
