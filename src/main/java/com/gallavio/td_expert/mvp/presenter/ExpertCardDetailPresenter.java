/*
 * Loads one expert's detail record by id and hands it to the view, with a loading indicator shown
 * while the request runs. The RxJava chain runs the model call on an io thread and retries
 * failures. It delivers the result on the main thread, and only while the view's lifecycle is
 * active. A response with code "200" goes to loadExpertDetailSuccess. Any other code sends the
 * server message to YpUtils instead, and the view's success method is not called.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger keeps one presenter per component that carries this scope, so it lives as long as that
 * activity component.
 */
@ActivityScope
public class ExpertCardDetailPresenter extends BasePresenter<ExpertCardDetailContract.Model, ExpertCardDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    private int page;

    @Inject
    public ExpertCardDetailPresenter(ExpertCardDetailContract.Model model, ExpertCardDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getExpertDetail(String id) {
        // The first subscribeOn puts the model call on an io thread. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so showLoading reaches the view on the
        // main thread. RetryWithDelay resubscribes up to 3 times, 2 seconds apart, before an error
        // is handed to mErrorHandler through ErrorHandleSubscriber. doFinally hides the loading
        // indicator after completion, after an error, or when the lifecycle binding disposes the
        // request.
        mModel.getExpertDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            ExpertDetailEntity data = result.getData();
                            mRootView.loadExpertDetailSuccess(data);
                        } else {
                            // On this branch getData is not read, so a response that is not "200"
                            // may carry no data.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // no longer holds the application or the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
