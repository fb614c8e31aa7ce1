/*
 * Returns the manifest meta-data value under "JPUSH_CHANNEL" as text, or null when the context is
 * null, the package is not found, there is no meta-data or the key is absent.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the manifest meta-data "JPUSH_CHANNEL".
 */
public class JPushUtils {

    public static String getChannelName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("JPUSH_CHANNEL");
                // String.valueOf also covers values the manifest parser stored as numbers, such as
                // an all-digit channel.
                return channel == null ? null : String.valueOf(channel);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
