/*
 * Loads a paged transaction list for the view and advances a page counter on success. Creation of
 * the owning lifecycle triggers a first refreshing load, and later calls can either restart from
 * page 1 or continue from the counter. Each load runs the model's request on an IO thread and
 * retries on error. It shows and hides the view's loading indicator on the main thread and is
 * disposed with the view's lifecycle. Replies coded "200" go to the view; any other code has its
 * message shown in a dialog.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.CouponListContract;
import com.gallavio.td_mine.mvp.model.entity.TransactionListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 *
 * @描述: 交易列表
 * ================================================
 */
@ActivityScope
public class CouponListPresenter extends BasePresenter<CouponListContract.Model, CouponListContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber, so stream errors that survive the retries are handled
     * here and never reach onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page to request; set to 1 on refresh and advanced after each "200" reply, so it runs one
     * past the last page loaded.
     */
    private int page;

    /**
     * Model and view come through the constructor; the three annotated fields are set afterwards
     * by the members injector, so they are null during this constructor.
     */
    @Inject
    public CouponListPresenter(CouponListContract.Model model, CouponListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE and always starts with a refresh, so page
     * is reset to 1 before the first request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        getTransactionList(true);
    }

    /**
     * With isRefresh false the current page value is sent unchanged; for example, after a refresh
     * and one "200" reply, page is 2 and the next non-refresh call asks for page 2.
     */
    public void getTransactionList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn puts the request on an IO thread, while the later main-thread
        // subscribeOn makes showLoading run on the main thread. Because doOnSubscribe sits below
        // retryWhen, the indicator is shown once per call, not once per retry. doFinally hides it
        // on success, error or disposal.
        mModel.getTransactionList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 请求完成后关闭进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TransactionListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TransactionListEntity,Object> tdResult) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load.
                        if ("200".equals(tdResult.getCode())) {
                            page++;
                            // The same isRefresh flag that chose the page is handed on, with the
                            // records taken from the reply's data.
                            mRootView.loadTransactionList(isRefresh, tdResult.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Drops the injected references after the base cleanup so the presenter no longer holds them
     * once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
