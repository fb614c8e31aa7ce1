/*
 * Feeds a view with three loads: task types, topping data for a position and task, and a task's
 * topping history. addTopping submits a topping entity. The loaders share one RxJava pipeline that
 * runs each request on an IO thread with delayed retries, shows a loading indicator and delivers
 * to the view on the main thread until the view's lifecycle ends. addTopping instead hides the
 * indicator itself, posts a "refresh_order" EventBus event on success, and on reply code 600113
 * repeats itself once after two seconds, counted in the num field; onDestroy clears the fields
 * that repeat checks.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.BuyTopContract;
import com.gallavio.td_order.mvp.model.entity.TopRecordListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class BuyTopPresenter extends BasePresenter<BuyTopContract.Model, BuyTopContract.View> {
    /**
     * Error sink for every subscriber in this class, and one of the two fields the delayed
     * addTopping repeat checks before running.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public BuyTopPresenter(BuyTopContract.Model model, BuyTopContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取任务类型列表
     */
    public void getTaskTypeList() {
        // The subscribeOn(io) nearest the source decides where the request runs; the second
        // subscribeOn only puts doOnSubscribe, and so showLoading, on the main thread. A failed
        // request is resubscribed up to 3 times, 2 seconds apart, before the error reaches
        // mErrorHandler.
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
                    public void onNext(TdResult<TaskTypeListEntity, Object> listTdResult) {
                        // The literal comes first, so a null code takes the else branch and shows
                        // the message rather than throwing.
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadTaskTypeListSuccess(listTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 根据置顶位置获取置顶列表
     */
    public void getToppingList(String position, String taskId) {
        // Passes position and taskId to the model unchanged; the same pipeline and "200" check as
        // in getTaskTypeList apply.
        mModel.getToppingList(position, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ToppingEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ToppingEntity, Object> listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadToppingListSuccess(listTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 置顶历史记录列表
     */
    public void getTopListHistory(String taskId) {
        // Same pipeline again; on "200" the whole history list goes to the view in one call.
        mModel.getTopListHistory(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<TopRecordListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<TopRecordListEntity>, Object> listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadTopListHistorySuccess(listTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Counts 600113 replies across every addTopping call of this presenter; nothing resets it, so
     * only the first such reply ever schedules a repeat.
     */
    private long num;//失败次数
    /**
     * Submits the entity without showing a loading indicator itself; it hides one on each outcome,
     * except when a repeat is scheduled, where the indicator is left untouched until the repeat
     * finishes.
     */
    public void addTopping(ToppingEntity entity) {
        // retryWhen covers only stream errors: a 600113 reply arrives through onNext and is
        // handled by the counter below, not by RetryWithDelay.
        mModel.addTopping(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    // doFinally is empty here, so this is where an error hides the indicator;
                    // super then passes the error on to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.hideLoading();
                            //发送刷新订单事件
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            // The refresh event is posted before the view is told of success.
                            mRootView.addToppingSuccess();
                        } else if("600113".equals(listTdResult.getCode())){//首次返回该码时2秒后重试一次
                            // Worked case: the first 600113 reply makes num 1 and schedules one
                            // repeat 2000 ms later; if the repeat also gets 600113, num becomes 2
                            // and the message dialog shows instead.
                            num++;
                            if (num == 1){
                                // The Handler binds to the current thread's looper, which is the
                                // main thread because results are observed there; the repeat is
                                // skipped if the presenter has been destroyed by the time it
                                // runs.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        //execute the task
                                        if (mErrorHandler != null && mRootView != null) {
                                            // The repeat is a fresh call through the whole
                                            // pipeline, with its own stream retries and the same
                                            // num counter.
                                            addTopping(entity);
                                        }
                                    }
                                }, 2000);
                            }else {
                                // Second and later 600113 replies end like any other failure code.
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                            }
                        }else {
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases injected references after base cleanup; a delayed addTopping retry that runs
     * afterwards finds them null and is skipped.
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
