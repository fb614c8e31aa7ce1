/*
 * Runs a filtered, paged expert list and its screening options for an activity, handing each
 * result to the view. Both requests use the same RxJava pattern. The model call runs on an io
 * thread and failures are retried up to 3 times, 2 seconds apart. A loading indicator is shown on
 * subscribe and hidden when the request ends, and delivery happens on the main thread until the
 * view's lifecycle ends. page is the only state, and only getExpertList reads or changes it. A
 * code other than "200" sends the server message to YpUtils instead of the view.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_expert.mvp.contract.StarContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger keeps one presenter, and with it one page counter, for each activity component carrying
 * this scope.
 */
@ActivityScope
public class StarPresenter extends BasePresenter<StarContract.Model, StarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page to send. It is 1 after a refresh and grows by one with each "200" list response.
     * Before any refresh it holds the field default 0.
     */
    private int page;

    @Inject
    public StarPresenter(StarContract.Model model, StarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With isRefresh true it restarts at page 1. The filter arguments are passed to the model
     * unchanged, and isRefresh is passed to the view so it can replace or append.
     */
    public void getExpertList(boolean isRefresh, String geekMentor, String authType, String maxFansNumber, String minFansNumber, int platformType) {
        if (isRefresh) page = 1;
        // Page size is fixed at 30. The later subscribeOn(mainThread) governs doOnSubscribe, so
        // showLoading runs on the main thread while the model call stays on io.
        mModel.getExpertList(geekMentor, authType, maxFansNumber, minFansNumber, platformType, page, 30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertListEntity, Object> result) {
                        // The page moves forward only when the code is "200". Example: after a
                        // refreshed page 1 is delivered it becomes 2.
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadExpertList(isRefresh, result.getData().getRecords());
                        } else {
                            // page is left unchanged here, so a following load-more requests the
                            // same page again.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * type goes to the model as given. The whole list reaches loadScreeningList in one call, and
     * page is not touched.
     */
    public void getScreeningList(String type) {
        mModel.getScreeningList(type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ScreeningListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ScreeningListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadScreeningList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared. page keeps its
        // value.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
