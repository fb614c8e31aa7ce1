/*
 * Loads and saves the user's system-message notification settings for one screen.
 * getSystemMessagesSetting fetches the current values and passes them to the view.
 * setSystemMessagesSetting sends two integer flags through the shared requestParams map and
 * reports success to the view. Both run the model call on an IO thread, show a loader while it
 * runs, deliver the result on the main thread, and show a non-"200" response as a dialog. The
 * injected fields must be set before either call, and onDestroy releases them.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 通知系统消息设置
 * <p>
 * ================================================
 */
@ActivityScope
public class SystemMessagesSettingPresenter extends BasePresenter<SystemMessagesSettingContract.Model, SystemMessagesSettingContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so a stream error goes to this shared handler instead
     * of onNext; that includes the last error after all retries.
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
     * One injected map is reused as the request body for every save. It is cleared before it is
     * filled, so keys from an earlier call are not sent again.
     */
    @Inject
    Map<String, Object> requestParams;


    @Inject
    public SystemMessagesSettingPresenter(SystemMessagesSettingContract.Model model, SystemMessagesSettingContract.View rootView) {
        super(model, rootView);
    }

    public void getSystemMessagesSetting() {
        // Operator order matters here. The first subscribeOn puts the model call on IO. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread. doFinally hides the loader on success, error or disposal. RetryWithDelay(3,
        // 2) resubscribes up to three times, two seconds apart, before the error reaches the
        // handler.
        mModel.getSystemMessagesSetting()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SystemMessagesSettingEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SystemMessagesSettingEntity, Object> tdResult) {
                        // Comparing from the literal keeps a null code safe: it goes to the else
                        // branch and shows the message dialog.
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.getSystemMessagesSettingSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    public void setSystemMessagesSetting(Integer realVisit, Integer virtualVisit) {
        requestParams.clear();
        requestParams.put("realVisit", realVisit);
        requestParams.put("virtualVisit", virtualVisit);
        // Same scheduling, retry and loading chain as the load; only the payload and the success
        // callback differ.
        mModel.setSystemMessagesSetting(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.setSystemMessagesSettingSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter no
        // longer holds the application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
