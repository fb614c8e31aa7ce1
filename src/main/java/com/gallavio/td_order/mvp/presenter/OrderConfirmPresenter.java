/*
 * Handles a confirm screen that pays for a task and loads the user's balance. taskPay sends the
 * task id through the shared requestParams map. On success it navigates and posts a
 * "publish_task_success" event on EventBus, and the code "600113" triggers one delayed retry of
 * the payment, counted by num. getBalance follows the usual pattern: it shows loading, fetches on
 * an IO thread and hands "200" data to the view. Other codes become a dialog through YpUtils, and
 * stream errors go to the injected RxErrorHandler.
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
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.Model, OrderConfirmContract.View> {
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
    public OrderConfirmPresenter(OrderConfirmContract.Model model, OrderConfirmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Pays for the task. The loading dialog is not shown here, and every outcome hides it.
     */
    public void taskPay(String taskId) {
        // The map is cleared first, so taskId is the only key sent.
        requestParams.clear();
        requestParams.put("taskId", taskId);
        // Because doFinally does nothing, the loading state stays up between a 600113 response and
        // the retry two seconds later, and each branch below hides it itself. The two subscribeOn
        // calls and RetryWithDelay(3, 2) work as in getBalance.
        mModel.taskPay(requestParams).subscribeOn(Schedulers.io())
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
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.hideLoading();//隐藏正在支付的加载框
                            //跳转至 悬赏大厅
                            Utils.sA2TaskList(mRootView.getActivityF(), MyBaseApplication.getUserId_2(), 0);
                            // A fresh Message is posted under the tag "publish_task_success", so
                            // EventBus subscribers registered for that tag receive it.
                            EventBus.getDefault().post(Message.obtain(),"publish_task_success");
                        } else if ("600113".equals(result.getCode())) {
                            // num counts 600113 responses. On the first, num becomes 1 and a retry
                            // is scheduled. On the second, num is 2 and the message is shown. Any
                            // later one also takes the dialog branch because num stays above 1.
                            num++;
                            if (num == 1)
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Skipped if the presenter has been destroyed meanwhile.
                                    if (mRootView != null) {
                                        taskPay(taskId);
                                    }
                                }
                            }, 2000);  //延时2s后重试一次
                            else {
                                // The one retry is already used, so loading is hidden and the
                                // server message shown.
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                            }
                        } else {
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Starts at 0 and is changed only by the increment in taskPay's 600113 branch.
     */
    int num;

    public void getBalance() {
        // Unlike taskPay, this chain shows loading on subscribe and hides it in doFinally; the
        // second subscribeOn keeps showLoading on the main thread.
        mModel.getBalance().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BalanceEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BalanceEntity, Object> balanceEntity) {
                        if ("200".equals(balanceEntity.getCode())) {
                            // Balance data reaches the view only when the code is "200"; otherwise
                            // loadBalanceSuccess is not called.
                            mRootView.loadBalanceSuccess(balanceEntity.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), balanceEntity.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are dropped after the base cleanup so the destroyed presenter no longer
        // refers to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
