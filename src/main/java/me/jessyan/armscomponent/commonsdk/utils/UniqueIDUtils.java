package me.jessyan.armscomponent.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id of this install: the device's ANDROID_ID, or, when there is none (or the one some
 * old devices share), a random UUID made once and kept in the app's preferences.
 */
public class UniqueIDUtils {
    private static final String PREFS = "unique_id";
    private static final String KEY = "unique_id";
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private UniqueIDUtils() {
    }

    public static synchronized String getUniqueID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
