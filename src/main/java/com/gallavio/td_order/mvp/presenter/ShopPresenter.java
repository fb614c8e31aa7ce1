/*
 * Loads the TaoCanInfo list and places purchase requests for the shop screen, passing each result
 * to the view. Both public methods build the same RxJava chain. The model's request runs on an IO
 * thread with retries, a loading indicator is shown and hidden on the main thread, the
 * subscription is tied to the view's lifecycle, and errors go to the injected RxErrorHandler. A
 * response counts as success only when its code string is exactly "200"; any other code shows the
 * response message in a dialog.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.ShopContract;
import com.gallavio.td_order.mvp.model.entity.BuyPckEntity;
import com.gallavio.td_order.mvp.model.entity.TaoCanInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShopPresenter extends BasePresenter<ShopContract.Model, ShopContract.View> {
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
     * The model and view arrive through the constructor and are kept by BasePresenter as mModel
     * and mRootView. The annotated fields are assigned afterwards, so they are still null inside
     * this constructor.
     */
    @Inject
    public ShopPresenter(ShopContract.Model model, ShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hands the list from a successful response to loadTaoCanInfoSuccess. It must not be called
     * after onDestroy, because the subscriber is built from mErrorHandler, which onDestroy sets to
     * null.
     */
    public void getTaoCanInfo() {
        // The first subscribeOn puts the request on an IO thread, and retryWhen resubscribes up to
        // 3 times, 2 seconds apart. The later subscribeOn(mainThread) decides where doOnSubscribe
        // runs, so showLoading touches the view on the UI thread.
        mModel.getTaoCanInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                //这里不能使用 Schedulers.io()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on completion, on error and on disposal by the lifecycle
                    // binding, so the indicator is hidden in every case.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<TaoCanInfoEntity>, Object>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<TaoCanInfoEntity>, Object> result) {
                        // The string literal is the receiver, so a null code does not throw and
                        // falls to the dialog branch. A code of "201" or "500" also ends there.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadTaoCanInfoSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });

    }

    /**
     * Same chain as getTaoCanInfo, but it sends the given entity and passes the WeChat data from a
     * successful response to buyPckSuccess.
     */
    public void buyPck(BuyPckEntity entity) {
        mModel.buyPck(entity)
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
                .subscribe(new ErrorHandleSubscriber<TdResult<WeChat, Object>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.buyPckSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });

    }

    /**
     * After the base cleanup, four injected references are dropped, so this presenter must not
     * start new requests afterwards.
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
