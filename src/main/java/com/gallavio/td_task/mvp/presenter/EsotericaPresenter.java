/*
 * Drives a paged article list filtered by a type string, plus a tips purchase. Both methods run a
 * model request on the IO scheduler with delayed retries and show the view's loading state around
 * it. The reply comes back on the main thread, bound to the view's lifecycle, and a non-200 reply
 * shows the server message in a dialog instead of reaching the view. The page cursor is the only
 * state kept between calls, and onDestroy clears the injected references.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.EsotericaListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EsotericaPresenter extends BasePresenter<EsotericaContract.Model, EsotericaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    /**
     * One cursor serves every type, so a call with a new type and isRefresh false continues from
     * the page reached for the previous type.
     */
    private int page;
    private long num;

    @Inject
    public EsotericaPresenter(EsotericaContract.Model model, EsotericaContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Example: getEsoterica(true, t) requests page 1 of 30, and a 200 reply sets page to 2, so
     * getEsoterica(false, t) then requests page 2. isRefresh is passed on so the view can replace
     * its list or append to it.
     */
    public void getEsoterica(boolean isRefresh, String type) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getEsoterica(type, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn, so the view is
                    // touched on the UI thread.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EsotericaListEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<EsotericaListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Only a 200 reply counts as a page step, so after a server error the
                            // next request asks for the same page again.
                            page++;
                            // getData() is used without a null check, so a 200 reply must carry
                            // data and records.
                            mRootView.loadEsoterica(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }

                    }
                });
    }

    /**
     * 购买提示
     *
     * @param buyTipsEntity
     */
    public void buyTips(BuyTipsEntity buyTipsEntity) {
        // Same pipeline as getEsoterica; on a 200 code the WeChat object from the reply goes to
        // buyTipsSuccess.
        mModel.buyTips(buyTipsEntity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<WeChat, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.buyTipsSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the injected references once the view goes away, after the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
