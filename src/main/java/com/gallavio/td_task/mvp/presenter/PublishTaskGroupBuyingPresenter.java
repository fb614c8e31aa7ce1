/*
 * Backs the screen for publishing or editing a group-buying task: it loads the task type list,
 * loads an existing task's details, submits a new task and submits an edit. Every request follows
 * one pipeline: the model call runs on an IO thread, showLoading runs on the main thread at
 * subscribe time, results return on the main thread, hideLoading runs when the stream ends, and
 * the subscription ends with the view's lifecycle. A code of "200" sends the data to the view, or
 * for an edit to Utils.sA2SubmitTaskResult. Any other code shows its message in a dialog. Submit
 * and edit both post a "publish_task_success" event on success.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PublishTaskGroupBuyingPresenter extends BasePresenter<PublishTaskGroupBuyingContract.Model, PublishTaskGroupBuyingContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, which receives stream errors, including the error left
     * once any retries have run out. The fields are package-private so the members injector can
     * set them after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public PublishTaskGroupBuyingPresenter(PublishTaskGroupBuyingContract.Model model, PublishTaskGroupBuyingContract.View rootView) {
        super(model, rootView);
    }

    public void getTaskTypeList() {
        // Retried up to 3 times, 2 seconds apart. The second subscribeOn moves doOnSubscribe, and
        // so showLoading, onto the main thread, while the request stays on the IO thread. The
        // indicator stays visible across retries because doFinally fires only when the whole
        // stream terminates or is disposed.
        mModel.getTaskTypeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskTypeListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskTypeListEntity, Object> taskTypeListEntityObjectTdResult) {
                        // Comparing from the literal keeps a null code from throwing; it is
                        // treated like any other failure code.
                        if ("200".equals(taskTypeListEntityObjectTdResult.getCode())) {
                            mRootView.loadTaskTypeListSuccess(taskTypeListEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), taskTypeListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the task to the model for publishing. It is not resent on failure, since a failure after
     * the server has accepted the task would otherwise send it again.
     */
    public void submitPublishTask(SubmitPublishTaskBean taskBean) {
        // With a retry count of 0, RetryWithDelay lets the first error straight through to
        // mErrorHandler, and the loading indicator is hidden at once.
        mModel.submitPublishTask(taskBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmTaskEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ConfirmTaskEntity, Object> confirmTaskEntityObjectTdResult) {
                        if ("200".equals(confirmTaskEntityObjectTdResult.getCode())) {
                            // The view is notified first, then a fresh Message is posted under the
                            // "publish_task_success" tag. editPublishTask posts the same tag, so
                            // subscribers cannot tell a new task from an edit by the tag alone.
                            mRootView.submitPublishTaskSuccess(confirmTaskEntityObjectTdResult.getData());
                            EventBus.getDefault().post(Message.obtain(), "publish_task_success");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), confirmTaskEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Same pipeline and retry policy as getTaskTypeList. taskId goes to the model unchanged, and a
     * 200 response passes getData() to loadTaskDetail without a null check.
     */
    public void getTaskDetail(String taskId) {
        mModel.getTaskDetail(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> taskTypeListEntityObjectTdResult) {
                        if ("200".equals(taskTypeListEntityObjectTdResult.getCode())) {
                            mRootView.loadTaskDetail(taskTypeListEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), taskTypeListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike submitPublishTask, this request is retried after an error, up to 3 times with 2
     * seconds between tries.
     */
    public void editPublishTask(SubmitPublishTaskBean taskBean) {
        mModel.editPublishTask(taskBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmTaskEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ConfirmTaskEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            // The returned ConfirmTaskEntity is not used here. Success is reported
                            // by passing the activity and the value 1 to Utils.sA2SubmitTaskResult
                            // instead of through a view callback.
                            Utils.sA2SubmitTaskResult(mRootView.getActivityF(), 1);
                            EventBus.getDefault().post(Message.obtain(), "publish_task_success");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared. Every request method builds its
        // subscriber from mErrorHandler, so none of them is meant to run on this instance
        // afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
