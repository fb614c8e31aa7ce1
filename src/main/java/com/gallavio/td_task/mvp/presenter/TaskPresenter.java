/*
 * Drives the task screen. Each public method asks the model for one kind of data, runs the request
 * on an IO thread with retries and shows a loading indicator while it runs. On the main thread it
 * passes the payload to the view when the code is "200", or shows the message otherwise. All five
 * pipelines repeat the same operator chain, so a change to threading or loading must be made in
 * each one. The only state kept between calls is the task-list page counter, and the injected
 * fields are cleared in onDestroy.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
    /**
     * Receives transport and parsing failures through each ErrorHandleSubscriber. Only a non-200
     * code inside a successful response reaches the else branches in onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page to request; reset to 1 on refresh and advanced after each "200" response.
     */
    private int     page;

    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param platformType 平台类型
     */
    public void getScreeningList(String platformType) {
        // Subscription starts on the main thread, so showLoading in doOnSubscribe runs there; the
        // earlier subscribeOn then moves the request and its retries to an IO thread. Because
        // retryWhen sits above doOnSubscribe, a retry resubscribes only the request and
        // showLoading fires once. RetryWithDelay(3, 2) allows up to three retries, two seconds
        // apart. doFinally hides loading on success, error or disposal, and the lifecycle binding
        // ends the request along with the view.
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
                    public void onNext(TdResult<List<ScreeningListEntity>, Object> listObjectTdResult) {
                        if ("200".equals(listObjectTdResult.getCode())) {
                            mRootView.loadScreeningList(listObjectTdResult.getData());
                        } else {
                            // A failure reported in the response body is shown as a dialog over
                            // the view's activity, and the view's screening list is left
                            // unchanged.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * @param taskTypes
     * @param taskMode
     * @param taskName           关键字
     * @param platformType
     * @param taskType
     * @param merchantCategoryId
     */
    public void getTaskList(boolean isRefresh, String taskTypes, String taskMode, String taskName, int platformType, int taskType, String merchantCategoryId) {
        // On refresh the counter restarts at 1; otherwise its current value is sent. For example,
        // a refresh requests page 1 of 30 items, a "200" reply moves page to 2, and the next call
        // with isRefresh false requests page 2. Before any refresh, page is 0, because int fields
        // default to zero.
        if (isRefresh) {
            page = 1;
        }
        // The city code is read from shared preferences under "select_id" on every call, so a
        // change there takes effect on the next request. The page size is fixed at 30.
        mModel.getTaskList(DataHelper.getStringSF(mRootView.getActivityF(), "select_id"), taskTypes, taskMode, taskName, platformType, taskType, merchantCategoryId, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> data) {
                        // Advances only when the code is "200", so the next load-more asks for a
                        // failed page again.
                        if ("200".equals(data.getCode())) {
                            page++;
                            mRootView.loadTaskList(isRefresh, data.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    public void getBannerList(){
        mModel.getBannerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BannerModel, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BannerModel, Object> bannerModelObjectTdResult) {
                        if ("200".equals(bannerModelObjectTdResult.getCode())){
                            // The banner payload is a wrapper, and only its records list reaches
                            // the view.
                            mRootView.loadBannerList(bannerModelObjectTdResult.getData().getRecords());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),bannerModelObjectTdResult.getMsg());
                        }
                    }
                });
    }

    public void getScheme(String data){
        mModel.getScheme(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SchemeEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SchemeEntity, Object> schemeEntityObjectTdResult) {
                        if ("200".equals(schemeEntityObjectTdResult.getCode())) {
                            mRootView.getSchemeSuccess(schemeEntityObjectTdResult.getData());
                        } else {
                            // Scheme and notice failures use a toast, not the dialog used by the
                            // other three requests.
                            ToastUtil.showToast(schemeEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    public void getNoticeList(){
        mModel.getNoticeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NoticeListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NoticeListEntity>, Object> listObjectTdResult) {
                        if ("200".equals(listObjectTdResult.getCode())) {
                            mRootView.loadNoticeList(listObjectTdResult.getData());
                        } else {
                            ToastUtil.showToast(listObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the destroyed presenter keeps no reference to the
        // handler, the app manager or the application. These fields must not be used after this
        // point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
