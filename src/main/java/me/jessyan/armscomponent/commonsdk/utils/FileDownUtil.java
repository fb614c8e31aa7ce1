package me.jessyan.armscomponent.commonsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * App directories for downloads, and a download thread: {@code new FileDownUtil(context, url,
 * path, listener).start()} fetches {@code url} into the file {@code path} and reports to the
 * listener on that thread.
 */
public class FileDownUtil extends Thread {
    /**
     * One client is shared by every download thread.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String path;
    private final DownListener listener;

    public FileDownUtil(Context context, String url, String path, DownListener listener) {
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    /**
     * The app's external cache directory (the internal one when there is no external storage)
     * plus {@code child}, ending with a separator when {@code child} is empty, so a file name can
     * be appended.
     */
    public static String getDiskCacheDir(Context context, String child) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return join(base, child);
    }

    /** Like {@link #getDiskCacheDir} for the app's external files directory. */
    public static String getDiskFilesDir(Context context, String child) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return join(base, child);
    }

    private static String join(File base, String child) {
        String dir = base.getAbsolutePath();
        if (child == null || child.isEmpty()) {
            return dir + File.separator;
        }
        // For a base of /c: "apk" and "/apk" both give "/c/apk", and "" gives "/c/". No separator
        // is added after a non-empty child.
        return child.startsWith(File.separator) ? dir + child : dir + File.separator + child;
    }

    @Override
    public void run() {
        // Runs on this thread before the request, so it is followed by onFailure even when the URL
        // is bad.
        listener.onStart();
        // execute() blocks this thread. Closing the Response also closes its body.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                listener.onFailure("HTTP " + response.code());
                return;
            }
            File file = new File(path);
            File parent = file.getParentFile();
            // A directory that can't be made shows up as the output stream's IOException.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long fileSize = body.contentLength();
            long downloaded = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    // With an unknown length (-1), onLoading is never called.
                    if (fileSize > 0) {
                        listener.onLoading(fileSize, downloaded);
                    }
                }
            }
            listener.onSuccess(file);
        } catch (IOException | RuntimeException e) {
            // getMessage() may be null.
            listener.onFailure(e.getMessage());
        }
    }

    public interface DownListener {
        void onStart();

        void onLoading(long fileSize, long downloadSize);

        void onSuccess(File result);

        void onFailure(String msg);
    }
}
