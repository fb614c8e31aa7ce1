/*
 * Drives the withdrawal screen: each public method asks the model for one server call, runs it off
 * the main thread, shows the view's loading indicator while it runs, and hands the result to the
 * view on the main thread. A response counts as success only when its code equals the string
 * "200"; any other code shows the server's msg in a dialog, and transport errors go to
 * mErrorHandler. Only withdrawal writes to the shared request map, and a successful withdrawal
 * also broadcasts a balance-update event.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.WithdrawContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Parameter map supplied by injection; withdrawal clears and refills it on every call, so
     * nothing put into it elsewhere survives a withdrawal request.
     */
    @Inject
    Map<String, String> requestParams;//公用参数
    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 提现
     */
    public void withdrawal(String total) {
        // Clearing first drops keys left from an earlier call, so the map now holds exactly source
        // "2" and the given total.
        requestParams.clear();
        requestParams.put("source", "2");
        // total is passed on unchanged; nothing here parses or range-checks it, so an empty or
        // non-numeric string reaches the model as is.
        requestParams.put("total", total);
        // Failed requests are not retried, so a withdrawal is sent to the server only once even
        // when a response is lost.
        mModel.withdrawal(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条-->订阅事件结束后，进入该方法
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        // The code is compared as a string with the constant on the left, so a
                        // null code falls into the else branch instead of throwing.
                        if ("200".equals(objectObjectTdResult.getCode())) {

                            // The posted Message is empty; subscribers react to the tag alone. It
                            // is posted before the view is told, so they hear of the changed
                            // balance first.
                            EventBus.getDefault().post(Message.obtain(), "update_balance_success");


                            mRootView.withdrawalSuccess();
                        } else {
                            // A non-200 reply is a business failure, not a stream error, so it
                            // bypasses mErrorHandler and the server's msg is shown in a dialog
                            // instead.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectObjectTdResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取余额
     */
    public void getBalance() {
        // The first subscribeOn, nearest the source, puts the call on an IO thread; the second
        // only moves showLoading onto the main thread. With RetryWithDelay(3, 2), a call that
        // fails four times in a row reaches the error handler after three retries. Because
        // doOnSubscribe and doFinally sit below retryWhen, retries don't show the indicator again,
        // and it is hidden once, after success, final error or disposal.
        mModel.getBalance()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条-->订阅事件结束后，进入该方法
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<BalanceEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<BalanceEntity, Object> objectTdResult) {
                        if ("200".equals(objectTdResult.getCode())) {
                            // getData is handed over without a null check.
                            mRootView.loadBalanceSuccess(objectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectTdResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取最低提现金额
     */
    public void getMinWithdrawAmount() {
        mModel.getMinWithdrawAmount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条-->订阅事件结束后，进入该方法
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<String, Object> objectTdResult) {
                        if ("200".equals(objectTdResult.getCode())) {
                            // The minimum amount arrives as a String and reaches the view without
                            // conversion.
                            mRootView.loadMinWithdrawAmountSuccess(objectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectTdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The request methods pass mErrorHandler into their subscribers when called, so they rely
        // on being called before this clears it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
