/*
 * Turns failures from the RxErrorHandler pipelines into user-facing feedback. Network, HTTP status
 * and parse errors each get a snackbar text. An SSL handshake failure instead clears the stored
 * certificate file name and starts a background check that downloads a missing certificate. It
 * then shows a dialog on the visible activity that offers to exit the app. The dialog and its
 * owning activity are kept in fields, so repeated failures reuse one dialog per activity.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.armscomponent.commonsdk.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.entity.CertificateLinkInfo;
import me.jessyan.armscomponent.commonsdk.utils.DownloadUtil;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Every throwable is logged before it is classified, including ones that end in the
        // generic message.
        Timber.tag("Catch-Error").w(t.getMessage());
        if (t instanceof UnknownHostException) {
            ArmsUtils.snackbarText("网络不可用");
        } else if (t instanceof ConnectException) {
            ArmsUtils.snackbarText("网络连接失败");
        } else if (t instanceof SocketTimeoutException) {
            ArmsUtils.snackbarText("请求网络超时");
        } else if (t instanceof HttpException) {
            ArmsUtils.snackbarText(convertStatusCode((HttpException) t));
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException) {
            ArmsUtils.snackbarText("数据解析错误");
        } else if (t instanceof SSLHandshakeException) {
            try {

                // Uses the application context rather than the context passed in to reach
                // AppManager.
                AppManager appManager = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).appManager();
                Activity activity = appManager.getCurrentActivity();
                // Prefers the current activity and falls back to the top one; with neither, no
                // download is started and no dialog is shown.
                if (activity != null) {
                } else {
                    activity = appManager.getTopActivity();
                }

                if (activity == null) {
                    return;
                }

                //握手异常时清空已保存的证书文件名
                DataHelper.setStringSF(activity, "cer_file_name", null);

                Activity finalActivity = activity;
                // The certificate check runs asynchronously, and the dialog is shown whatever its
                // outcome.
                getDownloadInfo(finalActivity);
                // A dialog belongs to one activity's window, so a new one is built only when none
                // exists or the activity changed: two failures on activity A reuse one dialog, and
                // a later failure on B creates a new one.
                if(dialog == null || dialogActivity != finalActivity) {
                    dialog = new OvalAlertDialog(finalActivity);
                    dialogActivity = finalActivity;

                    dialog.setTitle("提示");
                    dialog.setContent("与服务连接中断了，请重启App尝试");
                    dialog.setCancel("取消");
                    dialog.setEnsure("好的");
                    dialog.setBottomVisibility(true);

                    dialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
                        @Override
                        public void confirm() {
                            ArmsUtils.exitApp();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
                // Keeps repeated handshake failures from stacking the same dialog.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
            }
        } else {
            ArmsUtils.snackbarText("未知错误");
        }
    }

    /**
     * Cached dialog, reused while dialogActivity is still the target activity.
     */
    private OvalAlertDialog dialog;

    private Activity dialogActivity;

    /**
     * 转换错误数据
     *
     * @param httpException
     * @return
     */
    private String convertStatusCode(HttpException httpException) {
        // Only 500, 404, 403, 401 and 307 have their own text; any other code, such as 502, gets
        // the generic unknown-error text.
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 401) {
            msg = "未授权";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = "未知错误";
        }
        return msg;
    }



    /**
     * Fetches the certificate description as JSON. If it names a file inside the app files
     * directory that is not yet present, downloads it there and stores its name, replacement time
     * and expiry time.
     */
    private void getDownloadInfo(Activity activity) {

        String url = "https://api.example/rest/td/system/sslconfig/common/checkSSLUpdate";
        DownloadUtil.get().getDownloadInfo(url, new DownloadUtil.OnDownloadInfoListener() {
            @Override
            public void onDownloadInfoSuccess(String json) {
                Gson gson = new Gson();
                CertificateLinkInfo certificateLinkInfo = gson.fromJson(json, CertificateLinkInfo.class);
                if (certificateLinkInfo != null) {
                    CertificateLinkInfo.CertificateLink data = certificateLinkInfo.getData();
                    // isInsideDir rejects names such as ../x that would resolve outside the files
                    // directory.
                    if (data != null && !TextUtils.isEmpty(data.getFileName())
                            && isInsideDir(FileDownUtil.getDiskFilesDir(activity, ""), data.getFileName())) {
                        String filePath = FileDownUtil.getDiskFilesDir(activity, "") + data.getFileName();
                        File file = new File(filePath);
                        // An existing file is neither downloaded again nor recorded, so
                        // cer_file_name keeps the null set before the check.
                        if (file.exists()) {
                        } else {
                            //证书文件不存在时单独下载
                            DownloadUtil.get().download(data.getFileLink(), FileDownUtil.getDiskFilesDir(activity, ""),
                                    data.getFileName(), new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // Preferences are written only after a successful
                                            // download; a failed download leaves them as they
                                            // were.
                                            DataHelper.setStringSF(activity, "cer_file_name", data.getFileName());
                                            DataHelper.setStringSF(activity, "cer_file_replace_time", data.getFileReplaceTime());
                                            DataHelper.setStringSF(activity, "cer_file_expire_time", data.getFileExpireTime());
                                        }


                                        @Override
                                        public void onDownloading(int progress) {
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                        }
                                    });
                        }
                    }

                }
            }

            @Override
            public void onDownloadInfoFailed(Exception e) {
            }
        });

    }

    /**
     * Canonicalising both paths resolves .. and symlinks before comparing. The trailing separator
     * stops a sibling such as files2 from matching files. With dir /data/files and name ../x, the
     * target becomes /data/x and the check fails. An empty name resolves to the base itself and
     * also fails. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            File base = new File(dir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            String basePath = base.getPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return target.getPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
