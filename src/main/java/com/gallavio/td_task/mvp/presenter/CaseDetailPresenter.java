/*
 * Loads one case's detail by id from the model and shows it in the view. The request runs on an
 * I/O thread with up to three delayed retries, shows loading on the main thread around it and is
 * disposed with the view's lifecycle. The entity goes to loadCaseDetail only when the result code
 * is "200"; otherwise the server message appears in a dialog. Transport errors go to the injected
 * RxErrorHandler, which onDestroy clears along with the other injected fields.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.CaseDetailContract;
import com.gallavio.td_task.mvp.model.entity.CaseDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 案例详情
 */
@ActivityScope
public class CaseDetailPresenter extends BasePresenter<CaseDetailContract.Model, CaseDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CaseDetailPresenter(CaseDetailContract.Model model, CaseDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getCaseDetail(String caseId) {
        // caseId goes to the model exactly as given, with no null or empty check in this method.
        mModel.getCaseDetail(caseId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CaseDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CaseDetailEntity, Object> caseDetailEntityObjectTdResult) {
                        if ("200".equals(caseDetailEntityObjectTdResult.getCode())) {
                            mRootView.loadCaseDetail(caseDetailEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), caseDetailEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; a later getCaseDetail would hand
        // a null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
