/*
 * Handles the network calls for the video-compose screen. It reports a list of downloaded video
 * ids, and it loads a seller's ready-made video list through the injected model. Each request runs
 * on an io thread and is retried on failure. The view's loading indicator is shown and hidden on
 * the main thread, and the request is disposed with the view's lifecycle. Replies with code "200"
 * go on to the view, and any other code shows the reply's message in a dialog; onDestroy clears
 * the injected helpers.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * Description:视频合成
 * <p>
 */
@ActivityScope
public class ComposeVideoPresenter extends BasePresenter<ComposeVideoContract.Model, ComposeVideoContract.View> {
    /**
     * Each ErrorHandleSubscriber is given this handler. Stream errors, including those still
     * failing after the retries, go here instead of to onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Kept between calls and used as the request body by downloaded, so whatever map is injected
     * here gets emptied and refilled by this presenter.
     */
    @Inject
    Map<String, Object> requestParams;
    private int page;

    @Inject
    public ComposeVideoPresenter(ComposeVideoContract.Model model, ComposeVideoContract.View rootView) {
        super(model, rootView);
    }

    //上报已下载的视频
    public void downloaded(List<String> idList) {
        // Clearing first keeps keys from an earlier request from being sent along with the new
        // idList.
        requestParams.clear();
        requestParams.put("idList", idList);
        // The io subscribeOn sits nearest the source, so the model call runs off the main thread.
        // The later main-thread subscribeOn only decides where doOnSubscribe runs, so showLoading
        // touches the view on the UI thread. RetryWithDelay(3, 2) resubscribes up to 3 times, 2
        // seconds apart, before an error reaches the subscriber. doFinally hides the indicator
        // after success, error or disposal.
        mModel.downloaded(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> dt) {
                        // A "200" code needs no view update here. Any other code, a null code
                        // included, puts the server's message in a dialog on the view's activity.
                        if ("200".equals(dt.getCode())) {

                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), dt.getMsg());
                        }

                    }
                });
    }


    // 获取卖家视频列表
    public void getListSellerReadyMadeVideo(String tanDianTuiId) {
        // Uses the same thread, retry and loading setup as downloaded, but the id goes straight to
        // the model instead of through requestParams.
        mModel.getListSellerReadyMadeVideo(tanDianTuiId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();// 显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<MaterialListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<MaterialListEntity>, Object> dt) {
                        if ("200".equals(dt.getCode())) {
                            // The list is passed on as received, so an empty or null list reaches
                            // the view unchanged.
                            mRootView.loadListSellerReadyMadeVideoSuccess(dt.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), dt.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base teardown finishes first. Requests must not start
        // after this point, because each subscriber takes mErrorHandler when it is built.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
