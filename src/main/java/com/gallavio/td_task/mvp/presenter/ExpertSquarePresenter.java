/*
 * Loads two sets of data for one screen, expert statistics and a notice list, and hands each
 * successful payload to the view. Both methods build the same Rx chain: the model call runs on a
 * background thread, the view's loading indicator is shown once on subscribe and hidden when the
 * stream ends, errors go to the injected error handler, and the subscription is tied to the view's
 * lifecycle. A response counts as successful only when its code string is "200"; otherwise its
 * message is shown as a toast.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.ExpertSquareContract;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ExpertSquarePresenter extends BasePresenter<ExpertSquareContract.Model, ExpertSquareContract.View> {

    /**
     * These fields are written after the constructor returns, so they are still null inside it;
     * mErrorHandler must be set before either request method runs, because each subscriber is
     * built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ExpertSquarePresenter(ExpertSquareContract.Model model, ExpertSquareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * * 专家统计数据
     */
    public void getExpertSquareStats() {
        // The first subscribeOn moves the model call onto the io scheduler, while the later
        // subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the main thread.
        // retryWhen sits above doOnSubscribe, so its retries (at most 3, waiting 2 seconds between
        // them) repeat only the request, not showLoading.
        mModel.getExpertSquareStats()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertStatisticsEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<ExpertStatisticsEntity, Object> result) {
                        // With the literal on the left, a null code takes the else branch instead
                        // of throwing; for example, code "500" shows result.getMsg() as a toast
                        // and the view receives no data.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadExpertSquareStatsSuccess(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });

    }

    /**
     * * 最新公告
     */
    public void getNoticeList(String type) {
        // type is passed through unchanged to the model; the threading, retry and loading
        // steps match getExpertSquareStats.
        mModel.getNoticeList(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NoticeListEntity>, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<List<NoticeListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadNoticeList(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup the injected references are cleared, so the destroyed presenter
        // no longer holds the error handler, the app manager or the application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
