/*
 * Drives the task-detail screen. It loads the detail and a short copy text, pages through browse
 * images and nearby tasks, fetches a lowest price, toggles collection, counts a view and withdraws
 * an application. Each method sends one model request on an IO thread with retries, delivers the
 * response on the main thread, binds it to the view's lifecycle, and routes final errors to the
 * injected handler. A "200" code calls a view callback, and any other code shows the server
 * message as a dialog. The presenter keeps its own state: two page counters, plus one injected
 * request map that collect, addLook and cancelApply clear and refill before each call.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the task detail: detail, images, nearby tasks, copy text, collect, look and cancel.
 */
@ActivityScope
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.Model, TaskDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * A single map reused as the request body for every write call in this class; it is not
     * created per request.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page of the paged lists; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Kept apart from page so that loading nearby tasks never moves the image paging, and the
     * other way round.
     */
    private int imgPage = 1;

    @Inject
    public TaskDetailPresenter(TaskDetailContract.Model model, TaskDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 任务详情
     */
    public void getTaskDetail(String id) {
        // Chain shared by every method here. The model call subscribes on IO, and after an error
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart. The second
        // subscribeOn runs showLoading on the main thread. Results arrive on the main thread, and
        // doFinally hides the indicator after completion, error or disposal. bindToLifecycle
        // disposes the stream with the view, and errors left after the retries reach
        // mErrorHandler.
        mModel.getTaskDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> result) {
                        // Any code other than "200", including a null one, shows the server
                        // message as a dialog on the view's activity.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadTaskDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 浏览图片: page 1 on a refresh, 9 a page
     */
    public void getBrowseImgList(boolean pullToRefresh, String id) {
        // A refresh restarts at page 1; a load-more keeps the page that the last successful call
        // moved to.
        if (pullToRefresh) {
            imgPage = 1;
        }
        // No loading indicator here: doOnSubscribe and doFinally are empty. Example: a refresh
        // sets imgPage to 1 and asks for the first 9 images. On success the view receives page 1
        // with the total, and imgPage becomes 2, so the next load-more asks for page 2. A failed
        // call leaves imgPage unchanged, so the same page is asked for again.
        mModel.getBrowseImgList(id, imgPage, 9)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailImgEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailImgEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadBrowseImgList(pullToRefresh, result.getData().getRecords(), imgPage, result.getData().getTotal());
                            // Incremented after the view call, so the view is told the number of
                            // the page it just received rather than the next one.
                            imgPage++;
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 附近任务: page 1 on a refresh, 10 a page
     */
    public void getNearbyTaskList(boolean pullToRefresh, String id) {
        if (pullToRefresh) {
            page = 1;
        }
        // Same paging as the images but 10 a page: a refresh requests page 1, and success moves
        // page to 2. The view gets only the records and the refresh flag, not the page number.
        mModel.getNearbyTaskList(id, page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Unlike the image list, the counter moves before the view callback;
                            // it still moves only on a "200" code.
                            page++;
                            mRootView.loadNearbyTaskList(pullToRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 刷新文案
     */
    public void refreshTaskText(String id) {
        // Shows the loading indicator for the whole request, like getTaskDetail, and hands the new
        // combined copy text to the view.
        mModel.refreshTaskText(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<WritingContentCombineEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<WritingContentCombineEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.refreshTaskTextSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 商品的最低价
     */
    public void getLowestPrice(int type) {
        // The int type is sent as its decimal string. The same int is passed back to the view so
        // it knows which price request this answer belongs to.
        mModel.getLowestPrice(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GoodsLowestPriceEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GoodsLowestPriceEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadLowestPriceSuccess(result.getData(), type);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏 / 取消收藏
     */
    public void collect(String id, boolean collect) {
        // Clearing first keeps keys left by an earlier call, such as collect in a previous toggle,
        // out of this request.
        requestParams.clear();
        requestParams.put("taskId", id);
        // The flag goes out as "true" or "false".
        requestParams.put("collect", String.valueOf(collect));
        mModel.collect(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The view receives the state that was asked for, not one read from
                            // the response, which carries no data here.
                            mRootView.collectSuccess(collect);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 增加浏览量
     */
    public void addLook(String id) {
        requestParams.clear();
        requestParams.put("taskId", id);
        // Sent silently: there is no loading indicator, no dialog on a non-200 code, and nothing
        // in the response is used whatever its code.
        mModel.addLook(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                        }
                    }
                });
    }

    /**
     * 我不做了: the detail is loaded again on success
     */
    public void cancelApply(String id) {
        requestParams.clear();
        requestParams.put("taskId", id);
        // The body holds only taskId, since the map was cleared just before.
        mModel.cancelApply(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // On success the detail is fetched again so the screen shows the
                            // task's new state; that nested call shows and hides its own loading
                            // indicator.
                            getTaskDetail(id);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
