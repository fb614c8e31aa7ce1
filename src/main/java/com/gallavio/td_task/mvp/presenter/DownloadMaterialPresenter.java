/*
 * Loads task materials, seller materials and profile-completion status for a view, and reports
 * material downloads to the model, each as one Rx request. Every method uses the same pipeline: it
 * fetches on the io scheduler, retries on error, shows the view's loading indicator on subscribe,
 * delivers on the main thread, hides the indicator when the stream ends, and stops with the view's
 * lifecycle. Results whose code is the string "200" go to a view callback. Other results are shown
 * as a dialog or toast, or dropped for the download counters. Failures left after retrying reach
 * the injected RxErrorHandler.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 素材列表界面的  Presenter
 *
 *
 * ================================================
 */
@ActivityScope
public class DownloadMaterialPresenter extends BasePresenter<DownloadMaterialContract.Model, DownloadMaterialContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Shared request body reused by addMaterialDownloadTotal; it is cleared before each use.
     */
    @Inject
    Map<String, String> requestParams;


    @Inject
    public DownloadMaterialPresenter(DownloadMaterialContract.Model model, DownloadMaterialContract.View rootView) {
        super(model, rootView);
    }


    /**
     * //获取任务素材列表
     *
     * @param taskId
     */
    public void getMaterialList(String taskId) {
        // The first subscribeOn puts the request itself on the io thread. The later
        // subscribeOn(mainThread) moves the doOnSubscribe above it onto the main thread, so
        // showLoading touches the view there. Because retryWhen sits above doOnSubscribe, a retry
        // resubscribes only the request, so the loader is shown once rather than once per attempt.
        mModel.getMaterialList(taskId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                 .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
        .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                 .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
        .compose(RxLifecycleUtils.<TdResult<TaskDetailEntity, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> value) {
                        // The code is compared as a string with the literal on the left, so a null
                        // code falls to the else branch instead of throwing. A response whose code
                        // is, for example, "500" shows its message in a dialog.
                        if ("200".equals(value.getCode())) {
                            mRootView.getMaterialListSuccess(value.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), value.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取商派I货素材列表
     * @param id
     */
    public void getSellerManagementMaterialList(String id) {
        // Same pipeline as getMaterialList against a different model call, and both hand their
        // data to getMaterialListSuccess.
        mModel.getSellerManagementMaterialList(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.<TdResult<TaskDetailEntity, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> value) {
                        if ("200".equals(value.getCode())) {
                            mRootView.getMaterialListSuccess(value.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), value.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取完善数据进度
     */
    public void getGeekStatus(int type) {
        // type is not sent to the model; it is only carried through unchanged to loadGeekStatus
        // alongside the data. A non-200 code shows a toast here instead of a dialog.
        mModel.getGeekStatus().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.<TdResult<GeekStatusEntity, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GeekStatusEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GeekStatusEntity, Object> value) {
                        if ("200".equals(value.getCode())) {
                            mRootView.loadGeekStatus(value.getData(), type);
                        } else {
                            ToastUtil.showToast(value.getMsg());
                        }
                    }
                });
    }
    /**
     * 素材下载量
     */
    public void addMaterialDownloadTotal(String materialId) {
        // Clearing first keeps keys from an earlier call out of this request; the map is the
        // injected field, so its contents are replaced on each call.
        requestParams.clear();
        requestParams.put("materialId",materialId);
        mModel.addMaterialDownloadTotal(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
        .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
        .compose(RxLifecycleUtils.<TdResult<Object, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> value) {
                        // A non-200 code is ignored: no message is shown and the view gets no
                        // callback.
                        if ("200".equals(value.getCode())) {
                            mRootView.addMaterialDownloadTotalSuccess();
                        }
                    }
                });
    }
    /**
     * 商派I货素材下载量
     */
    public void addSellerMaterialDownloadTotal(String materialId) {
        // A new local map shadows the requestParams field, so this call leaves the shared map
        // untouched.
        Map<String,String> requestParams = new HashMap<>();
        requestParams.put("materialId",materialId);
        mModel.addSellerMaterialDownloadTotal(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.<TdResult<Object, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> value) {
                        if ("200".equals(value.getCode())) {
                            mRootView.addMaterialDownloadTotalSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to injected objects after the base cleanup, while requestParams is
        // kept. A request started after this would hand a null handler to its
        // ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
