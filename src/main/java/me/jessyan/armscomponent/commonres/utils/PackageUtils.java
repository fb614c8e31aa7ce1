/*
 * Reads the installed version code, the device model and the Wi-Fi MAC address, giving 0 or null
 * when a lookup fails. It also hands a downloaded APK file to the system installer. The version
 * code uses the context from MyBaseApplication.getAppContext(), while the other methods use the
 * context they are passed.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * Facts about this app and device, and installing a downloaded APK.
 */
public class PackageUtils {

    public static Context getContext() {
        return MyBaseApplication.getAppContext();
    }

    /**
     * The installed versionCode, 0 if unknown.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        try {
            Context context = getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the int versionCode field, deprecated on newer platforms, hence the
            // suppression; any exception gives 0.
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The Wi-Fi MAC address as the system reports it (null without Wi-Fi service).
     */
    @SuppressWarnings("deprecation")
    public static String getMac(Context context) {
        try {
            // The service comes from the application context, and any exception here gives null.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return null;
            }
            WifiInfo info = wifi.getConnectionInfo();
            return info == null ? null : info.getMacAddress();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands the APK to the system installer: through the app's FileProvider
     * ("&lt;package&gt;.fileprovider") from Android 7 on, as a file URI before.
     */
    public static void installApkPackage(File apk, Activity activity) {
        if (apk == null || activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
                // Lets the installer read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } catch (Exception e) {
            // Also reached when getUriForFile rejects a file outside the provider's configured
            // paths, or when no app handles the intent.
            ToastUtil.showToast("安装失败");
        }
    }
}
