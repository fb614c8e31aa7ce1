/*
 * Lets the user pick an MP3 file, checks its size and length, uploads it to OSS, and then sends
 * its name, length and upload location to create a custom background-music entry. A click on sbUp
 * asks for storage permission and opens the system picker. onActivityResult measures the file and
 * calls getOssConfigInfo, which fetches upload settings and starts a resumable upload. The
 * upload's success callback stores musicLink and swaps the views. The confirm click then calls
 * createBGM, which returns RESULT_OK and finishes when the server answers "200". The fields
 * musicLink, fileName and total carry the state from one step to the next.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.UriUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The route path lets ARouter navigation open this screen by path instead of by class.
 */
@Route(path = "/mine/CreateBGMActivity")
public class CreateBGMActivity extends MyBaseActivity {

    @BindView(R2.id.tv_select_music)
    TextView tvSelectMusic;
    /**
     * The view that starts the upload; it is hidden once an upload succeeds, which leaves
     * tvSelectMusic showing the file name.
     */
    @BindView(R2.id.sb_up)
    View sbUp;
    /**
     * Holds the uploaded file's OSS location; confirm is refused until both this and
     * fileName are set.
     */
    private String musicLink;
    /**
     * The duration formatted with the pattern "mm:ss" and sent as "duration"; it stays unset if
     * the player reports a duration of 0.
     */
    private String total;
    /**
     * The picked file's name; it is sent as "musicName" and shown in tvSelectMusic.
     */
    private String fileName;
    /**
     * The length in whole seconds, e.g. 185400 ms gives 185.
     */
    private int voiceDuration;
    /**
     * Created in initData; showLoading and hideLoading dereference it, so they must not run before
     * initData.
     */
    private ProgresDialog progresDialog;

