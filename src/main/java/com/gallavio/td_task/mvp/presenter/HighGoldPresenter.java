/*
 * Drives a screen that lists tasks with filters. It fetches filter options, categories, a paged
 * task list and a city code from the model, and passes each result to the view. Every request uses
 * the same chain: work on an io thread, up to three retries, a loading indicator shown on
 * subscribe and hidden in doFinally, delivery on the main thread, and a binding to the view's
 * lifecycle. Replies are judged by the string code "200". Failures show the server message as a
 * dialog for filter options and tasks, and as a toast for categories and city codes. Only the task
 * list keeps state: a page counter shared across calls.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.HighGoldContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HighGoldPresenter extends BasePresenter<HighGoldContract.Model, HighGoldContract.View> {
    @Inject
    Map<String, String> requestParams;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Page number sent with each task list request. It starts at 1 through this initializer and is
     * set back to 1 by a refresh.
     */
    private int page = 1;

    @Inject
    public HighGoldPresenter(HighGoldContract.Model model, HighGoldContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads filter options for the given platform type; failures show a dialog rather than a toast.
     */
    public void getScreeningList(String platformType) {
        // The first subscribeOn, nearest the source, puts the request on an io thread. The later
        // main-thread subscribeOn sits below doOnSubscribe, so showLoading runs on the main
        // thread.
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
                            mRootView.loadScreeningList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }

                });
    }

    /**
     * 分类接口
     */
    public void getReclassifyList() {
        // The category request always passes the fixed id "0". On success the reply list goes to
        // loadSortSuccess unchanged.
        mModel.getReclassifyList("0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReclassifyListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadSortSuccess(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取任务列表
     */
    public void getTaskList(boolean isRefresh, String appUserId, String maxFansNumber, String minFansNumber, int platformType, int taskType, String taskTypes, String taskName, String titokGroupLevel, String taskMode, String merchantCategoryId) {
        if (isRefresh) {
            page = 1;
        }
        // The first argument is read through DataHelper.getStringSF under the key "select_id" on
        // every call, so a value saved after an earlier call is picked up by the next one. The
        // page size is fixed at 30. Example: a refresh sends page 1, and after a "200" reply the
        // next load-more sends page 2.
        mModel.getTaskList(DataHelper.getStringSF(mRootView.getActivityF(), "select_id"), appUserId, maxFansNumber, minFansNumber, platformType, taskType, taskTypes, taskName, titokGroupLevel, taskMode, merchantCategoryId, page, 30)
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
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load-more. Example: page 2 fails, next
                        // request sends 2 again.
                        // Only the exact string "200" counts as success; anything else, null
                        // included, shows the server message in a dialog.
                        if ("200".equals(result.getCode())) {
                            page++;
                            // The isRefresh value captured at call time is passed on with the
                            // data.
                            mRootView.loadTaskList2(isRefresh, result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取城市编码
     */
    public void getCityCode(String locateCity) {
        // Looks up the city code by the located city's name; a non-200 reply is shown as a toast.
        mModel.getCityCode(locateCity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CityEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CityEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The CityEntity from the reply is handed to the view as it came.
                            mRootView.loadCityCodeSuccess(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    /**
     * Clears the injected helpers after the base teardown. requestParams and page are left as they
     * are.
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
