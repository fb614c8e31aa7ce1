/*
 * Runs a two-step phone check. sendSms asks the model to send a code to a number, and verifyPhone
 * submits a number with the code the user entered. Both calls show a loader, run the request on an
 * io thread with delayed retries, and report back on the main thread. Each calls the view's
 * success callback only on code "200" and otherwise shows the server message in a dialog. The
 * presenter does not remember which phone received a code; verifyPhone sends whatever phone it is
 * given.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.td_mine.mvp.model.entity.ChangePhoneEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 手机验证: sends the code to the current phone and checks it.
 */
@ActivityScope
public class VerifyPhonePresenter extends BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public VerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model hands its first argument to the service as the code type.
     */
    public void sendSms(String phone) {
        // The "0" is fixed, so every send from this presenter uses the same type. Because
        // retryWhen resubscribes after a failure, one call can issue the send request up to four
        // times. showLoading runs once, on the main thread, since doOnSubscribe sits below the
        // retry.
        mModel.sendSms("0", phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // A null code cannot throw here; it leads to the dialog.
                        if ("200".equals(result.getCode())) {
                            // The reply body is never read; success is judged by the code alone.
                            mRootView.sendSmsSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void verifyPhone(String phone, String code) {
        // A new ChangePhoneEntity is built on every call, with only mobile and code set; all other
        // fields keep the class's defaults.
        ChangePhoneEntity entity = new ChangePhoneEntity();
        entity.setMobile(phone);
        entity.setCode(code);
        // The same entity object is reused if the request is retried, because the retry
        // resubscribes without rebuilding it.
        mModel.verifyPhone(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // As with sendSms, only the code matters; the view learns of success
                            // but gets no data.
                            mRootView.verifyPhoneSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the three injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
