/*
 * Runs a redeem-code screen: it pages through a list of redeem records, looks up one code's
 * details and submits a code for redemption. Each method sends one request through the injected
 * model using the same chain as EventMarketingPresenter. That means an IO-thread call, up to three
 * delayed retries, a loading indicator on the main thread and lifecycle-bound disposal. A "200"
 * code passes data to the view. Otherwise the list shows the server message as a toast, and the
 * other two calls show it in a dialog. The list keeps a page counter between calls, and redeem
 * reuses the injected requestParams map.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;
import com.gallavio.td_mine.mvp.model.entity.RedeemCodeInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ExchangePresenter extends BasePresenter<ExchangeContract.Model, ExchangeContract.View> {

    /**
     * Next page to request for the redeem list. It is reset to 1 on refresh and raised by one on
     * each "200" response.
     */
    private int page;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Body for redeem; it is cleared first and then holds only "redeemCode".
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public ExchangePresenter(ExchangeContract.Model model, ExchangeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of 30 redeem records. A refresh resets the counter to 1, and a load-more
     * requests the current page. Example: after a refresh and two "200" responses, page is 3, so
     * the next load-more requests page 3.
     */
    public void getRedeemList(boolean isRefresh) {
        if (isRefresh) page = 1;
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the model call and
        // showLoading runs once per method call; doFinally then hides the loader once after
        // success, error or disposal.
        mModel.getRedeemList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<RedeemCodeInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<RedeemCodeInfoEntity, Object> result) {
                        // The page advances only when the code is "200". After a failure, the
                        // next load-more asks for the failed page again.
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadRedeemList(isRefresh, result.getData().getRecords());
                        } else {
                            // List failures use a toast with the server message, where the other
                            // two methods open a dialog.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks up one code and passes the returned entity to loadRedeemCodeInfoSuccess. It uses
     * RedeemCodeInfoEntity, the same type the list request returns.
     */
    public void getRedeemCodeInfo(String redeemCode) {
        mModel.getRedeemCodeInfo(redeemCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<RedeemCodeInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<RedeemCodeInfoEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadRedeemCodeInfoSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits the code for redemption; redeemSuccess is the only success signal, and the list is
     * not reloaded here.
     */
    public void redeem(String redeemCode) {
        requestParams.clear();
        requestParams.put("redeemCode", redeemCode);
        mModel.redeem(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.redeemSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four helper references; page and requestParams
     * are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
