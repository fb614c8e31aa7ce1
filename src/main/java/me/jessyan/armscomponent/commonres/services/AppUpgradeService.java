/*
 * Checks the backend for a newer app version, offers it in a dialog on the top activity, and
 * downloads and installs the APK when the user confirms. onStartCommand runs the check only when
 * privacy consent is stored as "1"; the check saves the reply, and dealResult compares version
 * codes to decide whether to show showDialogUpgrade. The download listener records a percentage in
 * lastProgress and posts codes to showDialogHandler, which updates the views that showUpgradeDg
 * stored in fields, so the dialog must be built before progress messages arrive. mStartType 1
 * marks a user-started check; other values mean an automatic check that honours a postponed
 * version. The class also holds privacy, video and shop dialog helpers.
 */
package me.jessyan.armscomponent.commonres.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.PrivacyDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.ShopDialog;
import me.jessyan.armscomponent.commonres.dialog.UpDateVersionDialog;
import me.jessyan.armscomponent.commonres.dialog.VideoDialog;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VersionInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardBasicBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AppUpgradeService extends Service {

    /**
     * Set by requestCheckVersion and the show*Dialog helpers; dealResult, showDialogUpgrade and
     * the install calls read the top activity from it, so one of those must run first.
     */
    AppManager mAppManager;
    /**
     * Last non-null version data from the check; the dialog listeners and startDownload read it
     * after the request has finished.
     */
    private VersionInfoEntity mModel;
    /**
     * Used both to create the notification channel and to build the foreground notification, so
     * the two must match.
     */
    public static final String CHANNEL_ID_STRING = "service_chatroom";

    private static final int DEFAULT_START_TYPE = 0; // 默认方式
    /**
     * 1 means a user-started check, with a loading dialog, an "already latest" toast and no
     * postponed-version filter; any other value, including the default 0, is an automatic check.
     */
    private int mStartType = DEFAULT_START_TYPE;
    public static final String EXTRA_SERVICE_START_TYPE = "extra_service_start_type";
    private final static int PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10001;

    /**
     * Set when a download succeeds, so the "完成" button can start the install again later.
     */
    private File filePath;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private ProgresDialog loadingDialog;
    private ProgressBar progressBar;
    /**
     * Views taken from the upgrade dialog by showUpgradeDg; showDialogHandler writes to them.
     */
    private TextView txt_cancel2, txt_title;
    private View ll_top, ll_bottom;
    private ProgresDialog progresDialog;


    /**
     * Message codes for showDialogHandler. Code 0 is used separately to show the loading dialog.
     */
    public static final int TO_DOWN_VERSION = 0x01;
    public static final int DOWN_UPDATE = 0x02;
    public static final int DOWN_OVER = 0x03;
    public static final int DOWN_INTERNET_ERROR = 0x04;
    /**
     * Highest whole percentage reported so far. DOWN_UPDATE messages carry no value, so the
     * handler reads this field when it handles the message.
     */
    private int lastProgress = 0;


    /**
     * Handler() binds to the looper of the thread that creates it, here the service's main thread,
     * so the view updates run on the UI thread. Codes 1 to 3 use views that showUpgradeDg assigns.
     */
    Handler showDialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Hides the prompt panel and shows the progress panel.
            if (msg.what == TO_DOWN_VERSION) {
                ll_top.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                System.out.println("------------更新更新更新");
            } else if (msg.what == DOWN_UPDATE) {
                // The value is read at handling time, so it can be newer than when the message was
                // posted. For example, if 40 is posted and 42 is recorded before handling, 42% is
                // shown.
                progressBar.setProgress(lastProgress);
                txt_title.setText(lastProgress + "%");

            } else if (msg.what == DOWN_OVER) {
                // Sets the bar to 100 and reveals the "完成" button, whose click handler in
                // showUpgradeDg installs filePath.
                progressBar.setProgress(100);
                txt_title.setText("100%");
                txt_cancel2.setVisibility(View.VISIBLE);
                txt_cancel2.setText("完成");
            } else if (msg.what == DOWN_INTERNET_ERROR) {
                ToastUtil.showToast("下载失败");

            }
            else if (msg.what == 0) {
                // Sent from doOnSubscribe only when mStartType is 1.
                showLoadingDialog("正在检测新版本");
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26 and higher a notification posts only to an existing channel, so the channel is
        // created before the service moves to the foreground with notification id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_STRING,getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            //创建通知渠道
            notificationManager.createNotificationChannel(mChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING);
            startForeground(1, builder.build());
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through startService.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the previous mStartType.
        if (intent != null) {
            mStartType = intent.getIntExtra(EXTRA_SERVICE_START_TYPE, DEFAULT_START_TYPE);
        }
        String is_agree_privacy = DataHelper.getStringSF(MyBaseApplication.getAppContext(), "is_agree_privacy");
        // Without stored consent no version check runs and the service stops itself at once.
        if ("1".equals(is_agree_privacy)) {
            requestCheckVersion();
        } else {
            stopSelf();
        }
        // Runs in both branches; it shows the privacy dialog only when consent is not "1" and a
        // top activity exists.
        showPrivacyDialog();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 版本更新检测
     */
    private void requestCheckVersion() {

        // Stores the app manager here because dealResult and showDialogUpgrade need it once the
        // response arrives.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext());
        mAppManager = appComponent.appManager();
        // The request runs on the io scheduler, with RetryWithDelay allowing up to 3 retries 2
        // seconds apart. The later subscribeOn(main) makes the doOnSubscribe callback run on the
        // main thread, and results are delivered there too.
        appComponent.repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getVersionUpDateInfo("0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (mStartType == 1) {
                        // The 10 ms delay posts the loading dialog through the handler rather than
                        // calling it directly inside the subscribe callback.
                        showDialogHandler.sendEmptyMessageDelayed(0, 10);
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the service always stops, and a
                    // user-started check always dismisses its loading dialog.
                    if (mStartType == 1) {
                        dismissLoadingDialog();
                    }
                    stopSelf();
                })
                .subscribe(new Observer<TdResult<VersionInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<VersionInfoEntity, Object> response) {
                        VersionInfoEntity data = response.getData();
                        // A reply with null data is ignored. Otherwise the new version name and
                        // code are saved and "is_click_about" is reset to "0" before the result is
                        // evaluated.
                        if (data != null) {
                            mModel = data;
                            DataHelper.setStringSF(MyBaseApplication.getAppContext(), "new_version_code_name", mModel.getVersionNo());
                            DataHelper.setIntergerSF(MyBaseApplication.getAppContext(), "new_version_code", mModel.getVersionCode());
                            DataHelper.setStringSF(MyBaseApplication.getAppContext(), "is_click_about", "0");
                            dealResult();
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only show a snackbar; doFinally still stops the service.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 处理版本更新信息结果
     */
    protected void dealResult() {
        if (mModel == null) {
            return;
        }
        // For example, an installed code of 5 and a server code of 6 take the upgrade path; equal
        // or higher installed codes go to the else branch.
        if (PackageUtils.getVersionCode() < mModel.getVersionCode()) { // 有跟新操作的时候dialog的信息提示
            // A newer version without a package URL shows only a toast.
            if (TextUtils.isEmpty(mModel.getPackageUrl())) { // 下载地址为空
                ToastUtil.showToast("未找到下载地址");
            } else {
                // A user-started check always shows the dialog. An automatic check skips it when
                // "version_code" already holds this server code, which onCancel stores when the
                // user postpones. For example, postponing 6 suppresses automatic prompts until the
                // server reports 7.
                if (mStartType == 1) {
                    // 展示弹窗
                    showDialogUpgrade();
                } else {
                    // With no activity in the foreground, nothing is shown.
                    Activity topActivity = mAppManager.getTopActivity();
                    if (topActivity == null) {
                        return;
                    }
                    if (DataHelper.getIntergerSF(topActivity, "version_code") != mModel.getVersionCode()) {
                        // 展示弹窗
                        showDialogUpgrade();
                    }
                }
            }
        } else  {
            // The "already latest" toast appears only for a user-started check.
            if (mStartType == 1) {
                ToastUtil.showToast("当前已是最新版本!");
            }
        }
    }

    /**
     * 展示更新弹窗
     */
    private void showDialogUpgrade() {
        // The dialog needs an activity context, so it is skipped when no activity is on top.
        Activity lastActivity = mAppManager.getTopActivity();
        if (lastActivity == null) {
            return;
        }
        showUpgradeDg(lastActivity, mModel.getForceUpdate(), "", new UpDateVersionDialog.OnDialogCancelListener() {
            @Override
            public void onCancel(UpDateVersionDialog dialog) {
                // forceUpdate 0 makes the update mandatory, so cancelling exits the app. Any other
                // value records this version code as postponed and closes the dialog.
                if (mModel.getForceUpdate() == 0) {
                    ArmsUtils.exitApp();
                } else {
                    DataHelper.setIntergerSF(lastActivity, "version_code", mModel.getVersionCode());
                    dialog.dismiss();
                }

            }
        }, new UpDateVersionDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm(UpDateVersionDialog dialog) {
                // Any exception from startDownload is only printed.
                ToastUtil.showToast("正在下载最新安装包...");
                try {
                    // Posted before the download starts, so the progress panel is shown before any
                    // DOWN_UPDATE message, because the handler processes messages in order.
                    showDialogHandler.sendEmptyMessage(TO_DOWN_VERSION);
                    startDownload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 开始下载
     */
    private void startDownload() throws Exception {
        // The APK name is built from the cache directory, the app name and the version code. For
        // version code 6 it ends in "<app name>_6.apk".
        String apkPath = FileDownUtil.getDiskCacheDir(getApplicationContext(), "")
                + MyBaseApplication.getAppContext().getString(R.string.app_name) + "_" + mModel.getVersionCode() + ".apk";
        FileDownUtil.DownListener downListener = new FileDownUtil.DownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long fileSize, long downloadSize) {
                // Integer percentage. For example, 500000 of 2000000 bytes gives 25.
                int progress = (int) (downloadSize * 100 / fileSize);
                // Only increases are posted, so each whole percent produces at most one message.
                if (progress > lastProgress) {
                    lastProgress = progress;
                    showDialogHandler.sendEmptyMessage(DOWN_UPDATE);
                }
            }

            @Override
            public void onSuccess(File result) {
                // DOWN_OVER is queued for the UI, and the install starts directly from the
                // listener callback.
                showDialogHandler.sendEmptyMessage(DOWN_OVER);
                dealDownloadSuccess(result);
            }

            @Override
            public void onFailure(String msg) {

            }
        };
        FileDownUtil hd = new FileDownUtil(this, mModel.getPackageUrl(), apkPath, downListener);
        // The download runs inside FileDownUtil and reports through downListener.
        hd.start();
    }


    /**
     * Keeps the file for the "完成" button and starts the install on the current top activity.
     */
    public void dealDownloadSuccess(File result) {
        filePath = result;
        if (filePath != null) {
            PackageUtils.installApkPackage(filePath, mAppManager.getTopActivity());
        }
    }

    /**
     * The dialog is tied to whichever activity was on top at the first call.
     */
    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgresDialog(mAppManager.getTopActivity());
        }
        loadingDialog.show();
    }


    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Dismissal waits 200 ms on a Handler created on the calling thread, which is the main
            // thread when called from doFinally.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 200);
        }
    }


    /**
     * isCloseDialog receives forceUpdate, where 0 means mandatory. Besides building the dialog,
     * this stores its progress views in fields for showDialogHandler.
     */
    public void showUpgradeDg(Context context, int isCloseDialog, String SavaPath, UpDateVersionDialog.OnDialogCancelListener cancelListener,
                              UpDateVersionDialog.OnDialogConfirmListener
                                      confirmListener) {
        String cancelText = isCloseDialog == 0 ? "退出程序" : "以后更新";
        UpDateVersionDialog upDateVersionDg = new UpDateVersionDialog(context);
        View contentView = upDateVersionDg.showUpDateVersionDg(mModel.getVersionNo(), SavaPath, cancelText, cancelListener, "马上更新", confirmListener);
        progressBar = contentView.findViewById(R.id.vesion_update_down_progress);//进度条
        txt_cancel2 = contentView.findViewById(R.id.txt_cancel2);
        txt_title = contentView.findViewById(R.id.txt_title);
        ll_top = contentView.findViewById(R.id.ll_top);
        ll_bottom = contentView.findViewById(R.id.ll_bottom);

        // Starts on the prompt panel; TO_DOWN_VERSION switches to the progress panel.
        ll_top.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);

        // For a mandatory update the button stays hidden until DOWN_OVER shows it as "完成".
        if (isCloseDialog == 0) {
            txt_cancel2.setVisibility(View.GONE);
        }

        txt_cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button has two roles: after DOWN_OVER sets its text to "完成" it installs
                // the saved file again, and otherwise it closes the dialog.
                if ("完成".equals(txt_cancel2.getText().toString().trim())) {
                    if (filePath != null) {
                        PackageUtils.installApkPackage(filePath, mAppManager.getTopActivity());
                    }
                } else {
                    upDateVersionDg.dismiss();
                }

            }
        });
    }


    /**
     * Replaces mAppManager from the app component so it works even if no version check has run. It
     * shows the dialog only while consent is not stored as "1".
     */
    public void showPrivacyDialog() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext());
        mAppManager = appComponent.appManager();

        Activity topActivity = mAppManager.getTopActivity();
        if (topActivity == null) {
            return;
        }
        String is_agree_privacy = DataHelper.getStringSF(topActivity, "is_agree_privacy");
        if (!"1".equals(is_agree_privacy)) {
            PrivacyDialog upDateVersionDg = new PrivacyDialog(topActivity);
            upDateVersionDg.showPrivacyDg();
        }

    }

    /**
     * Shown at most once: the "is_video_dialog" flag is set to "1" right after the dialog is
     * shown.
     */
    public void showVideoDialog() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext());
        mAppManager = appComponent.appManager();

        Activity topActivity = mAppManager.getTopActivity();
        if (topActivity == null) {
            return;
        }
        String is_agree_privacy = DataHelper.getStringSF(topActivity, "is_video_dialog");
        if (!"1".equals(is_agree_privacy)) {
            VideoDialog upDateVersionDg = new VideoDialog(topActivity);
            upDateVersionDg.showShopDg();
            DataHelper.setStringSF(topActivity, "is_video_dialog", "1");
        }

    }


    /**
     * The card list is requested only when the application page status is "1".
     */
    public void showShopDialog() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext());
        mAppManager = appComponent.appManager();

        Activity topActivity = mAppManager.getTopActivity();
        if (topActivity == null) {
            return;
        }
        String is_show_shop_dialog = MyBaseApplication.getPageStatus();
        if ("1".equals(is_show_shop_dialog)) {
            getMerchantCardList(topActivity);
        }

    }


    /**
     * 获取名片的状态
     *
     */
    public void getMerchantCardList(Context context) {
        // Uses the same scheduling and retry policy as the version check; results are handled on
        // the main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .getMerchantCardList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(new Observer<TdResult<List<NameCardListEntity>, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<List<NameCardListEntity>, Object> listObjectTdResult) {
                // Only a "200" code with a non-empty list is used, and only its first entry. Any
                // exception inside, such as a null basic or detail, ends the handling with nothing
                // shown.
                if ("200".equals(listObjectTdResult.getCode())) {
                    List<NameCardListEntity> data = listObjectTdResult.getData();
                    if (data != null && data.size() > 0) {
                        try {
                            NameCardBasicBean basic = data.get(0).getBasic();
                            DataHelper.setStringSF(context, "store_name", data.get(0).getDetail().getStoreName());
                            DataHelper.setStringSF(context, "manager_mobile", data.get(0).getDetail().getManagerMobile());
                            // Status 2 shows the shop dialog, reports it to the server and updates
                            // the application page status; status 3 does nothing.
                            if(basic.getStatus()==2){
                                new ShopDialog(context).showShopDg();
                                updateHomePageStatus(context);
                                MyBaseApplication.setPageStatus();
                            }else if(basic.getStatus()==3){

                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 记录已显示弹窗
     */
    public void updateHomePageStatus(Context context) {
        // Reports to the server that the shop dialog was shown; the response code is checked but
        // nothing acts on it.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .updateHomePageStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(new Observer<TdResult<Object, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<Object, Object> objectTdResult) {
                if ("200".equals(objectTdResult.getCode())) {

                }
            }

            @Override
            public void onError(Throwable e) {
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
