/*
 * Loads a paged task list and a list of filter options from the model and passes each result to
 * the view, showing a loading indicator while a request runs. Both requests run their source on an
 * I/O thread and retry failed requests up to three times, two seconds apart. They deliver results
 * on the main thread and are bound to the view's lifecycle. A response counts as a success only
 * when its code is "200"; otherwise its message is shown in a dialog. The page counter is the only
 * state shared between calls: a refresh resets it and each successful task-list response advances
 * it.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.SortListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SortListPresenter extends BasePresenter<SortListContract.Model, SortListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Page number sent with each task-list request. It keeps Java's default of 0 until a refresh
     * sets it to 1.
     */
    private int page;

    @Inject
    public SortListPresenter(SortListContract.Model model, SortListContract.View rootView) {
        super(model, rootView);
    }

    public void getTaskList(boolean pullToRefresh, String appUserId, String maxFansNumber, String minFansNumber,
                            int platformType, int taskType, String taskTypes, String taskName, String titokGroupLevel, String taskMode,String merchantCategoryId) {
        // A load-more keeps the current page. For example, a refresh asks for page 1, success
        // moves the counter to 2, and the next load-more asks for page 2.
        if (pullToRefresh) page = 1;
        // The first argument is the "select_id" value read through DataHelper, and the page size
        // is fixed at 30. The second subscribeOn applies to doOnSubscribe, so showLoading runs on
        // the main thread, while the source still runs on the I/O thread from the first
        // subscribeOn. doFinally hides the loading indicator on success, on error and on disposal.
        mModel.getTaskList(DataHelper.getStringSF(mRootView.getActivityF(), "select_id"),
                appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, titokGroupLevel, taskMode,merchantCategoryId, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        // Advanced only when the code is "200". A failed page is then asked for
                        // again on the next load-more, and a refresh starts again from 1.
                        // Code is compared as a string; "200".equals also copes with a null code
                        // without throwing.
                        if ("200".equals(result.getCode())) {
                            page++;
                            // pullToRefresh is passed along so the view can tell a fresh first
                            // page from an appended one.
                            mRootView.loadTaskList(pullToRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the filter options for a platform type. It keeps no paging state, so repeated calls
     * fetch the same list again.
     */
    public void getScreeningList(String platformType) {
        // Uses the same threading, retry, loading and lifecycle chain as getTaskList.
        mModel.getScreeningList(platformType)
                .subscribeOn(Schedulers.io())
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
                            // The data list is passed to the view as received.
                            mRootView.loadScreeningList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the presenter stops holding the Application, the
        // AppManager and the error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
