package me.jessyan.armscomponent.commonres.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * Shared helpers: showing a server's rejection message, and saving a view as a picture.
 */
public class YpUtils {

    /**
     * Shows the message (usually the one the server returned with a failed request) in a
     * one-button hint dialog over the given activity; a toast when there is no live activity.
     * Empty messages are ignored.
     */
    public static void checkValidationErrorsBean2Dialog(Context context, String msg) {
        checkValidationErrorsBean2Dialog(context, msg, null);
    }

    /**
     * As above; once the notice is closed (its button or back) onClose is called with the
     * dialog's root view. Without a live activity the message is toasted and onClose called at
     * once.
     */
    public static void checkValidationErrorsBean2Dialog(Context context, String msg, final View.OnClickListener onClose) {
        // The dialog needs an Activity that is not finishing and a non-empty message. Otherwise
        // the toast path runs, which shows nothing for an empty message but still calls onClose.
        if (context instanceof Activity && !((Activity) context).isFinishing() && !TextUtils.isEmpty(msg)) {
            final HintDialog dialog = new HintDialog(context, msg);
            if (onClose != null) {
                // The dismiss listener fires for the button and for back alike, so onClose runs
                // once per dismissal.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // The view passed is null if the dialog has no window.
                        onClose.onClick(dialog.getWindow() == null ? null : dialog.getWindow().getDecorView());
                    }
                });
            }
            dialog.show();
            return;
        }
        ToastUtil.showToast(msg);
        if (onClose != null) {
            // Here onClose runs at once, on the caller's thread, before this method returns.
            onClose.onClick(null);
        }
    }

    /**
     * Draws the view (laid out or not) into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            // UNSPECIFIED lets the view take the size it wants, since it has none yet.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The minimum of 1 keeps createBitmap from throwing on a zero width or height.
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            // Laying out at the origin gives draw() bounds to paint into.
            view.layout(0, 0, width, height);
        }
        // ARGB_8888 takes 4 bytes per pixel; a 1080×1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as "&lt;name&gt;.jpg" in the picture gallery (MediaStore), or in the app's
     * own pictures folder where the gallery takes no insert.
     *
     * @return whether the picture was written
     */
    public static boolean saveBmp2Gallery(Bitmap bmp, String name) {
        if (bmp == null) {
            return false;
        }
        Context context = MyBaseApplication.getAppContext();
        // The name is used as given; a null name becomes "null.jpg".
        String fileName = name + ".jpg";
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // insert may return null, and openOutputStream may too. Either case falls through to
            // the app folder.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream out = resolver.openOutputStream(uri);
                if (out != null) {
                    try {
                        // compress's result is returned as is, so a false here does not try the
                        // app folder. An exception from it does.
                        return bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        out.close();
                    }
                }
            }
        } catch (Exception ignored) {
            // falls back to the app folder below
        }
        try {
            // getExternalFilesDir is null when external storage is unavailable; internal storage
            // is used then.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "Pictures");
            }
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            // A file with the same name is overwritten.
            FileOutputStream out = new FileOutputStream(new File(dir, fileName));
            try {
                return bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // An exception from close also turns into false.
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
