package me.jessyan.armscomponent.commonres.utils;

import android.os.SystemClock;

/**
 * Guards click handlers against double taps: a call within 500 ms of the last accepted one
 * counts as a repeat.
 */
public class VoidRepeatClickUtil {
    private static final long MIN_INTERVAL = 500;
    /**
     * Starting at -500 lets the first click pass even right after boot, when elapsedRealtime is
     * still small.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    /**
     * @return true when this click came too soon after the previous one and should be dropped
     */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime is unaffected by wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            // A rejected click does not move lastClickTime: taps at 0, 300 and 600 ms are
            // accepted, dropped, accepted.
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
