/*
 * Loads a paged list of stream detail records for a given type and name, 30 per page, and hands
 * each page to the view with a flag saying whether it came from a refresh. It uses the same RxJava
 * request chain as the store presenter: IO-thread request, three delayed retries, loading
 * indicator, main-thread delivery and lifecycle-bound disposal.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.model.entity.StreamDetailsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class StreamDetailsPresenter extends BasePresenter<StreamDetailsContract.Model, StreamDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Number of the next page to request, shared by successive calls: it starts at 0, becomes 1 on
     * a refresh and grows by one after each successful page.
     */
    private int page;

    @Inject
    public StreamDetailsPresenter(StreamDetailsContract.Model model, StreamDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getStreamDetails(boolean pullToRefresh, String type, String name) {
        if (pullToRefresh) page = 1;//下拉刷新默认只请求第一页
        // page is read when the call is made, not when the response arrives, so two load-more
        // calls issued before either returns ask for the same page.
        mModel.getStreamDetails(type, name, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<StreamDetailsEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<StreamDetailsEntity, Object> response) {
                        // The page advances only when the code is "200", so a failed load-more
                        // asks for that page again on the next call. Example: a refresh loads
                        // page 1, the stored page becomes 2, and the next load-more asks for page
                        // 2.
                        if ("200".equals(response.getCode())) {
                            page++;
                            // pullToRefresh is captured from the call and passed through so the
                            // view can tell a first page from a further one.
                            mRootView.loadStreamDetails(pullToRefresh, response.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears injected references; getStreamDetails reads mErrorHandler, so it should not run
        // after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
