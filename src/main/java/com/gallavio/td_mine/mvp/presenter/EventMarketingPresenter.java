/*
 * Drives an event-marketing screen: each public method sends one request through the injected
 * model and hands a "200" result to the view, or else shows the server message in a dialog. All
 * four request methods use the same Rx chain. It runs the call on an IO thread, retries on error,
 * and shows a loading indicator on the main thread while the request runs. It also binds the
 * request to the view's lifecycle. The detail list keeps a page counter across calls, and delete
 * and editStatus both reuse the injected requestParams map, clearing it before filling it. Errors
 * that reach onError go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.model.entity.EventDetailListEntity;
import com.gallavio.td_mine.mvp.model.entity.EventMarketingEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EventMarketingPresenter extends BasePresenter<EventMarketingContract.Model, EventMarketingContract.View> {

    /**
     * Next page to request for the detail list. It is reset to 1 on refresh and raised by one on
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
     * Reused request body for delete and editStatus. Each of them clears it first, so when the
     * model call starts a delete holds only "id" and a status edit holds only
     * "marketingCampaignId" and "status".
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EventMarketingPresenter(EventMarketingContract.Model model, EventMarketingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the event's main record for the given id and passes its data to loadInfoSuccess on a
     * "200" code. editStatus also calls it after a failed status change.
     */
    public void getInfo(String tanDianTuiId) {
        // The first subscribeOn puts the model call on the IO scheduler, and RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, after an error. Because retryWhen
        // sits above doOnSubscribe, a retry resubscribes only the model call, so showLoading runs
        // once. The second subscribeOn runs doOnSubscribe on the main thread. doFinally hides the
        // loader after success, error or disposal.
        mModel.getInfo(tanDianTuiId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EventMarketingEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<EventMarketingEntity, Object> result) {
                        // Success is judged by the body's code string. Comparing from the literal
                        // sends a null code to the else branch instead of throwing.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadInfoSuccess(result.getData());
                        } else {
                            // On any other code the server message is shown in a dialog on the
                            // view's activity, and no success callback reaches the view.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches one page of 30 detail records. With isRefresh true the counter goes back to 1 first;
     * otherwise the current page is requested. Example: a refresh requests page 1 and, on "200",
     * leaves page at 2, so the next load-more requests page 2 and then leaves 3. Before any
     * refresh the field holds Java's default 0.
     */
    public void getEventDetailList(boolean isRefresh, String tanDianTuiId) {
        if (isRefresh) page = 1;
        mModel.getEventDetailList(tanDianTuiId, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EventDetailListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<EventDetailListEntity, Object> result) {
                        // The page advances only when the code is "200". A failed page is
                        // therefore asked for again on the next load-more.
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadEventDetailListSuccess(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one marketing campaign by id and calls deleteSuccess on "200". The presenter reloads
     * nothing itself after a delete.
     */
    public void delete(String marketingCampaignId) {
        requestParams.clear();
        requestParams.put("id", marketingCampaignId);
        mModel.delete(requestParams)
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
                            mRootView.deleteSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a new status for one campaign. A "200" result triggers no view call at all. On any
     * other code, getInfo reloads the event info for tanDianTuiId, and that reload is the only use
     * of the parameter. The server message is then shown in a dialog.
     */
    public void editStatus(String marketingCampaignId, String status, String tanDianTuiId) {
        requestParams.clear();
        requestParams.put("marketingCampaignId", marketingCampaignId);
        requestParams.put("status", status);
        mModel.editStatus(requestParams)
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
                        if (!"200".equals(result.getCode())) {
                            // getInfo starts a second request with its own loading cycle, running
                            // while the dialog below is shown.
                            getInfo(tanDianTuiId);
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected helper references; page and
     * requestParams are left as they are.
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
