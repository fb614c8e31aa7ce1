/*
 * Runs asynchronous GET requests through one shared OkHttp client. download streams the response
 * body into a file while reporting percent progress, and getDownloadInfo reads the whole body as
 * text. Both methods build the request first and report a malformed URL at once on the calling
 * thread; after that, every outcome reaches the listener on OkHttp's threads. A non-2xx status or
 * a missing body is reported as an IOException carrying the status code.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asynchronous HTTP GETs over OkHttp: a file into a directory, or a text answer. The listeners
 * are called on OkHttp's worker threads.
 */
public class DownloadUtil {
    /**
     * Volatile for the double-checked creation in get(), so other threads never see a half-built
     * instance.
     */
    private static volatile DownloadUtil instance;

    /**
     * One client serves all calls, so connections and threads are shared between downloads.
     */
    private final OkHttpClient client = new OkHttpClient();

    private DownloadUtil() {
    }

    public static DownloadUtil get() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    /** Downloads {@code url} to the file {@code fileName} in {@code destDir}, made if missing. */
    public void download(String url, final String destDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        // Request.Builder throws on a URL it cannot parse; the listener hears of it here, on the
        // caller's thread, before any call is queued.
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onDownloadFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                        return;
                    }
                    File dir = new File(destDir);
                    if (!dir.exists()) {
                        // The result of mkdirs is not checked; if the directory still cannot be
                        // made, opening the file throws and the catch below reports it.
                        dir.mkdirs();
                    }
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            sum += read;
                            if (total > 0) {
                                // The sum is multiplied before dividing, in long arithmetic, so
                                // 5,000,000 of 20,000,000 bytes gives 25. Progress is sent once
                                // per chunk of up to 8 KB, so the same percent can repeat.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    // This runs only after both streams are closed, so the file is fully written
                    // when the listener sees it. A RuntimeException thrown by any listener call
                    // inside this try is caught and passed to onDownloadFailed.
                    listener.onDownloadSuccess(file);
                } catch (IOException | RuntimeException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    /** Fetches {@code url} and passes its body text on. */
    public void getDownloadInfo(String url, final OnDownloadInfoListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onDownloadInfoFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadInfoFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadInfoFailed(new IOException("HTTP " + response.code()));
                        return;
                    }
                    // string() reads the whole body into memory and decodes it with the charset
                    // from Content-Type, or UTF-8 when none is given; the text is passed on as
                    // read, JSON or not.
                    listener.onDownloadInfoSuccess(body.string());
                } catch (IOException | RuntimeException e) {
                    listener.onDownloadInfoFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** @param progress percent done, 0 to 100 */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public interface OnDownloadInfoListener {
        void onDownloadInfoSuccess(String json);

        void onDownloadInfoFailed(Exception e);
    }
}
