/*
 * Presents expert lists for a fragment and records the choice of an expert. getWaitConfirmExpert
 * and getExpertList each fetch pages of 30 records through the model and share one page counter,
 * so a refresh in either restarts paging for both, and both hand their records to the view's
 * loadWaitConfirmExpertList. pickGeek sends the chosen application id and result and, on success,
 * broadcasts refresh events instead of updating the view directly. Each call uses the same Rx
 * chain: the request runs on the io scheduler, loading is shown and hidden on the main thread,
 * failures go to the injected error handler, and the subscription is bound to the view's
 * lifecycle.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;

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

/**
 * Scoped to the fragment's component, so page and requestParams keep their values between calls
 * for as long as that component lives.
 */
@FragmentScope
public class ExpertListPresenter extends BasePresenter<ExpertListContract.Model, ExpertListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Reused by pickGeek as the request body on every call, which is why pickGeek clears it before
     * filling it.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page to request, 1-based. Reset to 1 on refresh and advanced once per "200"
     * response, so the two list methods move the same counter.
     */
    private int page;

    @Inject
    public ExpertListPresenter(ExpertListContract.Model model, ExpertListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取待专家列表
     *
     * @param isFresh
     * @param orderId
     */
    public void getWaitConfirmExpert(boolean isFresh, String orderId) {
        // A refresh restarts at page 1; otherwise the page left by the previous "200" response is
        // requested.
        if (isFresh) page = 1;
        // With two subscribeOn calls, the first one (io) decides where the model request runs, and
        // the later main-thread one makes doOnSubscribe show the loader on the UI thread.
        // retryWhen sits upstream of doOnSubscribe, so a retry under RetryWithDelay(3, 2)
        // resubscribes only to the request and the loader is shown once per call; doFinally hides
        // it after success, error or disposal.
        mModel.getWaitConfirmExpert(orderId, page, 30).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertListEntity, Object> expertListEntityObjectTdResult) {
                        // The server code is compared as a string; "200" is the only success
                        // value, and the page advances only then.
                        if ("200".equals(expertListEntityObjectTdResult.getCode())) {
                            // Example: a refresh sets page to 1, this success moves it to 2, and
                            // the next non-refresh call from either list method requests page 2. A
                            // reply with another code leaves page unchanged, so the next call asks
                            // for the same page again.
                            page++;
                            // The refresh flag of this request is passed on with the records taken
                            // from the page object inside data.
                            mRootView.loadWaitConfirmExpertList(isFresh, expertListEntityObjectTdResult.getData().getRecords());
                        } else {
                            // Any other code shows the server message in a dialog on the view's
                            // activity, and neither page nor the list changes.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), expertListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取专家列表
     *
     * @param isFresh
     * @param dataType
     * @param orderId
     */
    public void getExpertList(boolean isFresh, String dataType, String orderId) {
        // Shares page with getWaitConfirmExpert, so a refresh here also restarts that method's
        // paging; before any refresh the request carries page 0, the int default.
        if (isFresh) page = 1;
        // Same pipeline as getWaitConfirmExpert, with dataType passed to the model ahead of
        // orderId and the page size fixed at 30.
        mModel.getExpertList(dataType, orderId, page, 30).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertListEntity, Object> expertListEntityObjectTdResult) {
                        // The page advances only when the code is "200".
                        if ("200".equals(expertListEntityObjectTdResult.getCode())) {
                            page++;
                            // These results go to the same view method as the wait-confirm list,
                            // loadWaitConfirmExpertList.
                            mRootView.loadWaitConfirmExpertList(isFresh, expertListEntityObjectTdResult.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), expertListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 选中专家时
     *
     * @param geekApplyId
     * @param result
     */
    public void pickGeek(String geekApplyId, String result) {
        // The injected map outlives this call, so clearing it first stops keys from an earlier
        // call from being sent again; after the two puts it holds exactly geekApplyId and result.
        requestParams.clear();
        requestParams.put("geekApplyId", geekApplyId);
        requestParams.put("result", result);
        mModel.pickGeek(requestParams).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> expertListEntityObjectTdResult) {
                        if ("200".equals(expertListEntityObjectTdResult.getCode())) {
                            // A success updates no view state here. The two EventBus posts, tagged
                            // refresh_order and refresh_expert, let subscribers registered under
                            // those tags reload, and each post takes its own Message from the
                            // pool, carrying nothing beyond the tag.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            EventBus.getDefault().post(Message.obtain(), "refresh_expert");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), expertListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped, so the presenter
        // must not start requests after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