    /**
     * No Dagger injection here: the network services are taken straight from the app component in
     * createBGM and getOssConfigInfo.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_create_bgm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills @Autowired fields from the launching intent; this class declares none.
        ARouter.getInstance().inject(this);
        setTitle("自己创建");
        progresDialog = new ProgresDialog(this);
    }

    public void showLoading() {
        progresDialog.show();
    }

    public void hideLoading() {
        progresDialog.dismiss();
    }

    /**
     * Both clicks arrive here; the ids were bound with R2 constants but are compared with R
     * constants.
     */
    @OnClick({R2.id.sb_up, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            // Confirm needs both the upload location and the file name, so it is refused until the
            // upload has succeeded.
            if (TextUtils.isEmpty(musicLink) || TextUtils.isEmpty(fileName)) {
                ToastUtil.showToast("请上传音频文件");
                return;
            }
            createBGM();
        } else if (id == R.id.sb_up) {
            // The picker opens only after READ_EXTERNAL_STORAGE is granted; both denial paths just
            // show a toast.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // "audio/mpeg" limits the picker to MP3 files.
                    intent.setType("audio/mpeg");
                    try {
                        // Request code 23 is the one that onActivityResult checks for.
                        startActivityForResult(intent, 23);
                    } catch (Exception e) {
                        ToastUtil.showToast("打开系统音频文件列表出错");
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    ToastUtil.showToast("请先开启读取文件权限");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    ToastUtil.showToast("请先开启读取文件权限");
                }
            }, new RxPermissions(this), RxErrorHandler
                    .builder()
                    .with(this)
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    /**
     * 创建背景音
     */
    Map<String, String> requestParams = new HashMap<>();

    /**
     * The shared map is cleared before it is refilled, so a repeated confirm sends only the three
     * current keys.
     */
    public void createBGM() {
        requestParams.clear();
        requestParams.put("duration", total);
        requestParams.put("musicLink", musicLink);
        requestParams.put("musicName", fileName);
        // The request runs on the io scheduler and is retried up to 3 times with a delay of 2
        // between tries. The result is delivered on the main thread, and doFinally hides the
        // dialog after success, error or disposal.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .addCustomMusic(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the nearest subscribeOn below it is the
                    // main thread; the request itself still runs on io.
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //切换回主线程 运行在UI线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<TdResult<Object, Object>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after all retries have failed; the screen stays open.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> stringObjectBaseRiverResponse) {
                        // The code is compared as the string "200". Any other code shows the
                        // server message in a dialog and does not finish the screen.
                        if ("200".equals(stringObjectBaseRiverResponse.getCode())) {
                            // RESULT_OK tells the caller that a new entry was created.
                            CreateBGMActivity.this.setResult(RESULT_OK);
                            CreateBGMActivity.this.finish();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(CreateBGMActivity.this, stringObjectBaseRiverResponse.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Only request 23 with a non-null data Uri is handled; a cancelled pick does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            //判断返回码，执行后续操作
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                try {
                    // UriUtils turns the content Uri into a File so that its length and path can
                    // be read.
                    File file = UriUtils.uri2File(data.getData());
                    if (file.exists() && file.isFile()) {
                        // Integer division rounds down to whole MiB. For example, 31,500,000 bytes
                        // gives 30 and passes, while 32,505,856 bytes gives 31 and is rejected.
                        long length = file.length() / 1024 / 1024;
                        if (length > 30) {
                            LogUtils.debugInfo("mp3文件大小mb" + length);
                            ToastUtil.showToast("mp3文件不能超过30M");
                            return;
                        }
                    }
                    // prepare() is synchronous, so the duration can be read right after it.
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(file.getPath());
                    player.prepare();
                    int duration = player.getDuration();
                    if (duration != 0) {
                        // For example, 185400 ms gives voiceDuration 185, and total is formatted
                        // from the same millisecond value.
                        voiceDuration = duration / 1000;
                        total = DateUtils.formatLongToTimeStr(duration, "mm:ss");
                        player.release();
                    }
                    // Type 2 picks the OSS config for this upload; request code 66 makes the
                    // success handler fill musicLink and update the views.
                    getOssConfigInfo(2, file, 66);
                } catch (IOException e) {
                    // An IOException from setDataSource or prepare skips the upload call above, so
                    // nothing is uploaded.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Fetches upload settings for the given type and, on "200", uploads the file under a new
     * object name. The loading dialog is shown on subscribe and closed only by onError, the
     * non-200 branch or the upload callbacks. doFinally is left empty so that the dialog stays up
     * while the upload runs.
     */
    public void getOssConfigInfo(int type, File file, int requestCode) {
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(type, 2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //切换回主线程 运行在UI线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {


                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> ossConfigInfoEntityObjectTdResult) {
                        if ("200".equals(ossConfigInfoEntityObjectTdResult.getCode())) {
                            // fileName is set before the upload finishes, so confirm still waits
                            // on musicLink as well.
                            fileName = file.getName();
                            String ossName;
                            // A name with a suffix becomes the current time in milliseconds plus
                            // that suffix, e.g. "song.mp3" becomes "<millis>.mp3". A name with no
                            // dot, or with only a leading dot such as ".mp3", keeps its own name.
                            if (fileName.lastIndexOf(".") > 0) {
                                try {
                                    String suffix = fileName.substring(fileName.lastIndexOf("."));
                                    ossName = System.currentTimeMillis() + suffix;
                                } catch (Exception e) {
                                    ossName = fileName;
                                }
                            } else {
                                ossName = fileName;
                            }
                            // The client is set up with the STS url, endpoint and bucket from the
                            // response, and the object key is the response's fileUrl prefix
                            // followed by ossName.
                            OssServiceUtils.getInstance()
                                    .initOSS(ossConfigInfoEntityObjectTdResult.getData().getStsUrl(), ossConfigInfoEntityObjectTdResult.getData().getOssPoint(), ossConfigInfoEntityObjectTdResult.getData().getBucketName())
                                    .asyncResumableUpload(ossConfigInfoEntityObjectTdResult.getData().getFileUrl() + ossName, file.getPath(), new ProgressCallback() {
                                        @Override
                                        public void onProgress(Object request, long currentSize, long totalSize) {
                                        }

                                        @Override
                                        public void onSuccess(Object request, Object result) {
                                            // The upload callbacks touch views and the dialog only
                                            // through runOnUiThread.
                                            CreateBGMActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                }
                                            });
                                            try {
                                                ResumableUploadResult resumableUploadResult = (ResumableUploadResult) result;
                                                // Only request code 66, the one passed from
                                                // onActivityResult, stores the location and updates
                                                // the views.
                                                if (requestCode == 66) {
                                                    // Confirm reads this value, which is the location
                                                    // reported by the finished upload.
                                                    musicLink = resumableUploadResult.getLocation();
                                                    CreateBGMActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tvSelectMusic.setText(fileName);
                                                            tvSelectMusic.setVisibility(View.VISIBLE);
                                                            sbUp.setVisibility(View.GONE);
                                                        }
                                                    });
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                            CreateBGMActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    ToastUtil.showToast("上传失败");
                                                }
                                            });
                                        }
                                    });
                        } else {
                            // A non-200 answer only closes the dialog, with no message, and no
                            // upload starts.
                            CreateBGMActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });

                            return;
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
