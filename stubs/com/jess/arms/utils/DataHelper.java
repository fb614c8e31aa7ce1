// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: small values kept in the SharedPreferences file "config".
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the string (null removes the key). */
    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** The stored string, or null. */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** The stored int, or -1. */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    /** Stores the list as its Gson JSON text, read back with getStringSF. */
    public static <T> void setDataList(Context context, String key, List<T> dataList) {
        String json = dataList == null ? null : new Gson().toJson(dataList);
        setStringSF(context, key, json);
    }
}
