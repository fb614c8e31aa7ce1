/*
 * Loads the task type list and one task's details for a detail screen and hands each result to the
 * view. Both loads use the same pipeline: the model request runs on an IO thread with retries, the
 * loading indicator is shown on subscribe and hidden when the stream ends, results arrive on the
 * main thread, and the subscription is tied to the view's lifecycle. A response whose code is
 * "200" has its data passed to the view. Any other code has its message shown through
 * YpUtils.checkValidationErrorsBean2Dialog. onDestroy clears the injected collaborators after the
 * base class has torn down.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PublishTaskGroupBuyingDetailPresenter extends BasePresenter<PublishTaskGroupBuyingDetailContract.Model, PublishTaskGroupBuyingDetailContract.View> {
    /**
     * These fields are package-private so the members injector in the same package can set them
     * after the constructor runs. They stay null until that happens.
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
    public PublishTaskGroupBuyingDetailPresenter(PublishTaskGroupBuyingDetailContract.Model model, PublishTaskGroupBuyingDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getTaskTypeList() {
        // Retried up to 3 times, 2 seconds apart. The first subscribeOn keeps the request on the
        // IO thread. The second makes doOnSubscribe, and so showLoading, run on the main thread.
        // Because doFinally runs only once the whole stream ends, the indicator stays up through
        // every retry and is hidden on success, final error or disposal by the lifecycle binding.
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
                        // Comparing from the literal means a null code falls to the else branch
                        // instead of throwing. A 200 response passes getData() through unchecked,
                        // so a null payload reaches the view as null.
                        if ("200".equals(taskTypeListEntityObjectTdResult.getCode())) {
                            mRootView.loadTaskTypeListSuccess(taskTypeListEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), taskTypeListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Same pipeline and retry policy as getTaskTypeList. taskId is handed to the model unchanged,
     * and a successful detail goes to loadTaskDetail.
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

    @Override
    public void onDestroy() {
        // The base teardown runs first. Afterwards mErrorHandler is null, and both request methods
        // build their subscriber from it, so they are not meant to be called on this instance
        // again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
