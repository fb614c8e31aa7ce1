package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {

    /**
     * @return true only when every permission in the group is granted
     */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        // An empty array returns true; a null array throws NullPointerException.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
