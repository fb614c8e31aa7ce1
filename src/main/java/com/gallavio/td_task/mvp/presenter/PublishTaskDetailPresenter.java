/*
 * Drives the task publishing screen: it loads a task's detail, the task type list and the group
 * grade list for the view, and submits the filled-in task. Every method follows the same chain.
 * The model call runs on the io scheduler, and showLoading and hideLoading bracket it on the main
 * thread. The subscription is tied to the view's lifecycle. A "200" code hands the data to the
 * view, any other code shows the server message in a dialog, and transport errors reach the
 * injected error handler.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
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
public class PublishTaskDetailPresenter extends BasePresenter<PublishTaskDetailContract.Model, PublishTaskDetailContract.View> {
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
    public PublishTaskDetailPresenter(PublishTaskDetailContract.Model model, PublishTaskDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On a 200 code opens the submit-result screen and posts a broadcast that other subscribers
     * can react to. It is not resent on failure, since a failure after the server has accepted the
     * task would otherwise send it again.
     */
    public void submitPublishTask(SubmitPublishTaskBean submitPublishTaskBean) {

        // An error from the submission goes straight to mErrorHandler's handling, and doFinally
        // still hides the loading indicator in both outcomes.
        mModel.submitPublishTask(submitPublishTaskBean).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn that follows
                    // doOnSubscribe, not the io one above it.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //结束后调用
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmTaskEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ConfirmTaskEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            Utils.sA2SubmitTaskResult(mRootView.getActivityF(),0);
                            // Message.obtain() carries no data here, so subscribers match only on
                            // the "publish_task_success" tag. The post happens after the result
                            // screen has been started.
                            EventBus.getDefault().post(Message.obtain(), "publish_task_success");
                        } else {
                            // Any non-200 code shows the server message in a dialog.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * taskId is passed to the model unchanged; on "200" the whole TaskDetailEntity goes to the
     * view in one call.
     */
    public void getTaskDetail(String taskId){
        mModel.getTaskDetail(taskId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //结束后调用
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadTaskDetail(result.getData());
                        } else {
                            // The same dialog helper serves every method here, so each failed load
                            // shows the server's msg text to the user.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments, and the server's type list is handed to loadTaskTypeListSuccess without
     * filtering.
     */
    public void getTaskTypeList(){
        mModel.getTaskTypeList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //结束后调用
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskTypeListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskTypeListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The view is called only for "200"; any other code leaves it
                            // untouched apart from the dialog.
                            mRootView.loadTaskTypeListSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * The list from the response reaches the view exactly as returned, including when it is empty.
     */
    public void getGroupGradeList(){

        mModel.getGroupGradeList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //结束后调用
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GroupGradeListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<GroupGradeListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadGroupGradeListSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so requests started after
        // this would build their subscribers with a null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
