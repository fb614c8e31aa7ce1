/*
 * Loads paged task lists and sends link and delete requests for a task screen, turning each server
 * reply into a call on the view. The three list loaders share one page counter. If they are called
 * one after another without a refresh, each continues from the page number left by the last
 * successful load. linkGeekTask and deleteTask clear and refill the injected requestParams map on
 * each call, so the map holds only the keys of the latest call. Every request subscribes on the io
 * scheduler and is retried through RetryWithDelay(3, 2). It shows loading while it runs and is
 * bound to the view's lifecycle.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class TaskCenterPresenter extends BasePresenter<TaskCenterContract.Model, TaskCenterContract.View> {
    /**
     * Field-injected after construction, so it is still null inside the constructor; onDestroy
     * sets it back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Scratch map for the link and delete request bodies; each of those methods clears it before
     * putting its keys, and onDestroy leaves it in place.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page number to request. A refresh resets it to 1, and each response whose code is "200"
     * increments it by one.
     */
    private int page = 1;

    /**
     * Model and view arrive here; the four annotated fields are set only afterwards, by
     * TaskCenterPresenter_Factory or TaskCenterPresenter_MembersInjector.
     */
    @Inject
    public TaskCenterPresenter(TaskCenterContract.Model model, TaskCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 任务列表
     */
    public void getTaskList(boolean isRefresh, String appUserId) {
        // A refresh restarts paging; without it the request asks for the page after the last
        // successful one, e.g. after two successful loads page is 3.
        if (isRefresh) {
            page = 1;
        }
        // Page size is fixed at 30; between calls only appUserId and page change, the other five
        // arguments are constants.
        mModel.getTaskList(appUserId, null, null, 0, 0, null, "", page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) decides where this callback runs, so
                    // showLoading touches the view on the main thread while the request itself
                    // still subscribes on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so loading is hidden even when every
                    // retry fails or the lifecycle ends the stream.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> baseResponse) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load.
                        // Success is the string "200". Any other code shows the server message in
                        // a dialog, and the list is left as it is.
                        if ("200".equals(baseResponse.getCode())) {
                            page++;
                            mRootView.loadTaskList(isRefresh, baseResponse.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 我的任务列表
     *
     * @param onlyValid 为0时，首页加载成功后通知刷新未读任务总数
     */
    public void getMyTaskList(boolean isRefresh, String benefitGeekApplyStatus,
                              String taskGeekApplyStatus, int onlyValid, String applyBeginTime, String applyEndTime, String taskModel) {
        // Resets the counter that getTaskList and getMyApplyList also use.
        if (isRefresh) {
            page = 1;
        }
        // Page size 30; onlyValid is sent with the request and also decides below whether the
        // unread total is refreshed.
        mModel.getMyTaskList(benefitGeekApplyStatus, taskGeekApplyStatus, onlyValid, applyBeginTime, applyEndTime, taskModel, page, 30)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> baseResponse) {
                        if ("200".equals(baseResponse.getCode())) {
                            page++;
                            // 首页加载成功后，通知刷新未读任务总数
                            if (onlyValid == 0 && page == 2) {
                                // Subscribers registered for the tag appunread_total_refresh
                                // receive a Message with no fields set.
                                EventBus.getDefault().post(Message.obtain(), "appunread_total_refresh");
                            }
                            // 加载列表
                            mRootView.loadTaskList(isRefresh, baseResponse.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 我的申请列表
     */
    public void getMyApplyList(boolean isRefresh, String applyStatus, String applyBeginTime, String applyEndTime) {
        // Resets the counter shared with the other two list loaders.
        if (isRefresh) {
            page = 1;
        }
        // Page size 30, like the other list loaders.
        mModel.getMyApplyList(applyStatus, applyBeginTime, applyEndTime, page, 30)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> baseResponse) {
                        if ("200".equals(baseResponse.getCode())) {
                            page++;
                            mRootView.loadTaskList(isRefresh, baseResponse.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 关联任务
     */
    public void linkGeekTask(String geekAppUserId, String taskId) {
        // Clearing first drops any key left by an earlier deleteTask or linkGeekTask call, so the
        // body holds exactly geekAppUserId and taskId.
        requestParams.clear();
        requestParams.put("geekAppUserId", geekAppUserId);
        requestParams.put("taskId", taskId);
        mModel.linkGeekTask(requestParams).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> baseResponse) {
                        // No page counter here: success only notifies the view, and any other code
                        // shows the server message in a dialog.
                        if ("200".equals(baseResponse.getCode())) {
                            mRootView.linkGeekTaskSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseResponse.getMsg());
                        }
                    }
                });
    }

    public void deleteTask(String taskId) {
        // Removes geekAppUserId left over from linkGeekTask, so the delete body carries only
        // taskId.
        requestParams.clear();
        requestParams.put("taskId", taskId);
        mModel.deleteTask(requestParams).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> baseResponse) {
                        if ("200".equals(baseResponse.getCode())) {
                            mRootView.deleteTaskSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected error handler, app manager and application
        // are dropped, while requestParams and page are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
