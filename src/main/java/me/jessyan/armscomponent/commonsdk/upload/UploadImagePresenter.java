/*
 * Builds multipart upload requests for a video, a single image, a batch of compressed images and
 * an order evaluation, sends them through the Model and reports back to the View. Text fields
 * become text/plain parts via convertToRequestBody; files become multipart/form-data parts. Each
 * request runs on the IO scheduler, retries with delay, delivers on the main thread and is bound
 * to the view's lifecycle. The caller's requestCode is echoed in uploadSuccess or uploadError. The
 * batch paths compress every file with Luban first and send only after the last compressed part
 * arrives.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.UploadEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@ActivityScope
public class UploadImagePresenter extends BasePresenter<UploadImageContract.Model, UploadImageContract.View> {
    @Inject
    public UploadImagePresenter(UploadImageContract.Model model, UploadImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lets callers without Dagger wiring build the presenter; the Model is created directly from
     * the repository manager of the application component reached through ctx.
     */
    public UploadImagePresenter(UploadImageContract.View rootView, Context ctx) {
        this(new UploadImageModel(ArmsUtils.obtainAppComponentFromContext(ctx).repositoryManager()), rootView);//这里也可以使用 Dagger 注入
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Null or empty input becomes an empty text/plain body, so the field is still sent; for
     * example, a null upType yields type with an empty value.
     */
    private RequestBody convertToRequestBody(String param) {
        if(TextUtils.isEmpty(param)){
            param = "";
        }
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    /**
     * 上传视频
     */
    public void putLoadVideo(String upType,String videoPath,int requestCode) {
        //params
        Map<String, RequestBody> params = new HashMap<>();
        // Sends the video as the "file" part plus a "type" field. On success the response URL goes
        // to uploadSuccess with two empty extra strings; a non-200 code opens a dialog with the
        // server message instead.
        params.put("type", convertToRequestBody(upType));
        //file
        File file = new File(videoPath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The name sent is the userId stored in shared preferences plus .mp4, so userId 42 gives
        // 42.mp4; the local file name is not sent.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", DataHelper.getStringSF(MyBaseApplication.getAppContext(), "userId") + ".mp4", imageBody);

        // The subscribeOn(io) nearest the source runs the call on IO, and the later
        // subscribeOn(mainThread) makes doOnSubscribe show loading on the main thread. retryWhen
        // sits above doOnSubscribe, so a retry (up to 3, 2 s apart) resubscribes only upstream:
        // loading is shown once, and doFinally hides it once.
        mModel.putLoadVideo(params, filePart)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<TdResult<UploadEntity, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries are used up.
                        ArmsUtils.snackbarText("网络异常");
                        mRootView.uploadError(requestCode);
                    }

                    @Override
                    public void onNext(TdResult<UploadEntity, Object> uploadEntityResult) {
                        // The code is compared as a string, so a null code counts as failure. A
                        // 200 with null data calls neither uploadSuccess nor uploadError.
                        if ("200".equals(uploadEntityResult.getCode())) {
                            if (uploadEntityResult.getData() != null) {
                                mRootView.uploadSuccess(uploadEntityResult.getData().getUrl(),"","",requestCode);
                            }
                        } else {
                            // The dialog needs the view's Activity as its context.
                            OvalAlertDialog submitDialog = new OvalAlertDialog(mRootView.getActivity());
                            submitDialog.setTitle("上传失败");
                            submitDialog.setContent(uploadEntityResult.getMsg());
                            submitDialog.setCancel("取消");
                            submitDialog.setEnsure("确定");
                            submitDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 上传单张图片
     */
    public void putLoads(String upType,String images,int requestCode) {
        //params
        Map<String, RequestBody> params = new HashMap<>();
        // Same as the video path, but the part is named imgFile with a userId-based .png name. A
        // non-200 response leads to no callback and no message.
        params.put("type", convertToRequestBody(upType));
        //file
        File file = new File(images);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("imgFile", DataHelper.getStringSF(MyBaseApplication.getAppContext(), "userId") + ".png", imageBody);

        // Same threading, retry and lifecycle chain as the video upload, with loading shown on
        // subscribe.
        mModel.putLoad(params, filePart)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<TdResult<UploadEntity, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                        mRootView.uploadError(requestCode);
                    }

                    @Override
                    public void onNext(TdResult<UploadEntity, Object> uploadEntityResult) {
                        if ("200".equals(uploadEntityResult.getCode())) {
                            if (uploadEntityResult.getData() != null) {
                                mRootView.uploadSuccess(uploadEntityResult.getData().getUrl(),"","",requestCode);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 压缩后批量上传图片
     */
    public void multipleUpLoads(String upType,List<File> files,int requestCode) {
        // Loading is shown here because the upload's doOnSubscribe below is empty; only that
        // upload's doFinally hides it.
        mRootView.showLoading();
        // Shared by all the compression callbacks; its size counts finished compressions and
        // decides when to send.
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i=0; i < files.size(); i++) {
            // Each file is compressed separately and asynchronously. ignoreBy(100) is Luban's size
            // threshold in KB: smaller files are not compressed. Output goes to the external cache
            // dir, which must be non-null here.
            Luban.with(MyBaseApplication.getAppContext())
                    .load(files.get(i))
                    .ignoreBy(100)
                    .setTargetDir(MyBaseApplication.getAppContext().getExternalCacheDir().getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI

                        }
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用,全部压缩完成后统一上传
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            // Every image uses the field name imgFile with the compressed file's
                            // own name, so the server receives several parts under one field.
                            MultipartBody.Part photoBody = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);
                            partList.add(photoBody);
                            // The upload fires once, when the count reaches the input size. With 3
                            // files, the first two successes only add parts and the third sends
                            // all three. Part order follows completion order, not input order.
                            if(partList.size() ==files.size()){
                                //params
                                Map<String, RequestBody> params = new HashMap<>();
                                params.put("type", convertToRequestBody(upType));

                                // Same chain as the single uploads, except that loading was
                                // already shown before compression started.
                                mModel.multipleUpLoads(params, partList)
                                        .subscribeOn(Schedulers.io())
                                        .retryWhen(new RetryWithDelay(3, 2))
                                        .doOnSubscribe(disposable -> {

                                        })
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally(() -> mRootView.hideLoading())
                                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                        .subscribe(new Observer<TdResult<UploadEntity, Object>>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                ArmsUtils.snackbarText("网络异常");
                                                mRootView.uploadError(requestCode);
                                            }

                                            @Override
                                            public void onNext(TdResult<UploadEntity, Object> uploadEntityResult) {
                                                if ("200".equals(uploadEntityResult.getCode())) {
                                                    if (uploadEntityResult.getData() != null) {
                                                        // Only the URL from the response data is passed on;
                                                        // the two extra strings are empty.
                                                        mRootView.uploadSuccess(uploadEntityResult.getData().getUrl(),
                                                                "","",
                                                                requestCode);
                                                    }
                                                } else {
                                                    // A server-side failure shows the server's message
                                                    // but does not call uploadError, unlike a network
                                                    // failure.
                                                    ArmsUtils.snackbarText(uploadEntityResult.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onComplete() {

                                            }

                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }
                                        });
                            }
                        }

                        // A failed compression reports uploadError. That file's part is never
                        // added, so the size check above cannot match and this batch is not sent.
                        @Override
                        public void onError(Throwable e) {
                            // 压缩过程出现问题时调用
                            mRootView.uploadError(requestCode);
                        }
                    }).launch();
        }
    }

    /**
     * 上传评价
     */
    public void upLoadEvaluate(String orderId,String attributeId,String comment,String goodsEvaluate,
                               String packingEvaluate,String speedEvaluate,String anonymous,List<File> files,int requestCode) {
        // With images, each one is compressed and the seven text fields plus the "file" parts are
        // sent once all compressions succeed. With no images, the fields go out at once.
        mRootView.showLoading();
        List<MultipartBody.Part> partList = new ArrayList<>();
        // An empty list would start no compressions, so the count check would never run; this
        // branch sends directly instead.
        if(files.size()>0){
            for (int i=0; i < files.size(); i++) {
                Luban.with(MyBaseApplication.getAppContext())
                        .load(files.get(i))
                        .ignoreBy(100)
                        .setTargetDir(MyBaseApplication.getAppContext().getExternalCacheDir().getAbsolutePath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI

                            }
                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用,全部压缩完成后统一上传
                                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part photoBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                partList.add(photoBody);
                                // Same completion count as in multipleUpLoads: the request goes
                                // out only after the last image compresses.
                                if(partList.size() ==files.size()){
                                    //params
                                    Map<String, RequestBody> params = new HashMap<>();
                                    // All seven fields are always sent; null or empty values
                                    // become empty text parts.
                                    params.put("orderId", convertToRequestBody(orderId));
                                    params.put("attributeId", convertToRequestBody(attributeId));
                                    params.put("comment", convertToRequestBody(comment));
                                    params.put("goodsEvaluate", convertToRequestBody(goodsEvaluate));
                                    params.put("packingEvaluate", convertToRequestBody(packingEvaluate));
                                    params.put("speedEvaluate", convertToRequestBody(speedEvaluate));
                                    params.put("anonymous", convertToRequestBody(anonymous));

                                    // Loading was shown at the start of the method, so
                                    // doOnSubscribe does nothing and doFinally hides it.
                                    mModel.upLoadEvaluate(params, partList)
                                            .subscribeOn(Schedulers.io())
                                            .retryWhen(new RetryWithDelay(3, 2))
                                            .doOnSubscribe(disposable -> {

                                            })
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doFinally(() -> mRootView.hideLoading())
                                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                            .subscribe(new Observer<TdResult<Object, Object>>() {
                                                @Override
                                                public void onError(Throwable e) {
                                                    ArmsUtils.snackbarText("网络异常");
                                                    mRootView.uploadError(requestCode);
                                                }

                                                @Override
                                                public void onNext(TdResult<Object, Object> uploadEntityResult) {
                                                    if ("200".equals(uploadEntityResult.getCode())) {
                                                        if (uploadEntityResult.getData() != null) {
                                                            // Evaluation responses carry no URL, so success
                                                            // passes only empty strings and the view tells it
                                                            // apart by requestCode; the data must still be
                                                            // non-null.
                                                            mRootView.uploadSuccess("",
                                                                    "","",
                                                                    requestCode);
                                                        }
                                                    } else {
                                                        ArmsUtils.snackbarText(uploadEntityResult.getMsg());
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {

                                                }

                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }
                                            });
                                }
                            }

                            // As in multipleUpLoads, one failed compression reports uploadError
                            // and keeps the evaluation from being sent.
                            @Override
                            public void onError(Throwable e) {
                                // 压缩过程出现问题时调用
                                mRootView.uploadError(requestCode);
                            }
                        }).launch();
            }
        }else{
            // Same fields as the image branch; partList is still empty, so the request carries no
            // file parts.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("orderId", convertToRequestBody(orderId));
            params.put("attributeId", convertToRequestBody(attributeId));
            params.put("comment", convertToRequestBody(comment));
            params.put("goodsEvaluate", convertToRequestBody(goodsEvaluate));
            params.put("packingEvaluate", convertToRequestBody(packingEvaluate));
            params.put("speedEvaluate", convertToRequestBody(speedEvaluate));
            params.put("anonymous", convertToRequestBody(anonymous));

            // The same chain is used here, with loading already shown at the method's start.
            mModel.upLoadEvaluate(params, partList)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new Observer<TdResult<Object, Object>>() {
                        @Override
                        public void onError(Throwable e) {
                            ArmsUtils.snackbarText("网络异常");
                            mRootView.uploadError(requestCode);
                        }

                        @Override
                        public void onNext(TdResult<Object, Object> uploadEntityResult) {
                            if ("200".equals(uploadEntityResult.getCode())) {
                                if (uploadEntityResult.getData() != null) {
                                    mRootView.uploadSuccess("",
                                            "","",
                                            requestCode);
                                }
                            } else {
                                // As with images, a non-200 shows the server message without
                                // calling uploadError.
                                ArmsUtils.snackbarText(uploadEntityResult.getMsg());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
    }
}
