/*
 * Loads paged task lists for a task-list view and sends link and delete requests for single tasks.
 * Every request uses the same RxJava chain: the network call runs on an io thread, the loading
 * indicator is shown on subscribe and hidden in doFinally on the main thread, disposal is tied to
 * the view's lifecycle, and errors go to the injected RxErrorHandler. The three list loaders share
 * one page counter, so a refresh in any of them restarts paging for all. linkGeekTask and
 * deleteTask share the injected requestParams map and clear it before filling it.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.TaskListContract;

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

/**
 * Scoped with ActivityScope, so the activity's component hands out one presenter, and page keeps
 * its value between loads for that activity.
 */
@ActivityScope
public class TaskListPresenter extends BasePresenter<TaskListContract.Model, TaskListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Request body shared by linkGeekTask and deleteTask; each clears it before putting its own
     * keys, so keys from the other call never go out with a request.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page to request; reset to 1 on refresh and raised by one after a response whose code is
     * "200".
     */
    private int page;

    /**
     * Model and view arrive through the constructor, while the four annotated fields are set only
     * after construction, so they are still null while this constructor runs.
     */
    @Inject
    public TaskListPresenter(TaskListContract.Model model, TaskListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取任务列表
     *
     * @param isRefresh
     * @param appUserId
     */
    public void getTaskList(boolean isRefresh, String appUserId) {
        // A refresh restarts at page 1; otherwise the page left by the last "200" reply is sent,
        // e.g. a refresh followed by two successful loads makes the next call ask for page 3.
        // Because page starts at 0, a first call without refresh asks for page 0.
        if (isRefresh) {
            page = 1;
        }
        // Only appUserId and page vary; the other filters go out as null, 0 or an empty string,
        // and the page size is fixed at 30. The first subscribeOn puts the request on an io
        // thread; the second, placed below doOnSubscribe, makes showLoading run on the main
        // thread, and observeOn delivers the reply there too.
        mModel.getTaskList(appUserId, null, null, 0,
                0, null, "", page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs when the chain errors or when the lifecycle binding
                    // disposes it, so the indicator is hidden on every way out.
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    // Only onNext is overridden; network and parsing failures reach
                    // ErrorHandleSubscriber's onError and so go to mErrorHandler instead of this
                    // branch.
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load.
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadTaskList(isRefresh, result.getData().getRecords());
                        } else {
                            // Any other code shows the reply's message as a dialog in the view's
                            // activity, and the list is not touched.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }


    /**
     * Same paging as getTaskList, filtered by the caller's status, validity, time range and task
     * model values, and sharing the same page field.
     */
    public void getMyTaskList(boolean isRefresh, String benefitGeekApplyStatus, String taskGeekApplyStatus, int onlyValid, String applyBeginTime, String applyEndTime, String taskModel) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getMyTaskList(benefitGeekApplyStatus, taskGeekApplyStatus, onlyValid, applyBeginTime, applyEndTime, taskModel, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            // The condition holds right after a reply for page 1: a refresh sets
                            // page to 1, a "200" reply raises it to 2 and posts, and the next load
                            // raises it to 3 without posting. So with onlyValid 0 the event fires
                            // once per refresh.
                            if (onlyValid==0 && page==2){
                                // The Message from obtain() carries no data, so only the arrival
                                // of an event under this tag matters to its subscriber.
                                EventBus.getDefault().post(Message.obtain(), "appunread_total_refresh");
                            }
                            mRootView.loadTaskList(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取我报名的   任务列表
     *
     * @param isRefresh
     * @param applyStatus
     */
    public void getMyApplyList(boolean isRefresh, String applyStatus, String applyBeginTime, String applyEndTime) {
        // Loads the tasks the user applied to, filtered by applyStatus and the time range, with
        // the same reset-on-refresh paging and the shared page counter.
        if (isRefresh) {
            page = 1;
        }
        mModel.getMyApplyList(applyStatus, applyBeginTime, applyEndTime, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadTaskList(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }


    /**
     * 关联账户唯一标识与任务
     *
     * @param geekAppUserId
     * @param taskId
     */
    public void linkGeekTask(String geekAppUserId, String taskId) {
        // Clearing first drops keys left by deleteTask or by an earlier call, so the body holds
        // exactly geekAppUserId and taskId.
        requestParams.clear();
        requestParams.put("geekAppUserId", geekAppUserId);
        requestParams.put("taskId", taskId);
        // Link and delete use the same loading, threading and lifecycle chain as the list loaders
        // but never read or change page.
        mModel.linkGeekTask(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Only code "200" reports the link to the view; any other code shows
                            // the message dialog instead.
                            mRootView.linkGeekTaskSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除任务
     *
     * @param taskId
     */
    public void deleteTask(String taskId) {
        // Leaves taskId as the only key in the shared map.
        requestParams.clear();
        requestParams.put("taskId", taskId);
        mModel.deleteTask(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Only code "200" reports the deletion to the view; other codes show
                            // the message dialog.
                            mRootView.deleteTaskSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base presenter's own teardown, drops the references to the injected handler,
        // app manager and application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
