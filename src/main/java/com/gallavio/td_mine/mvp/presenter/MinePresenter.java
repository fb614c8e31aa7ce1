/*
 * Loads the mine tab's data from the model and hands each result to the view: basic user data,
 * income, show status, the newest service progress record and the merchant card list. Every method
 * follows the same pipeline: the model's request runs on an io thread, is retried after errors,
 * delivers on the main thread and is bound to the view's lifecycle. The reply's code then decides
 * between a view success callback and an error dialog. Only getMerchantCardList shows and hides a
 * loader around its request. The methods share no state, so they can be called in any order and
 * overlap freely.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.MineContract;
import com.gallavio.td_mine.mvp.model.entity.IncomeEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的: user info, income, show status, service progress and merchant cards of the mine tab.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Receives every transport or parsing error of the five requests through
     * ErrorHandleSubscriber; onNext never sees those errors.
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

    /**
     * The model and view come in through the constructor, and the annotated fields are set
     * afterwards, so none of them can be read inside this constructor.
     */
    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    public void getUserBasic() {
        // The first subscribeOn puts the request on an io thread. The later main-thread
        // subscribeOn does not move it, because the subscribeOn nearest the source wins.
        // RetryWithDelay resubscribes after an error up to three more times, two seconds apart,
        // before the error reaches the subscriber. bindToLifecycle disposes the stream when the
        // view's lifecycle ends, so no callback reaches a torn-down view.
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> result) {
                        // Comparing from the literal keeps a null code from throwing. A null code,
                        // or any code other than "200", takes the dialog branch.
                        if ("200".equals(result.getCode())) {
                            // The data is passed as it is, so a "200" reply with a null body
                            // reaches the view as null.
                            mRootView.getUserBasicSuccess(result.getData());
                        } else {
                            // The server message is shown in a dialog on the view's activity, and
                            // the view gets no success callback for this request.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getIncome() {
        mModel.getIncome()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<IncomeEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<IncomeEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadIncomeSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * The status arrives typed only as Object and goes to the view with no cast or check.
     */
    public void getShowStatus() {
        mModel.getShowStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.getShowStatusSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * The latest service progress only: one record.
     */
    public void getServiceProgress() {
        // The same true flag is handed to the view again together with the records.
        mModel.getServiceProgressList(true, "", 1, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ServiceProgressListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ServiceProgressListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // A null body becomes a null list for the view instead of a
                            // NullPointerException. A body whose records are null also yields
                            // null.
                            mRootView.loadServiceProgressList(true, result.getData() == null ? null : result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * The type is handed back to the view with the cards.
     */
    public void getMerchantCardList(int type) {
        // doOnSubscribe sits above the main-thread subscribeOn, so showLoading runs on the main
        // thread once per call, not once per retry. doFinally runs hideLoading on completion, on
        // error or on disposal, so the loader is cleared even when the lifecycle binding ends the
        // stream.
        mModel.getMerchantCardList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NameCardListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NameCardListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Each call captures its own type, so overlapping calls with different
                            // types each report the type they were started with.
                            mRootView.loadMerchantCardList(result.getData(), type);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the three injected references are dropped, while
        // mImageLoader and requestParams stay set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
