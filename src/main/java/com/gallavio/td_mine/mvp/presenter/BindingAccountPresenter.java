/*
 * Drives the bind-withdraw-account screen: sendSms asks the model for a code for a phone, and
 * bindingVerify sends account, name, phone and code as a map. Both calls use the same Rx pipeline:
 * the work runs on the io thread, is retried up to three times two seconds apart, shows loading on
 * subscribe and hides it on finish or disposal, delivers on the main thread, and is disposed with
 * the view lifecycle. A result code of "200" calls the matching success callback on the view; any
 * other code shows the returned message in a dialog, and thrown errors go to the injected
 * RxErrorHandler.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.BindingAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 绑定账户: sends a code and binds the withdraw account.
 */
@ActivityScope
public class BindingAccountPresenter extends BasePresenter<BindingAccountContract.Model, BindingAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Injected map reused across calls; bindingVerify clears it before filling it, so keys left
     * from earlier use never reach the model.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public BindingAccountPresenter(BindingAccountContract.Model model, BindingAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model hands its first argument to the service as the code type.
     */
    public void sendSms(String phone) {
        // Order matters here: retryWhen sits above doOnSubscribe, so a retry re-subscribes only
        // the upstream and loading is shown once per call. The second subscribeOn puts that
        // doOnSubscribe on the main thread, while the request still runs on io because the first
        // subscribeOn governs the source.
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
                        // Compared with the constant first, so a null code falls to the else
                        // branch instead of throwing.
                        if ("200".equals(result.getCode())) {
                            mRootView.sendSmsSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void bindingVerify(String account, String name, String phone, String code) {
        // The four keys put below make up the whole map handed to the model.
        requestParams.clear();
        requestParams.put("account", account);
        requestParams.put("name", name);
        requestParams.put("mobile", phone);
        requestParams.put("code", code);
        mModel.bindingVerify(requestParams)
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
                            mRootView.bindingVerifySuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls injected references after the base teardown; the pipelines above are bound to the
        // view lifecycle, so they are disposed with it.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
