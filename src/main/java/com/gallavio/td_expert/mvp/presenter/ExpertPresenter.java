/*
 * Backs an expert list screen in a fragment. It loads a paged, filtered list of experts, summary
 * statistics, and the options for a screening filter, and passes each result to the view. All
 * three requests share one RxJava pattern: the model call on an io thread, up to 3 retries 2
 * seconds apart, and a loading indicator shown on subscribe and hidden on finish. Results arrive
 * on the main thread, and each request is disposed with the view's lifecycle. Only getExpertList
 * changes presenter state, through page. A code other than "200" sends the server message to
 * YpUtils instead of reaching the view's load method.
 */
package com.gallavio.td_expert.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_expert.mvp.contract.ExpertContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the fragment component, so one presenter and its page counter serve that fragment
 * while the component lives.
 */
@FragmentScope
public class ExpertPresenter extends BasePresenter<ExpertContract.Model, ExpertContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    BaseQuickAdapter mAdapter;

    /**
     * Next page to request, counting from 1. It is set by a pull refresh and moved forward after
     * each "200" response.
     */
    private int page;

    @Inject
    public ExpertPresenter(ExpertContract.Model model, ExpertContract.View view) {
        super(model, view);
    }

    /**
     * isPull true restarts the list. False asks for the next page. The filter strings and
     * platformType go to the model unchanged, and isPull is forwarded to loadExpertList.
     */
    public void getExpertList(boolean isPull, String geekMentor, String maxFansNumber, String minFansNumber, int platformType) {
        // Example: a refresh requests page 1, and its "200" response moves page to 2, so the next
        // load-more asks for page 2.
        if (isPull) page = 1;
        // The second argument is always the literal "0" here, unlike StarPresenter, which passes a
        // caller value, and the page size is fixed at 30. If no refresh has happened yet, page
        // still holds the field default 0 and that value is sent. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the main thread
        // while the request stays on io.
        mModel.getExpertList(geekMentor, "0", maxFansNumber, minFansNumber, platformType, page, 30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertListEntity, Object> result) {
                        // The page advances only when the code is "200".
                        if ("200".equals(result.getCode())) {
                            page++;
                            // page is incremented before the records reach the view, even when the
                            // records list is short or empty.
                            mRootView.loadExpertList(isPull, result.getData().getRecords());
                        } else {
                            // page stays where it was, so the next load-more asks for the same
                            // page again.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments and changes no presenter state. Each call issues a fresh request and
     * passes its data to loadGeekStatis.
     */
    public void getGeekStatis() {
        mModel.getGeekStatis().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertStatisticsEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertStatisticsEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadGeekStatis(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * type goes to the model unchanged. The whole list is handed to loadScreeningList at once,
     * with no paging.
     */
    public void getScreeningList(String type) {
        mModel.getScreeningList(type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ScreeningListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ScreeningListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadScreeningList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the adapter and the injected references are dropped.
        // page keeps its value.
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
