// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: screen measurements.
package com.copymeituan.citypicker.util;

import android.content.Context;

public class ScreenUtil {
    /** Height in pixels of the system navigation bar, 0 when the system defines none. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
