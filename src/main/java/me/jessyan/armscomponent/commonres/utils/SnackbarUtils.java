package me.jessyan.armscomponent.commonres.utils;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short snackbar messages at the bottom of the given view's window; a toast where no snackbar
 * can be shown (e.g. a theme without Material/AppCompat attributes).
 */
public class SnackbarUtils {

    public static void showSnackBar(View view, String msg) {
        if (view == null || TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            // make throws when it finds no usable parent from the view. That and theme errors are
            // caught as RuntimeException and become a toast.
            Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            ToastUtil.showToast(msg);
        }
    }
}
