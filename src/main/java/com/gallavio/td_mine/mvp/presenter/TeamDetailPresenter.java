/*
 * Drives a team detail screen: a paged list of team records, plus adding someone to or removing
 * them from a share group. getTeamDetailList keeps the next page number in page, requests 30
 * records at a time, resets to page 1 on pull-to-refresh and moves forward only after a successful
 * page. addShareGroup and removeShareGroup both reuse the injected requestParams map for an
 * invitedId body. Each request runs on an IO thread with retries, shows a loader, and hands its
 * result to the view on the main thread.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.model.entity.TeamDetailListEntity;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 团队详情
 * <p>
 * ================================================
 */
@ActivityScope
public class TeamDetailPresenter extends BasePresenter<TeamDetailContract.Model, TeamDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    TeamDetailListAdapter mAdapter;
    /**
     * Shared by addShareGroup and removeShareGroup; each call clears it first, so only the current
     * invitedId is sent.
     */
    @Inject
    Map<String, String> requestParams;
    /**
     * Next page to request. It starts at 0 until a refresh sets it to 1. For example, a refresh
     * asks for page 1, success makes it 2, and the next load-more asks for page 2.
     */
    private int page;

    @Inject
    public TeamDetailPresenter(TeamDetailContract.Model model, TeamDetailContract.View rootView) {
        super(model, rootView);
    }


    public void getTeamDetailList(boolean pullToRefresh, String beginDate,String endDate,String identityType,String sortType) {
        // A load-more call leaves page unchanged and asks for whatever page the last success moved
        // it to.
        if (pullToRefresh) {
            page = 1;
        }
        // page is read here, when the request is built, so every retry of this subscription asks
        // for the same page.
        mModel.getTeamDetailList(beginDate,endDate,identityType,sortType,page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TeamDetailListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TeamDetailListEntity, Object> tdResult) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load-more. A network error never reaches
                        // onNext, so the page stays the same.
                        if ("200".equals(tdResult.getCode())) {
                            page++;
                            // pullToRefresh is passed through so the view can tell a fresh first
                            // page from an appended one.
                            mRootView.loadTeamDetailList(pullToRefresh, tdResult.getData().getRecords());
                        } else {
                            // A non-200 response shows the server message as a toast, and the
                            // view's list method is not called.
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }
                });
    }
    public void addShareGroup(String invitedId) {
        requestParams.clear();
        requestParams.put("invitedId", invitedId);
        // Same scheduling, retry and loading chain as the list request.
        mModel.addShareGroup(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.addShareGroupSuccess();
                        } else {
                            // Reaching the decor view goes through the activity and its window.
                            // Any exception on that path is caught and dropped, so the message is
                            // simply not shown.
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),tdResult.getMsg());
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }
    public void removeShareGroup(String invitedId) {
        requestParams.clear();
        requestParams.put("invitedId", invitedId);
        // Mirrors addShareGroup, using the remove endpoint and the removeShareGroupSuccess
        // callback.
        mModel.removeShareGroup(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.removeShareGroupSuccess();
                        } else {
                            try {
                                SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),tdResult.getMsg());
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the adapter and the other injected references are
        // released.
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
