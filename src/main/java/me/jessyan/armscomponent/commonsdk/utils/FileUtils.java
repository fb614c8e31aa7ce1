/*
 * Measures and empties the app's internal and external cache directories. The size is summed by
 * walking both trees, and a missing external directory counts as zero. Clearing walks the same
 * trees and deletes from the deepest entries up.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Activity;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's cache: its size for display and its clearing (internal and external cache dirs).
 */
public class FileUtils {

    private FileUtils() {
    }

    /** Size of everything in the cache dirs, e.g. "0K", "512.5K", "3.25M", "1.1G". */
    public static String getCashSize(Activity activity) {
        long size = sizeOf(activity.getCacheDir()) + sizeOf(activity.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes the contents of the cache dirs; the dirs themselves stay. */
    public static void cleanCashFile(Activity activity) {
        deleteContents(activity.getCacheDir());
        deleteContents(activity.getExternalCacheDir());
    }

    static String formatSize(long bytes) {
        // Under 1024 bytes the result is "0K". Otherwise the largest unit whose value reaches 1 is
        // used, at 1024 per step: 1536 bytes gives "1.5K" and 3,407,872 bytes gives "3.25M".
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return twoDecimals(kb) + "K";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return twoDecimals(mb) + "M";
        }
        return twoDecimals(gb) + "G";
    }

    private static String twoDecimals(double value) {
        // Rounds half up to two places and drops trailing zeros, so 1.0 prints as "1" and 512.50
        // as "512.5".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, and such a directory then counts as size 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a directory that still
                // has entries; failed deletes are ignored and leave the entry in place.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
