/*
 * Drives an inventory screen. It asks the model for an order's inventory list or top list, or
 * sends a pass status for an apply id, then hands results or server messages back to the view. All
 * three request methods use the same RxJava chain: the request runs on an IO thread with retries,
 * the view shows a loading indicator on subscribe and hides it when the stream ends, results
 * arrive on the main thread, and the subscription is tied to the view's lifecycle. A response
 * counts as a success only when its code string is "200". Any other code becomes a dialog built
 * from the response message, while stream errors go to the injected RxErrorHandler.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.model.entity.InventoryListEntity;
import com.gallavio.td_order.mvp.model.entity.InventoryTopListEntity;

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
public class InventoryListPresenter extends BasePresenter<InventoryListContract.Model, InventoryListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Shared map reused as the request body by isPass, which clears it before every use.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Set back to 1 on a refresh and raised by one for every response that reaches onNext in
     * either list method, whatever its code.
     */
    private int page;

    @Inject
    public InventoryListPresenter(InventoryListContract.Model model, InventoryListContract.View rootView) {
        super(model, rootView);
    }

    public void getInventoryList(boolean isRefresh, String mallOrderId) {
        if (isRefresh) {
            page = 1;
        }

        // Passes the order id with the fixed arguments 1 and 10000. The first subscribeOn puts the
        // network call on an IO thread; the later subscribeOn(mainThread) decides where
        // doOnSubscribe runs, so showLoading is called on the main thread. Because retryWhen sits
        // between them, its up to 3 resubscriptions, 2 seconds apart, redo only the request and do
        // not show the loader again.
        mModel.getInventoryList(mallOrderId, 1, 10000)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InventoryListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InventoryListEntity, Object> data) {
                        page++;
                        // With the literal on the left, a null code compares false instead of
                        // throwing. isRefresh is passed through so the view knows whether this
                        // load came from a refresh.
                        if ("200".equals(data.getCode())) {
                            mRootView.loadInventoryList(isRefresh, data.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as getInventoryList, keyed by the same mall order id.
     */
    public void getInventoryTopList(boolean isRefresh, String mallOrderId) {
        // page is shared with getInventoryList, so a refresh of either list resets the same
        // counter.
        if (isRefresh) {
            page = 1;
        }

        mModel.getInventoryTopList(mallOrderId, 1, 10000)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InventoryTopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InventoryTopListEntity, Object> data) {
                        page++;
                        if ("200".equals(data.getCode())) {
                            mRootView.loadInventoryTopList(isRefresh, data.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    public void isPass(String applyId, String isPass) {
        // Clearing first drops keys left from an earlier use of the shared map, so the request
        // carries only applyId and status.
        requestParams.clear();
        requestParams.put("applyId", applyId);
        requestParams.put("status", isPass);
        mModel.isPass(requestParams)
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
                    public void onNext(TdResult<Object, Object> data) {
                        if ("200".equals(data.getCode())) {
                            // The view gets back the same status string the caller passed in, not
                            // a value read from the response.
                            mRootView.isPassSuccess(isPass);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the injected references are set to null so a destroyed presenter
        // holds no reference to the Application or AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
