package me.jessyan.armscomponent.commonres.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * Short toasts through the application context. Callable from any thread: off the main thread
 * the toast is posted to it. A newer toast replaces the one still showing; empty text is ignored.
 */
public class ToastUtil {
    private static Toast sToast;

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            // Toasts need a Looper thread, so background callers post to the main one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
        }
    }

    private static void show(String msg) {
        // sToast is touched only on the main thread, so it needs no lock. Cancelling first stops
        // rapid messages from queueing.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(MyBaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
