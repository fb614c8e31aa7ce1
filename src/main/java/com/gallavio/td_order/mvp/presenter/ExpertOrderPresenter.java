/*
 * Pages through expert work orders for a given status string on behalf of a fragment.
 * getExpertOrderList asks the model for 30 records per page and keeps the next page number in
 * page: a refresh restarts at 1 and each "200" reply moves it forward, while any other code shows
 * the server message in a dialog. The request uses the same Rx chain as the other presenters here,
 * with the work on io, the loader on the main thread, retries, and binding to the view's
 * lifecycle.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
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
 * Fragment-scoped, so page keeps its value between calls for as long as the fragment's component
 * lives.
 */
@FragmentScope
public class ExpertOrderPresenter extends BasePresenter<ExpertOrderContract.Model, ExpertOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * Next 1-based page; reset on refresh and advanced by one for each "200" response.
     */
    private int page;

    @Inject
    public ExpertOrderPresenter(ExpertOrderContract.Model model, ExpertOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取专家工单列表
     *
     * @param isFresh
     * @param status
     */
    public void getExpertOrderList(boolean isFresh, String status) {
        // Without an earlier refresh, page is 0 (the int default) and is sent that way; changing
        // status without a refresh keeps the old page count.
        if (isFresh) page = 1;
        // retryWhen repeats only the model request, within the limits given to RetryWithDelay, so
        // the loader still appears once per call.
        mModel.getExpertOrderList(status, page, 30).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertOrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertOrderListEntity, Object> expertOrderListEntityObjectTdResult) {
                        // The page advances only when the code is "200".
                        if ("200".equals(expertOrderListEntityObjectTdResult.getCode())) {
                            // Example: a refresh requests page 1, this success makes page 2, and a
                            // later non-refresh call with the same status asks for page 2.
                            page++;
                            // The refresh flag goes to the view together with the records taken
                            // from the page object inside data.
                            mRootView.loadExpertOrderList(isFresh, expertOrderListEntityObjectTdResult.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), expertOrderListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared, so the presenter
        // should not load more pages after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
