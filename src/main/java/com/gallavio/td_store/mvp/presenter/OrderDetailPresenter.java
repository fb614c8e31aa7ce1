/*
 * Drives an order detail screen: each public method sends one request through the model, runs it
 * on an IO thread with up to three retries, and hands the reply to the view on the main thread.
 * Every reply is judged by its code string: "200" routes the data to a view callback, while most
 * other codes show the server message in a snackbar or dialog. Methods that change an order post a
 * "store_refresh_order_list" event so other listeners can reload. The shared requestParams map,
 * the page counter and the pay retry counter keep state between calls, and onDestroy drops pending
 * delayed retries before the base teardown.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.OrderDetailContract;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 订单详情
 * </pre>
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * One injected map reused as the request body by every method that takes parameters; each
     * clears it first so keys from an earlier request, such as cancelReason, do not carry into the
     * next one.
     */
    @Inject
    Map<String, String> requestParams;
    /**
     * Next shop list page to request; starts at 0, is set to 1 by a refresh and goes up by one
     * after each successful page.
     */
    private int page;
    /**
     * Counts "600113" replies across payOrder and payBalancePaymentOrder; it is only ever
     * incremented, so only the first such reply this presenter sees schedules a delayed retry.
     */
    private int num;
    /**
     * Bound to the main Looper so delayed pay retries run on the UI thread, where the view calls
     * are made.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 查询物流
     **/
    public void getLogisticsList(String id) {
        // The first subscribeOn puts the request on the IO thread; the second moves doOnSubscribe,
        // and so showLoading, onto the main thread. retryWhen sits upstream of doOnSubscribe, so
        // its up to three resubscriptions, two seconds apart, do not show the loader again.
        // doFinally hides it on success, error or disposal, and bindToLifecycle disposes the
        // stream when the view's lifecycle ends.
        mModel.getLogisticsList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<LogisticsListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Reached only once the retries are used up.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<LogisticsListEntity, Object> result) {
                        // Comparing from the literal keeps a null code from throwing; it falls to
                        // the else branch.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadLogisticsList(result.getData());
                        } else {
                            // The message is shown over the activity's decor view, so no
                            // layout-specific anchor is needed.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 订单去支付
     **/
    public void getOrderPay(String id, int payType) {
        // Must come before the puts; otherwise keys from a previous call would still sit in the
        // shared map.
        requestParams.clear();
        requestParams.put("id", id);
        // The map holds only strings, so the int is turned into text, e.g. payType 2 is sent as
        // "2".
        requestParams.put("paymentType", payType + "");
        mModel.getOrderPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<WeChat, Object>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<WeChat, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // payType is captured from the call and handed back with the data so
                            // the view can tell which pay option it requested.
                            mRootView.loadOrderPay(result.getData(), payType);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取订单详情
     **/
    public void getOrderDetail(String orderId) {
        // Same thread, retry and loader chain as getLogisticsList.
        mModel.getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<OrderDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<OrderDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadOrderDetail(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 订单详情取消订单
     */
    public void cancelOrder(String id, String cancelReason) {
        // The order is sent under mallOrderId here, while getOrderPay, confirmReceiving and
        // finishOrder send it under id.
        requestParams.clear();
        requestParams.put("mallOrderId", id);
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
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // 刷新数据
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                            mRootView.cancelOrderSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 订单详情删除订单
     */
    public void deleteOrder(String orderId) {
        requestParams.clear();
        requestParams.put("mallOrderId", orderId);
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
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // 刷新数据
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                            mRootView.deleteOrderSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 订单详情确认收货
     */
    public void confirmReceiving(String id) {
        requestParams.clear();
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
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // 刷新数据
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                            mRootView.confirmReceivingSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 查询店铺
     */
    public void getShopList(boolean isRefresh) {
        // A refresh restarts at page 1; without one, the current page is reused, and before any
        // refresh that is 0. Example: getShopList(true) requests ("1", "30"), success moves page
        // to 2, then getShopList(false) requests ("2", "30").
        if (isRefresh) {
            page = 1;
        }

        // Page size is fixed at 30 and both values go as strings.
        mModel.getShopList(page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<ShopListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Advanced before the null check, so a success with no data still
                            // moves to the next page but does not call loadShopList.
                            page++;
                            List<ShopListEntity> records = null;
                            ShopListEntity data = result.getData();
                            if (data != null) {
                                records = data.getRecords();
                                // isRefresh is captured from the call and passed on so the view
                                // knows whether this page followed a refresh.
                                mRootView.loadShopList(isRefresh, records);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 订单支付
     */
    public void payOrder(final String mallOrderId) {
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        requestParams.put("payType", "1");
        // Unlike the other requests, doOnSubscribe and doFinally are empty, so this chain neither
        // shows nor hides the loader; hideLoading is called from each onNext branch instead.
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
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.hideLoading();
                            mRootView.loadPayOrderSuccess(mallOrderId);
                            // 刷新
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");

                        } else if ("600113".equals(result.getCode())) {
                            // 首次返回该状态码时延迟 2 秒重试一次
                            num++;
                            // Example: the first "600113" moves num from 0 to 1 and schedules
                            // payOrder again after 2000 ms; if that call also gets "600113", num
                            // becomes 2 and the server message goes to a dialog.
                            if (num == 1) {
                                // The Handler is tied to the main Looper. Pending callbacks are
                                // removed in onDestroy, so they do not run after the view is gone.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Re-entering payOrder clears and refills the shared map,
                                        // so the retry sends mallOrderId and payType again even if
                                        // another request used the map during the wait.
                                        payOrder(mallOrderId);
                                    }
                                }, 2000);

                            } else {
                                mRootView.hideLoading();
                                // The server message goes into a dialog here rather than a
                                // snackbar.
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
     * 订单支付
     */
    public void payBalancePaymentOrder(final String mallOrderId) {
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        requestParams.put("payType", "1");
        // Same flow as payOrder against a different model call; the retry counter is shared, so a
        // "600113" here after one in payOrder goes straight to the dialog.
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
                    public void onError(@NonNull Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(@NonNull TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.hideLoading();
                            mRootView.loadPayOrderSuccess(mallOrderId);
                            // 刷新
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");

                        } else if ("600113".equals(result.getCode())) {
                            // 首次返回该状态码时延迟 2 秒重试一次
                            num++;
                            // The retry re-enters this method, not payOrder, so the second attempt
                            // uses the same model call.
                            if (num == 1) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        payBalancePaymentOrder(mallOrderId);
                                    }
                                }, 2000);

                            } else {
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
     * 完成订单
     */
    public void finishOrder(String id) {
        requestParams.clear();
        requestParams.put("id", id);
        mModel.finishOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    // No onError override here, so failures go to ErrorHandleSubscriber's own
                    // handling and the view's loadError is not called.
                    @Override
                    public void onNext(@NonNull TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // 刷新
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                            // 回调
                            mRootView.finishOrderSuccess();
                        } else {
                            // Like the pay methods, this call shows a rejected reply in a dialog.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 查询客服信息
     */
    public void getCustomerServiceInfo() {
        // Same chain as the others; the loader is shown and hidden around the request.
        mModel.getCustomerServiceInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CustomerServiceInfoEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull TdResult<CustomerServiceInfoEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCustomerServiceInfoSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }

                    // Empty override: when the retries fail, the view gets no error callback; only
                    // hideLoading from doFinally runs.
                    @Override
                    public void onError(@NonNull Throwable t) {

                    }
                });
    }


    @Override
    public void onDestroy() {
        // Passing null removes every pending Runnable and message on this Handler, so a scheduled
        // pay retry cannot fire after teardown; it runs before super.onDestroy while the presenter
        // is still whole.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Drops the injected references when the view is destroyed. Any callback that runs after
        // this point sees these fields as null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
