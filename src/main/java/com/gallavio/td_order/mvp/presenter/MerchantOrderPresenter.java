/*
 * Loads and changes a merchant's orders for a fragment-scoped view: a paged order list, the
 * account balance, an addExtra request keyed by package and task ids, and order deletion. Every
 * method sends one model request through the same RxJava chain. That chain does the network work
 * on the io scheduler, retries up to three times two seconds apart, delivers results on the main
 * thread, is bound to the view's lifecycle and routes stream errors to the injected
 * RxErrorHandler. The method then checks the result code and treats only "200" as success. The
 * injected requestParams map is cleared and refilled by each write call before it is handed to the
 * model, and successful writes post an EventBus message tagged "refresh_order".
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.model.entity.OrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class MerchantOrderPresenter extends BasePresenter<MerchantOrderContract.Model, MerchantOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;
    /**
     * Holds the next page to request. It goes back to 1 on a refresh and goes up by one after each
     * "200" response.
     */
    private int page;
    /**
     * Counts "600113" replies to addExtra over the presenter's whole life; only when it first
     * reaches 1 is a retry scheduled.
     */
    private int num;

    @Inject
    public MerchantOrderPresenter(MerchantOrderContract.Model model, MerchantOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of 30 items for the given state. Example: with isRefresh true, page
     * becomes 1; a "200" reply moves it to 2; the next call with isRefresh false asks for page 2.
     * isRefresh is passed unchanged to loadMerchantOrderList together with the records.
     */
    public void getMerchantOrderList(boolean isRefresh, String state) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn puts the request itself on the io thread. The later
        // subscribeOn(mainThread) is where subscription starts, so doOnSubscribe and showLoading
        // run on the main thread. doFinally hides the loading view after success, error or
        // disposal.
        mModel.getMerchantOrderList(state, page, 30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<OrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<OrderListEntity, Object> result) {
                        // The page goes up only when the code is "200", so a failed load asks for
                        // the same page again.
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadMerchantOrderList(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same chain as the list request but with no paging; a "200" result hands its data to
     * loadBalanceSuccess.
     */
    public void getBalance() {
        mModel.getBalance().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BalanceEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BalanceEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadBalanceSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void addExtra(String packageId, String taskId) {
        // Clearing first drops keys left over from an earlier call, since deleteOrder and the
        // delayed retry below reuse this same map object.
        requestParams.clear();
        requestParams.put("packageId", packageId);
        requestParams.put("taskId", taskId);
        // Neither doOnSubscribe nor doFinally touches the loading view here. hideLoading is called
        // only from onNext branches, so any loading view stays as it is while the two-second retry
        // is pending.
        mModel.addExtra(requestParams).subscribeOn(Schedulers.io())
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
                            mRootView.hideLoading();
                            // The empty Message serves only as a signal; the "refresh_order" tag
                            // picks which EventBus subscribers receive it.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                        } else if ("600113".equals(result.getCode())) {
                            // Example: the first "600113" makes num 1 and schedules addExtra again
                            // with the same ids after 2000 ms. If that retry also returns
                            // "600113", num becomes 2 and the dialog is shown instead.
                            num++;
                            if (num == 1) {
                                // retry once after a short delay
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Skipped if the presenter has been destroyed meanwhile.
                                        if (mRootView != null) {
                                            // The retry is a full new addExtra call: it clears and
                                            // refills requestParams and sends a fresh request. It
                                            // runs on the main thread, because the Handler was
                                            // created inside onNext, which observeOn keeps on the
                                            // main thread.
                                            addExtra(packageId, taskId);
                                        }
                                    }
                                }, 2000);
                            } else {
                                // With num at 2 or more, a "600113" reply no longer retries and is
                                // reported like any other failure.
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
     * Sends the order id in the shared map. The chain itself shows and hides the loading view, and
     * a "200" reply shows a toast and posts the same "refresh_order" signal as addExtra.
     */
    public void deleteOrder(String orderId) {
        requestParams.clear();
        requestParams.put("orderId", orderId);
        mModel.deleteMainOrder(requestParams).subscribeOn(Schedulers.io())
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
                            ToastUtil.showToast("删除成功");
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears references after the base cleanup. requestParams is not cleared, and a retry that is
     * still pending is skipped when it runs.
     */
    @Override
    public void onDestroy() {
        // The base cleanup runs first, before these fields are dropped. The request methods read
        // mErrorHandler when they subscribe, so they rely on being called before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
