/*
 * Drives the order confirmation screen: each public method fills the shared requestParams map (or
 * passes an id straight through), calls the matching model request and sends the answer to the
 * view. Every request runs on an IO thread and is resubscribed up to 3 times, 2 seconds apart, on
 * failure. Its result is delivered on the main thread, and the request is disposed when the view's
 * lifecycle ends. Except in confirmOrder, which hands the whole result to the view, a reply counts
 * as success only when its code string equals "200"; other codes are shown in a snackbar or
 * dialog. Only payment adds one delayed repeat for code "600113", using num and a main-looper
 * Handler that onDestroy clears.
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
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.GeekPayCardList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * The requestParams map, num and the retry handler belong to this one instance and are shared by
 * every request it makes.
 */
@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Counts "600113" replies to payOrder over this presenter's whole life and is not reset
     * anywhere here, so only the first such reply schedules a repeat and each later one goes to
     * the error dialog.
     */
    int num;

    /**
     * Bound to the main looper so a delayed payOrder repeat starts on the UI thread, like the
     * first call.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The same map is used by confirmOrder, submitOrder and payOrder; each clears it before
     * filling, so keys from the previous request are not sent with the next one.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * settleType is derived from isCart: true sends "1", false sends "0". The other four values
     * are sent as given, null included.
     */
    public void confirmOrder(String addId, String attributeIds, String goodsNum, boolean isCart, String payByTimes){
        requestParams.clear();

        requestParams.put("addId", addId);
        requestParams.put("attributeIds", attributeIds);
        requestParams.put("num", goodsNum);
        requestParams.put("settleType", isCart?"1":"0");
        requestParams.put("payByTimes", payByTimes);

        // The first subscribeOn, nearest the source, moves the network call to an IO thread; the
        // second, below doOnSubscribe, makes showLoading run on the main thread. Because retryWhen
        // sits above doOnSubscribe, a retry resubscribes only the source, so showLoading fires
        // once, not once per attempt.
        mModel.confirmOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<ConfirmOrderEntity, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmOrderEntity, Object>>(mErrorHandler) {

                    // super.onError is not called, so a failure that outlasts the retries leads
                    // only to loadError here.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<ConfirmOrderEntity, Object> result) {
                        // The whole TdResult, code included, is passed on unchecked; any non-200
                        // handling for this request happens in the view.
                        mRootView.loadConfirmOrderSuccess(result);
                    }
                });

    }

    /**
     * Sends the address id, order number, remark and basicId; a success refreshes the cart through
     * the event bus and hands the order detail to the view.
     */
    public void submitOrder(String shippingAddressId, String orderNo, String remark, String basicId){


        requestParams.clear();
        requestParams.put("shippingAddressId", shippingAddressId);
        requestParams.put("orderNo", orderNo);
        requestParams.put("remark", remark);
        requestParams.put("basicId",basicId);


        mModel.submitOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<OrderDetailEntity, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<OrderDetailEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<OrderDetailEntity, Object> result) {
                        // On "200" the event is posted before the view is told, so subscribers to
                        // the "store_refresh_cart_list" tag get the empty Message first. Any other
                        // code shows result.getMsg() in a snackbar on the activity's decor view.
                        if ("200".equals(result.getCode())) {

                            EventBus.getDefault().post(Message.obtain(), "store_refresh_cart_list");

                            mRootView.loadSubmitOrderSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });

    }

    /**
     * payType is fixed at "1". Unlike the other requests, this one shows no loader on subscribe
     * and its doFinally is empty; onNext hides the loader itself on the final branches.
     */
    public void payOrder(String id){

        requestParams.clear();
        requestParams.put("mallOrderId", id);
        requestParams.put("payType", "1");
        mModel.payOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<Object, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // Example: a first reply of "600113" sets num to 1 and schedules
                        // payOrder(id) 2000 ms later. If that reply is "600113" again, num becomes
                        // 2 and the dialog shows result.getMsg(). Any other non-200 code goes
                        // straight to the dialog.
                        if ("200".equals(result.getCode())) {
                            mRootView.hideLoading();
                            mRootView.loadPayOrderSuccess(id);
                        }else if("600113".equals(result.getCode())){
                            // retry once after a short delay, otherwise show the error
                            num++;
                            if (num==1){
                                // The retry is posted to a main-looper Handler held by this
                                // presenter, and any pending retry is removed in onDestroy.
                                mRetryHandler.postDelayed(new Runnable() {
                                    public void run() {
                                        // The repeat is a full new payOrder call, so it rebuilds
                                        // requestParams and gets its own 3 network retries.
                                        payOrder(id);
                                    }
                                }, 2000);
                            }else {
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivity(), result.getMsg());
                            }

                        } else {
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivity(), result.getMsg());
                        }
                    }
                });

    }

    /**
     * templateId is passed straight to the model and does not use requestParams.
     */
    public void getTemplatePageUrl(String templateId) {

        mModel.getTemplatePageUrl(templateId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<String, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<String, Object> result) {
                        // Success hands the view result.getData(), a String; any other code shows
                        // the server message in a snackbar.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadTemplatePageUrlSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });

    }

    /**
     * Takes no parameters and leaves requestParams untouched; on "200" the card List is passed to
     * the view as it came.
     */
    public void getListGeekPayCard() {

        mModel.getListGeekPayCard()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.<TdResult<List<GeekPayCardList>, Object>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GeekPayCardList>, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<List<GeekPayCardList>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadListGeekPayCardSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });

    }

    /**
     * Pending callbacks are removed before the base teardown, so a scheduled payOrder repeat
     * cannot fire on a destroyed presenter; passing null removes every callback and message on
     * this handler.
     */
    @Override
    public void onDestroy() {
        mRetryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The injected references are dropped only after super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
