/*
 * Connects the upload-result screen to its model with two RxJava requests. submitWork() fills the
 * injected parameter map and sends the work; getUpResult() loads a result by id. Both requests run
 * the model call on an IO thread, retry on error, show and hide the view's loading state on the
 * main thread, stop when the view's lifecycle ends, and send final errors to the injected
 * RxErrorHandler. onDestroy() releases the injected references once the screen is torn down.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.UpResultContract;
import com.gallavio.td_task.mvp.model.entity.UpResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UpResultPresenter extends BasePresenter<UpResultContract.Model, UpResultContract.View> {

    /**
     * These fields are assigned by UpResultPresenter_MembersInjector after construction, so they
     * are null inside the constructor.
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
     * The same map object is reused by every submitWork() call instead of building a new one for
     * each request.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public UpResultPresenter(UpResultContract.Model model, UpResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is cleared first, so keys left over from an earlier call cannot reach this request;
     * after it, the map holds exactly these four keys.
     */
    public void submitWork(String sellerManagementId, String cardId, String screenshot, String worksUrl) {
        requestParams.clear();
        requestParams.put("sellerManagementId", sellerManagementId);
        requestParams.put("cardId", cardId);
        requestParams.put("screenshot", screenshot);
        requestParams.put("worksUrl", worksUrl);
        // retryWhen sits before doOnSubscribe, so a retry resubscribes only upstream of it:
        // showLoading runs once per call, not once per attempt. Of the two subscribeOn calls, the
        // IO one governs the model call, and the main-thread one makes doOnSubscribe run on the UI
        // thread.
        mModel.submitWork(requestParams)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                @Override
                public void onNext(TdResult<Object, Object> userGeneratedQuestionsEntity) {
                    mRootView.submitWorkSuccess(userGeneratedQuestionsEntity);
                }
            });
    }

    public void getUpResult(String id) {
        mModel.getUpResult(id)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(new ErrorHandleSubscriber<TdResult<UpResultEntity, Object>>(mErrorHandler) {

                @Override
                public void onNext(TdResult<UpResultEntity, Object> questionsEntityTdResult) {
                    // Only the exact string "200" counts as success; a null code or, say, "500"
                    // takes the else branch and shows the server's message in a dialog over the
                    // view's activity.
                    if ("200".equals(questionsEntityTdResult.getCode())) {
                        mRootView.loadUpResultSuccess(questionsEntityTdResult.getData());
                    } else {
                        YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), questionsEntityTdResult.getMsg());
                    }
                }
            });
    }

    /**
     * Base teardown runs first, and then the four service references are set to null so the
     * presenter stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
