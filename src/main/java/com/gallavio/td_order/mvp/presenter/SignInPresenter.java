/*
 * Drives the sign-in step for an order: it requests sign-in distance data for an order and a
 * position, and submits a sign-in with photos and the last stored location. Both calls use one
 * RxJava pattern. The request runs on an IO thread with retries, the loading indicator is shown
 * and hidden on the main thread, the subscription is tied to the view's lifecycle, and errors go
 * to RxErrorHandler. Only a response code of exactly "200" counts as success; any other code shows
 * the response message in a dialog. A successful sign-in also posts an event tagged
 * "refresh_order".
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.SignInContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SignInPresenter extends BasePresenter<SignInContract.Model, SignInContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * This map is the request body for signIn; it is cleared and refilled on each call rather than
     * created anew.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public SignInPresenter(SignInContract.Model model, SignInContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the three strings unchecked and hands the response's data string to
     * loadSignInDistancesSuccess. It must not run after onDestroy, which nulls mErrorHandler.
     */
    public void getSignInDistances(String orderId,String latitude,String longitude) {
        // The request and its up to 3 retries, spaced 2 seconds apart, run on IO. Because the
        // second subscribeOn is mainThread, the doOnSubscribe callback and showLoading run on the
        // UI thread.
        mModel.getSignInDistances(orderId,latitude,longitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                //这里不能使用 Schedulers.io()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or lifecycle disposal alike, so the indicator
                    // never stays visible.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> result) {
                        // A null code falls to the dialog branch instead of throwing; so do codes
                        // such as "201" or "404".
                        if ("200".equals(result.getCode())) {
                            mRootView.loadSignInDistancesSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    /**
     * The request combines the two arguments with three values read from SharedPreferences through
     * DataHelper, under current_latitude, current_longitude and current_city_address. The position
     * sent is therefore whatever was last stored, not a fresh reading.
     */
    public void signIn(String orderId,String signInPics) {
        // clear() drops entries left from an earlier call, so the map then holds exactly the five
        // keys put below.
        requestParams.clear();
        requestParams.put("orderId",orderId);
        requestParams.put("signInPics",signInPics);
        requestParams.put("signInLatitude", DataHelper.getStringSF(mRootView.getActivityF(),"current_latitude"));
        requestParams.put("signInLongitude", DataHelper.getStringSF(mRootView.getActivityF(),"current_longitude"));
        requestParams.put("signInPlace",DataHelper.getStringSF(mRootView.getActivityF(),"current_city_address"));
        // A retry resubscribes to the model call built from this same map object.
        mModel.signIn(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                //这里不能使用 Schedulers.io()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // An empty Message tagged "refresh_order" goes out on the default
                            // EventBus before the view is told, so subscribers to that tag are
                            // notified first.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            mRootView.loadSignInSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears four injected references after the base cleanup. Calling either request method later
     * would build its subscriber with a null handler.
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
