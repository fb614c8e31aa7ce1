/*
 * Drives the order screens: it asks the model for paged order lists and for cancel, delete,
 * confirm-receipt, pay, balance-pay and finish actions, then reports each reply back to the view.
 * Every request is subscribed on an io thread with up to three retries two seconds apart, delivers
 * on the main thread, and is bound to the view's lifecycle. The request methods share one injected
 * parameter map and clear it before filling it. The two pay methods share a counter and a
 * main-thread Handler that schedules at most one delayed retry, and onDestroy removes any retry
 * still pending.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.gallavio.td_store.mvp.model.entity.OrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber. Only finishOrder leaves onError to that subscriber's
     * default handling; the other methods override it to call loadError.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * One map reused by every request method. Each method clears it before putting its own keys,
     * so keys from an earlier call, such as cancelReason, are not sent again.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page of the order list to request. A refresh resets it to 1 and each "200" reply
     * advances it, so a refresh followed by one load-more asks for pages 1 and then 2.
     */
    private int page;
    /**
     * Counts "600113" replies across both pay methods and is only ever incremented here. The
     * delayed retry is scheduled only while the count is exactly 1, so from the second such reply
     * on, the message goes to a dialog instead.
     */
    private int num;
    /**
     * Bound to the main Looper so the delayed pay retry starts on the UI thread, where the Rx
     * chains deliver and the view is touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of 30 orders for the given status. When pullToRefresh is true it restarts at
     * page 1, and the flag is passed to loadOrderList together with the records.
     */
    public void getOrderList(boolean pullToRefresh, String status) {
        if (pullToRefresh) {
            page = 1;
        }
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread,
        // and observeOn brings replies back there. The other request methods use the same
        // arrangement.
        mModel
                .getOrderList(status, "" + page, "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<OrderListEntity, Object>>(mErrorHandler) {
                    // Overriding onError without calling super reports the failure to the view
                    // through loadError instead of the error handler's default handling.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<OrderListEntity, Object> tdResult) {
                        String code = tdResult.getCode();
                        // Only code "200" counts as success. The page advances even when data is
                        // null, and any other code shows the reply's message in a Snackbar
                        // anchored on the activity's decor view.
                        if ("200".equals(code)) {
                            page++;
                            OrderListEntity data = tdResult.getData();
                            // Null data skips loadOrderList, so the view receives nothing for this
                            // page.
                            if (data != null) {
                                List<OrderDetailEntity> records = data.getRecords();
                                mRootView.loadOrderList(pullToRefresh, records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param mallOrderId
     * @param cancelReason
     */
    public void cancelOrder(String mallOrderId, String cancelReason) {
        // Clearing first leaves only mallOrderId and cancelReason in the shared map for this
        // request.
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        requestParams.put("cancelReason", cancelReason);
        mModel.cancelOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        String code = tdResult.getCode();
                        if ("200".equals(code)) {
                            mRootView.cancelOrderSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param mallOrderId
     */
    public void deleteOrder(String mallOrderId) {
        // Clearing first leaves only mallOrderId for this request.
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        mModel.deleteOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        String code = tdResult.getCode();
                        if ("200".equals(code)) {
                            mRootView.deleteOrderSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 确认收货
     *
     * @param id
     */
    public void confirmReceiving(String id) {
        requestParams.clear();
        // This request keys the order as "id", not "mallOrderId" as cancel, delete and pay do.
        requestParams.put("id", id);
        mModel.confirmReceiving(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        String code = tdResult.getCode();
                        if ("200".equals(code)) {
                            mRootView.confirmReceivingSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 支付订单
     *
     * @param mallOrderId
     */
    public void payOrder(String mallOrderId) {
        // payType is fixed to "1" here and in payBalancePaymentOrder.
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        requestParams.put("payType", "1");
        // doOnSubscribe and doFinally are empty here, so loading is neither shown at subscribe nor
        // hidden on completion. The onNext branches call hideLoading themselves.
        mModel.payOrder(requestParams)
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
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        String code = tdResult.getCode();
                        if ("200".equals(code)) {
                            mRootView.hideLoading();
                            mRootView.loadPayOrderSuccess(mallOrderId);
                        } else if ("600113".equals(code)) {
                            //首次返回该码时2秒后重试一次
                            num++;
                            if (num == 1) {
                                // The Handler is tied to the main Looper. Pending callbacks are
                                // removed in onDestroy, so they do not run after the view is gone.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The retry calls payOrder again, which clears and refills
                                        // requestParams and subscribes a new chain. A second
                                        // "600113" then raises num to 2 and falls through to the
                                        // dialog branch.
                                        payOrder(mallOrderId);
                                    }
                                }, 2000);
                            } else {
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                            }
                        } else {
                            mRootView.hideLoading();
                            // Any other code hides loading and passes the reply's message to the
                            // YpUtils dialog helper.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 支付订单
     *
     * @param mallOrderId
     */
    public void payBalancePaymentOrder(String mallOrderId) {
        // Follows the same flow as payOrder against the balance-payment call and shares num with
        // it. If payOrder has already seen one "600113", a "600113" here schedules no delayed
        // retry.
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        requestParams.put("payType", "1");
        mModel.payBalancePaymentOrder(requestParams)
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
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        String code = tdResult.getCode();
                        if ("200".equals(code)) {
                            mRootView.hideLoading();
                            mRootView.loadPayOrderSuccess(mallOrderId);
                        } else if ("600113".equals(code)) {
                            //首次返回该码时2秒后重试一次
                            num++;
                            if (num == 1) {
                                // Uses the same main-thread Handler as payOrder, so onDestroy
                                // removes this pending retry too.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        payBalancePaymentOrder(mallOrderId);
                                    }
                                }, 2000);
                            } else {
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                            }
                        } else {
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 完成订单
     *
     * @param id
     */
    public void finishOrder(String id) {
        // Keys the order as "id". On success it does not call the view; it broadcasts on the event
        // bus instead.
        requestParams.clear();
        requestParams.put("id", id);
        mModel
                .finishOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    // onError is not overridden, so failures go to the ErrorHandleSubscriber's
                    // default handling with mErrorHandler, and loadError is not called.
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        String code = tdResult.getCode();
                        if ("200".equals(code)) {
                            // Posts a pooled Message under the tag "store_refresh_order_list", so
                            // subscribers registered for that tag on the org.simple EventBus
                            // receive it.
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Pending pay retries are removed first, so none can call a pay method after teardown.
        // Passing null removes every callback and message queued on this Handler.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The injected references are dropped after super.onDestroy; requestParams is left as it
        // is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
