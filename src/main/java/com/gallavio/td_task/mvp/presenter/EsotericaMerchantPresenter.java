/*
 * Drives an article-list screen: each request method calls one model request, runs it on the IO
 * scheduler with delayed retries, and delivers the reply on the main thread to the view. doFinally
 * hides any loading indicator, and the lifecycle binding drops the subscription when the view
 * ends. For the list, article and purchase requests, a code other than "200" shows the server
 * message in a dialog and leaves the view unchanged; the detail and tips checks pass data on
 * unchecked. The page cursor and the shared requestParams map are the only state kept between
 * calls, and onDestroy clears the injected references.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantEsotericaDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so one instance, with its page cursor and params map, serves one activity
 * component.
 */
@ActivityScope
public class EsotericaMerchantPresenter extends BasePresenter<EsotericaMerchantContract.Model, EsotericaMerchantContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Injected map reused as the request body of addLook and cleared before each use, so the
     * presenter holds onto this exact map for its whole life.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next 1-based page to ask for in getEsotericaMerchant; reset to 1 on refresh and raised after
     * each delivered reply.
     */
    private int page;
    private long num;

    @Inject
    public EsotericaMerchantPresenter(EsotericaMerchantContract.Model model, EsotericaMerchantContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Loads one page of 30 records, and isRefresh is passed on so the view can tell a reload from
     * an appended page. Example: a refresh requests page 1 and its reply moves page to 2, so the
     * next call with false requests page 2. No showLoading is called here, but doFinally still
     * calls hideLoading.
     */
    public void getEsotericaMerchant(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The school type 3 is passed to the model unchanged; pages are 1-based, so the first
        // call after creation must be a refresh or page is still 0.
        mModel.getEsotericaMerchant(3,page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BellListEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<BellListEntity, Object> result) {
                        // The cursor advances on every delivered reply, before the code is
                        // checked, so a non-200 reply also moves on to the next page.
                        page ++;
                        if ("200".equals(result.getCode())) {
                            // getData() is used without a null check, so a 200 reply must carry
                            // data and records.
                            mRootView.loadEsotericaMerchant(isRefresh,result.getData().getRecords());
                        } else {
                            // Shows the server message in a dialog over the view's activity
                            // instead of loading records; the list keeps what it had.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }

                    }
                });
    }

    public void getMerchantEsotericaDetail() {
        // The first subscribeOn puts the request on the IO scheduler; the later one on the main
        // thread only moves doOnSubscribe, so showLoading touches the view on the UI thread, and
        // observeOn brings the reply back there. RetryWithDelay resubscribes after a failure up to
        // 3 times, 2 seconds apart, before the error goes to mErrorHandler.
        mModel.getMerchantEsotericaDetail()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MerchantEsotericaDetailEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<MerchantEsotericaDetailEntity, Object> result) {
                        // No code check here: whatever data the reply carries is handed to the
                        // view, even for a non-200 reply.
                        mRootView.loadMerchantEsotericaDetail(result.getData());

                    }
                });
    }


    public void isBuySellerTips() {
        // Asks the model whether the seller tips were bought; the Boolean in the reply goes
        // straight to the view without a code check.
        mModel.isBuySellerTips()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Boolean, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<Boolean, Object> result) {
                        mRootView.loadBuySellerTipsSuccess(result.getData());

                    }
                });
    }

    public void getArticleDetail(String articleId) {
        // On a 200 code the whole TdResult, not just its data, reaches the view.
        mModel.getArticleDetail(articleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BellListEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<BellListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadArticleDetail(result);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * Records a view of the article. No view callback follows a reply, only hideLoading, and
     * errors still go to mErrorHandler.
     */
    public void addLook(String articleId) {
        // Clearing first keeps keys from earlier uses of the shared map out of this request.
        requestParams.clear();
        requestParams.put("articleId", articleId);
        mModel.addLookBell(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        boolean isSuccess = "200".equals(result.getCode());
                    }
                });
    }

    /**
     * 购买提示
     *
     * @param buyTipsEntity
     */
    public void buyTips(BuyTipsEntity buyTipsEntity) {
        // Same pipeline as the other requests; on a 200 code the WeChat object from the reply goes
        // to buyTipsSuccess.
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
     * Drops the injected references after the base class cleanup, once the view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
