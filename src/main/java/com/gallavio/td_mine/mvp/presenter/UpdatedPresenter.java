/*
 * Loads the list of model sorts and, for a given id and businessType, a list of banner entries,
 * and passes each list to the view. Both requests go through one pipeline. A loader is shown on
 * the main thread at subscription, the request runs on an io thread with up to three delayed
 * retries, and the result plus hideLoading return on the main thread. Disposal follows the view's
 * lifecycle. A reply whose code is not "200" shows the server message in a dialog, and the view
 * gets no success callback.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.gallavio.td_mine.mvp.model.entity.ModelSortListEntity;
import com.gallavio.td_mine.mvp.model.entity.UpdatedBannerListEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 更新: the template sorts and the templates of a sort.
 */
@ActivityScope
public class UpdatedPresenter extends BasePresenter<UpdatedContract.Model, UpdatedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public UpdatedPresenter(UpdatedContract.Model model, UpdatedContract.View rootView) {
        super(model, rootView);
    }

    public void getModelSortList() {
        // doOnSubscribe is below the retry and above the main-thread subscribeOn. So showLoading
        // runs on the main thread once per call, and retries do not show it again. doFinally hides
        // the loader after success, error or lifecycle disposal alike.
        mModel.getModelSortList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ModelSortListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ModelSortListEntity>, Object> result) {
                        // A null code cannot throw here; it fails the test and leads to the
                        // dialog.
                        if ("200".equals(result.getCode())) {
                            // The sort list is handed over unchanged; a "200" reply with no body
                            // passes null to the view.
                            mRootView.getModelSortList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getUpdatedBannerList(String id, String businessType) {
        // id and businessType are forwarded untouched; this presenter does not check either one.
        mModel.getUpdatedBannerList(id, businessType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<UpdatedBannerListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<UpdatedBannerListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Banner entries reach the view in the order and form the model
                            // returned them.
                            mRootView.getUpdatedBannerList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped only after the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
