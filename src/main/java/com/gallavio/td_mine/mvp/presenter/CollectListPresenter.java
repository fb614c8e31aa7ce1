/*
 * Loads the collect list for the view in pages of 30 and keeps the number of the next page between
 * calls. getCollectList sends the model request off the main thread and wraps it in showLoading
 * and hideLoading. It then either hands the records to the view with the refresh flag, or shows
 * the reply's message in a dialog. Only a "200" reply moves the page on, so the next load after a
 * refusal asks for the same page again.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.CollectListContract;
import com.gallavio.td_mine.mvp.model.entity.CollectListEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收藏: pages of collected tasks, products and stores.
 */
@ActivityScope
public class CollectListPresenter extends BasePresenter<CollectListContract.Model, CollectListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Number of the page the next request asks for. It starts at 1 and is changed only inside
     * getCollectList.
     */
    private int page = 1;

    @Inject
    public CollectListPresenter(CollectListContract.Model model, CollectListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh starts again at page 1; the page advances on each "200" reply.
     */
    public void getCollectList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn puts the request on the io scheduler. The later subscribeOn(main)
        // makes doOnSubscribe, and so showLoading, run on the main thread. A failed request is
        // retried up to 3 times, 2 seconds apart, before the error handler sees it.
        // bindToLifecycle drops the result if the view ends first.
        mModel.getCollectList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CollectListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CollectListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadCollectList(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the presenter drops its references to the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
