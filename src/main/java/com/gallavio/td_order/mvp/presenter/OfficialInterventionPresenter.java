/*
 * Loads and submits data for one screen through three server calls: fetching a detail record for
 * an order, fetching a list of types, and submitting a form. Each method asks the model for an
 * observable, runs the request on an IO thread, shows and hides the view's loading state on the
 * main thread, and ties the subscription to the view's lifecycle. A result whose code string is
 * "200" goes to a matching view callback. Any other code is shown in a dialog through YpUtils, and
 * stream errors go to the injected RxErrorHandler. submitOfficial reuses the injected
 * requestParams map, so it clears the map before filling it.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;
import com.gallavio.td_order.mvp.model.entity.OfficialTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OfficialInterventionPresenter extends BasePresenter<OfficialInterventionContract.Model, OfficialInterventionContract.View> {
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
    public OfficialInterventionPresenter(OfficialInterventionContract.Model model, OfficialInterventionContract.View rootView) {
        super(model, rootView);
    }

    public void getDetail(String orderId) {
        // The first subscribeOn, nearest the source, puts the request on Schedulers.io(). The
        // second makes doOnSubscribe, and so showLoading, run on the main thread.
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before an error
        // reaches the subscriber. doFinally hides loading on success, error or disposal.
        mModel.getOfficialDetail(orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ReportDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ReportDetailEntity, Object> orderDetailEntity) {
                        // "200" is the receiver of equals, so a null code falls to the else branch
                        // instead of throwing.
                        if ("200".equals(orderDetailEntity.getCode())) {
                            mRootView.loadOfficialDetail(orderDetailEntity.getData());
                        } else {
                            // A non-200 response is still a delivered item, so the stream
                            // completes normally and only the server's msg is shown in a dialog
                            // over the view's activity.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), orderDetailEntity.getMsg());
                        }
                    }
                });
    }

    public void getOfficialTypeList() {
        // Same chain as getDetail; the model is always called with a fixed 0.
        mModel.getOfficialTypeList(0).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<OfficialTypeEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<OfficialTypeEntity>, Object> officialTypeEntityList) {
                        if ("200".equals(officialTypeEntityList.getCode())) {
                            // The list is passed to the view as returned, so a null or empty list
                            // reaches loadOfficialTypeList unchanged.
                            mRootView.loadOfficialTypeList(officialTypeEntityList.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), officialTypeEntityList.getMsg());
                        }
                    }
                });
    }

    public void submitOfficial(String orderId, String executionStatus, String officialTypeColumnId, String reason, String image) {
        // Clearing first keeps keys from an earlier call out of this request; all five keys are
        // then set on every call.
        requestParams.clear();
        requestParams.put("orderId", orderId);
        requestParams.put("executionStatus", executionStatus);
        requestParams.put("officialTypeColumnId", officialTypeColumnId);
        requestParams.put("reason", reason);
        requestParams.put("image", image);
        mModel.submitOfficial(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object,Object> objectTdResult) {
                        if ("200".equals(objectTdResult.getCode())) {
                            // Only a "200" code reaches submitOfficialSuccess, and the response
                            // data is not read.
                            mRootView.submitOfficialSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectTdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected helpers are dropped so the destroyed presenter no
        // longer refers to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
