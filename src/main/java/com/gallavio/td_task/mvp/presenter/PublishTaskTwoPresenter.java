/*
 * Loads the option lists and prices a task form needs (task types, topping choices, price tags,
 * average prices, group grades) and sends a new or edited task to the server. Every request method
 * builds the same RxJava chain around one model call: the call runs on an io thread, loading is
 * shown and hidden on the main thread, and the subscription is tied to the view's lifecycle. Each
 * response is a TdResult whose code decides the path. "200" hands the data to a view callback, any
 * other code shows the server message in a dialog, and stream errors go to the injected
 * RxErrorHandler.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Activity scoped, so one presenter serves the hosting screen. The model and view arrive through
 * the constructor. The other dependencies are assigned to the package-private fields afterwards,
 * which is why those fields cannot be private.
 */
@ActivityScope
public class PublishTaskTwoPresenter extends BasePresenter<PublishTaskTwoContract.Model, PublishTaskTwoContract.View> {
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

    /**
     * Dagger calls this with the bound model and view before any field is injected, so
     * mErrorHandler and the other fields are still null here and must not be used.
     */
    @Inject
    public PublishTaskTwoPresenter(PublishTaskTwoContract.Model model, PublishTaskTwoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no input; a "200" response passes the TaskTypeListEntity to loadTaskTypeListSuccess.
     */
    public void getTaskTypeList() {
        // The first subscribeOn puts the model call on an io thread. The second applies to the
        // doOnSubscribe above it, so showLoading runs on the main thread. retryWhen comes before
        // doOnSubscribe and resubscribes only the part above it, so up to 3 retries, 2 seconds
        // apart, share one showLoading and one hideLoading. Only after the last failure does the
        // error reach mErrorHandler.
        mModel.getTaskTypeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskTypeListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskTypeListEntity, Object> taskTypeList) {
                        String code = taskTypeList.getCode();
                        // The literal is on the left, so a null code takes the dialog branch
                        // instead of throwing. Any code other than exactly "200", such as "201",
                        // is treated as a failure.
                        if ("200".equals(code)) {
                            mRootView.loadTaskTypeListSuccess(taskTypeList.getData());
                        } else {
                            // No success callback runs in this branch, so the view gets no data
                            // from this request and only the message is shown.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), taskTypeList.getMsg());
                        }
                    }
                });
    }

    /**
     * position and taskId are passed to the model unchanged; a "200" response passes the
     * ToppingEntity to loadToppingListSuccess.
     */
    public void getToppingList(String position, String taskId) {
        mModel.getToppingList(position, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<ToppingEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ToppingEntity, Object> toppingList) {
                        String code = toppingList.getCode();
                        if ("200".equals(code)) {
                            mRootView.loadToppingListSuccess(toppingList.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), toppingList.getMsg());
                        }
                    }
                });
    }

    /**
     * Only fansNum and platformType go to the server. pos is kept in the subscriber and handed
     * back with the result, so getPriceTag("1000", "2", 3) ends, on success, in
     * loadPriceTagSuccess(data, 3), and the view can tell which position the prices are for.
     */
    public void getPriceTag(String fansNum, String platformType, int pos) {
        mModel.getPriceTag(fansNum, platformType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<PriceTagEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<PriceTagEntity, Object> priceTagList) {
                        String code = priceTagList.getCode();
                        if ("200".equals(code)) {
                            mRootView.loadPriceTagSuccess(priceTagList.getData(), pos);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), priceTagList.getMsg());
                        }
                    }
                });
    }

    /**
     * taskType 1 hands the result to the view. Any other value opens the submit result screen with
     * 0 and posts "publish_task_success" on the event bus instead. It is not resent on failure, since
     * a failure after the server has accepted the task would otherwise send it again.
     */
    public void submitPublishTask(SubmitPublishTaskBean publishTaskBean, final int taskType) {
        // With zero retries the first error goes straight to mErrorHandler and doFinally hides the
        // loading. showLoading still runs once on the main thread through the second subscribeOn.
        mModel.submitPublishTask(publishTaskBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmTaskEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<ConfirmTaskEntity, Object> confirmTaskEntity) {
                        String code = confirmTaskEntity.getCode();
                        if ("200".equals(code)) {
                            // taskType is captured by the subscriber and read only when the
                            // response arrives, after submitPublishTask has already returned.
                            if (taskType == 1) {
                                mRootView.submitPublishTaskSuccess(confirmTaskEntity.getData());
                            } else {
                                Utils.sA2SubmitTaskResult(mRootView.getActivityF(), 0);
                                // Message.obtain() supplies an empty message; subscribers are
                                // matched by the "publish_task_success" tag, so this tag and the
                                // one in editPublishTask must match theirs exactly. The result
                                // screen is started before the post.
                                EventBus.getDefault().post(Message.obtain(), "publish_task_success");
                            }
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), confirmTaskEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike submitPublishTask, a failing edit is retried up to 3 times. On "200" the result
     * screen is opened with 1 for every taskType, -4 included, where submitPublishTask uses 0. The
     * same "publish_task_success" event is then posted, and any other code shows the server
     * message.
     */
    public void editPublishTask(SubmitPublishTaskBean publishTaskBean, final int taskType) {
        mModel.editPublishTask(publishTaskBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmTaskEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<ConfirmTaskEntity, Object> confirmTaskEntity) {
                        String code = confirmTaskEntity.getCode();
                        if ("200".equals(code)) {
                            if (taskType == -4) {
                                Utils.sA2SubmitTaskResult(mRootView.getActivityF(), 1);
                            } else {
                                Utils.sA2SubmitTaskResult(mRootView.getActivityF(), 1);
                            }
                            EventBus.getDefault().post(Message.obtain(), "publish_task_success");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), confirmTaskEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * The list from a "200" response goes to loadGroupGradeListSuccess as received, with no check
     * here for null or empty.
     */
    public void getGroupGradeList() {
        mModel.getGroupGradeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GroupGradeListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<GroupGradeListEntity>, Object> gradeEntity) {
                        String code = gradeEntity.getCode();
                        if ("200".equals(code)) {
                            mRootView.loadGroupGradeListSuccess(gradeEntity.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), gradeEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends fansNum, platformType, taskMode and titokGroupLevel, and reports through
     * loadPriceTagSuccess, the same callback as getPriceTag, so the view receives both kinds of
     * price result in one place. As there, pos is not sent and only comes back with the data.
     */
    public void getAvgPrice(String fansNum, String platformType, String taskMode, String titokGroupLevel, int pos) {
        mModel.getAvgPrice(fansNum, platformType, taskMode, titokGroupLevel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<PriceTagEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<PriceTagEntity, Object> avgPriceEntity) {
                        String code = avgPriceEntity.getCode();
                        if ("200".equals(code)) {
                            mRootView.loadPriceTagSuccess(avgPriceEntity.getData(), pos);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), avgPriceEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the references to the error handler, AppManager,
     * ImageLoader and Application so a destroyed presenter keeps none of them reachable.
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
