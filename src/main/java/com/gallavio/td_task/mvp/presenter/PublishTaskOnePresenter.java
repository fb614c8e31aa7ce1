/*
 * Drives a task-publishing screen: it submits a new task, loads an existing task's details and
 * edits a task, each through an Rx call on the Model. Each request runs on the io scheduler, shows
 * loading on the main thread, hides it in doFinally and is disposed with the View's lifecycle. A
 * "200" code triggers a View update, a toast or a "publish_task_success" EventBus post; any other
 * code shows the server message as a dialog. Transport errors go to the injected RxErrorHandler.
 * The fields are injected after the constructor runs, so they are null until injection has
 * finished.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PublishTaskOnePresenter extends BasePresenter<PublishTaskOneContract.Model, PublishTaskOneContract.View> {
    /**
     * Package-visible so the injectors in this package can assign it directly after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Shared parameter map reused by editTask; it is cleared and refilled on each call, so its
     * contents only reflect the most recent edit.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Only passes the Model and View to the base class; the injected fields are still null at this
     * point.
     */
    @Inject
    public PublishTaskOnePresenter(PublishTaskOneContract.Model model, PublishTaskOneContract.View rootView) {
        super(model, rootView);
    }

    public void submitPublishTask(SubmitPublishTaskBean publishTaskBean){
        // The first subscribeOn picks io for the request, while the later mainThread subscribeOn
        // makes showLoading run on the main thread. It is not resent on failure, since a failure
        // after the server has accepted the task would otherwise send it again.
        mModel.submitPublishTask(publishTaskBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmTaskEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ConfirmTaskEntity,Object> result) {
                       // Putting the literal first means a null code goes to the else branch
                       // instead of throwing.
                       if ("200".equals(result.getCode())){
                           Utils.sA2SubmitTaskResult(mRootView.getActivityF(),0);
                           // The Message carries no data; subscribers are matched by the tag,
                           // which editTask also posts.
                           EventBus.getDefault().post(Message.obtain(), "publish_task_success");

                       }else {
                           // Shows the server's msg text, so the user sees the reason the task was
                           // rejected.
                           YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                       }
                    }
                });
    }

    /**
     * 获取任务详情
     * */
    public void getTaskDetail(String taskId){
        // RetryWithDelay(3, 2) resubscribes up to three more times, two seconds apart. retryWhen
        // sits above doOnSubscribe, so a retry repeats only the request: showLoading runs once,
        // and hideLoading runs once after success, final failure or disposal.
        mModel.getTaskDetail(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity,Object> result) {
                        if ("200".equals(result.getCode())){
                            // Passes getData() on unchanged, so a "200" reply with no data reaches
                            // the View as null.
                            mRootView.loadTaskDetail(result.getData());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    /**
     *  编辑任务
     *
     * */
    public void editTask(String taskId,String mobile,String wechart,String wechatUrl,String detailsPic){
        // Clearing first drops any keys left by earlier use of the shared map, so only these five
        // fields are sent.
        requestParams.clear();
        requestParams.put("id",taskId);
        requestParams.put("mobile",mobile);
        requestParams.put("wechat",wechart);
        requestParams.put("wechatUrl",wechatUrl);
        requestParams.put("detailsPic",detailsPic);

        // The map is passed by reference, and retries reuse the same Observable, so a retry sends
        // the same map object.
        mModel.editTask(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object,Object> result) {
                        if ("200".equals(result.getCode())){
                            ToastUtil.showToast("编辑成功");
                            // Uses the same tag as a successful submission, so one subscriber
                            // handles both new and edited tasks.
                            EventBus.getDefault().post(Message.obtain(), "publish_task_success");
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });

    }


    /**
     * Runs the base teardown first, then drops references to the injected collaborators so the
     * presenter no longer holds the Application and related objects.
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
