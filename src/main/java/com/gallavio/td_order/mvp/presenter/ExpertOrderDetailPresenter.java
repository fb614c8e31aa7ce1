/*
 * Loads the detail of one expert work order for an activity and hands it to the view.
 * getExpertOrderDetail runs the model request on the io scheduler with RetryWithDelay retries,
 * shows and hides loading on the main thread, and binds the subscription to the view's lifecycle.
 * A "200" code delivers the data, and any other code shows the server message in a dialog.
 * onDestroy releases the injected references.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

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
 * Scoped to the activity's component, so one presenter serves that activity for its lifetime.
 */
@ActivityScope
public class ExpertOrderDetailPresenter extends BasePresenter<ExpertOrderDetailContract.Model, ExpertOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public ExpertOrderDetailPresenter(ExpertOrderDetailContract.Model model, ExpertOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取专家工单详情
     *
     * @param orderId
     */
    public void getExpertOrderDetail(String orderId) {
        // Unlike the list presenters there is no paging: each call fetches the whole detail for
        // orderId, and calling it again just fetches it again. The same subscribeOn order as
        // elsewhere keeps the request on io and the loader on the main thread.
        mModel.getExpertOrderDetail(orderId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertOrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertOrderListEntity, Object> expertOrderListEntityObjectTdResult) {
                        if ("200".equals(expertOrderListEntityObjectTdResult.getCode())) {
                            // The detail arrives as an ExpertOrderListEntity, the type
                            // ExpertOrderPresenter reads its records from, and is passed to the
                            // view whole.
                            mRootView.loadExpertOrderDetail(expertOrderListEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), expertOrderListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four references are cleared, so no new detail
        // request should start after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
