package me.jessyan.armscomponent.commonres.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;

/**
 * Downloads a picture by URL (through Glide, off the main thread) and saves it to the gallery,
 * then tells the user "保存成功" or "保存失败".
 */
public class DownloadPictureUtil {

    public static void downloadPicture(final Context context, final String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtil.showToast("保存失败");
            return;
        }
        // The thread holds the application context, not the caller's Activity, for the whole
        // download.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // submit().get() blocks, and Glide refuses it on the main thread; this is why
                    // a plain thread is used.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    // The name is the current time in ms, so two saves in the same millisecond
                    // share a name.
                    saved = YpUtils.saveBmp2Gallery(bitmap, String.valueOf(System.currentTimeMillis()));
                } catch (Exception e) {
                    saved = false;
                }
                // ToastUtil posts to the main thread itself, so this is safe from the worker.
                ToastUtil.showToast(saved ? "保存成功" : "保存失败");
            }
        }, "DownloadPicture").start();
    }
}
