/*
 * Loads the two parts of a group order screen from one order id: the order detail and the list of
 * applicants. Both requests run the same chain: network work on the IO scheduler, retries, a
 * loading indicator around the call on the main thread, a lifecycle binding to the view, and
 * errors sent to the injected handler. A reply succeeds only when its code is the string "200";
 * otherwise its message is shown in a dialog. The two calls are independent, and each toggles
 * loading on its own.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for a group order: its detail and the applicants of the group.
 */
@ActivityScope
public class MerchantOrderGroupDetailPresenter extends BasePresenter<MerchantOrderGroupDetailContract.Model, MerchantOrderGroupDetailContract.View> {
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
    public MerchantOrderGroupDetailPresenter(MerchantOrderGroupDetailContract.Model model, MerchantOrderGroupDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getMerchantOrderDetail(String orderId) {
        // RetryWithDelay(3, 2) retries up to 3 times, 2 seconds apart. The second subscribeOn puts
        // showLoading on the main thread while the request runs on IO, and doFinally hides loading
        // however the stream ends.
        mModel.getMerchantOrderDetail(orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MerchantOrderDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MerchantOrderDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadMerchantOrderDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks for the applicants of the group in one page of up to 10000 rows.
     */
    public void getBenefitGeekApplyListPage(String orderId) {
        // No paging state is kept and only this first page is ever requested, so applicants past
        // the page size are not fetched.
        mModel.getBenefitGeekApplyListPage(orderId, 1, 10000).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MerchantOrderDetailListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MerchantOrderDetailListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // A missing data body passes null to the view rather than throwing, so
                            // the view must accept a null list.
                            mRootView.loadBenefitGeekApplyListPageSuccess(result.getData() == null ? null : result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops four injected references; requestParams is not
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
