/*
 * Presenter for an invite-records screen with a paged list and summary figures. getInvitedList
 * requests 30 records per page for a date range and identity type, and hands them to the view
 * together with the refresh flag. getInvitedStatis fetches the figures for the same kind of
 * filter. Both run the request on an io thread with retry, show and hide loading, bind to the view
 * lifecycle, and toast the server message on any code other than "200". The page counter is the
 * only state kept between list calls.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.InviteContract;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;
import com.gallavio.td_mine.mvp.model.entity.InvitedStatisEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InvitePresenter extends BasePresenter<InviteContract.Model, InviteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    BaseQuickAdapter mAdapter;

    /**
     * Next page to request, starting at 1 after a refresh and raised by one per "200" response.
     */
    private int page;

    @Inject
    public InvitePresenter(InviteContract.Model model, InviteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh resets page to 1. For example, refresh requests page 1 and a "200" moves page to
     * 2, so the next load-more requests page 2 and moves it to 3. Before any refresh, page holds
     * the int default 0, so a first call without refresh requests page 0.
     */
    public void getInvitedList(boolean isRefresh, String beginDate, String endDate, String identityType) {
        if (isRefresh) {
            page = 1;
        }
        // The page size is fixed at 30. The filter strings are passed to the model unchanged.
        mModel.getInvitedList(beginDate, endDate, identityType, page, 30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InviteListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InviteListEntity, Object> result) {
                        // page grows only when the code is "200", so a failed page is asked for
                        // again on the next load-more.
                        if("200".equals(result.getCode())){
                            page++;
                            // isRefresh is captured from the call and passed through, so the view
                            // receives the same flag that decided the page number.
                            mRootView.loadInvitedList(isRefresh,result.getData().getRecords());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Does not read or change page, so it can run between list loads without affecting paging. It
     * shows and hides loading on its own, separately from the list request.
     */
    public void getInvitedStatis(String beginDate, String endDate,  String identityType) {
        mModel.getInvitedStatis(beginDate, endDate, identityType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InvitedStatisEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InvitedStatisEntity, Object> result) {
                        // A null code fails this comparison and takes the toast branch instead of
                        // throwing.
                        if("200".equals(result.getCode())){
                            mRootView.loadInvitedStatis(result.getData());
                        }else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAdapter is cleared along with the other injected references after the base class tears
        // down.
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
