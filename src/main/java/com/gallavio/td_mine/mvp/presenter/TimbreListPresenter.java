/*
 * Fetches the list of timbre sort names and, for a given sort name, the timbres in that sort,
 * passing each list to the view. Both requests share one pipeline. A loader is shown on the main
 * thread when the request subscribes. The request runs on an io thread with delayed retries. The
 * result and hideLoading come back on the main thread, and disposal is tied to the view's
 * lifecycle. A reply whose code is not "200" shows its message in a dialog instead of calling the
 * view.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.TimbreListContract;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;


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
 * 配音音色: the timbre sorts and the timbres of a sort.
 */
@ActivityScope
public class TimbreListPresenter extends BasePresenter<TimbreListContract.Model, TimbreListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public TimbreListPresenter(TimbreListContract.Model model, TimbreListContract.View rootView) {
        super(model, rootView);
    }

    public void getTimbreSortList() {
        // retryWhen only resubscribes the part above it, the io subscribeOn and the source, so
        // showLoading from doOnSubscribe runs once per call even when the request is retried three
        // times.
        mModel.getTimbreSortList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<String>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<String>, Object> result) {
                        // A null code fails this test and ends in the dialog branch, not in an
                        // exception.
                        if ("200".equals(result.getCode())) {
                            // The sort names are plain strings and are passed on unfiltered; a
                            // null list on a "200" reply reaches the view as null.
                            mRootView.loadTimbreSortListSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getTimbreList(String sortName) {
        // sortName goes to the model unchanged; this presenter does not check it for null or
        // empty.
        mModel.getTimbreList(sortName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<TimbreListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<TimbreListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Any TimbreListEntity list the server returns, empty or null
                            // included, goes to the view as it is.
                            mRootView.loadTimbreListSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the three injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
