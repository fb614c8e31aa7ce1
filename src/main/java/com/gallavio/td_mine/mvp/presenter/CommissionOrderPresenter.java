/*
 * Loads a paged list of commission orders for a view in fragment scope, filtered by order status
 * and settle status. getCommissionOrderList runs the model request on the io scheduler with
 * retries. It shows and hides the loading state on the main thread and disposes the request with
 * the view's lifecycle. Code "200" sends the records to the view, other codes open a dialog with
 * the message, and stream errors go to the injected RxErrorHandler. The page counter is kept in
 * this presenter between calls.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CommissionOrderListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CommissionOrderPresenter extends BasePresenter<CommissionOrderContract.Model, CommissionOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page to request. It is 0 from the Java default until the first refresh sets it to 1, so
     * a load-more call made before any refresh asks for page 0.
     */
    private int page;

    @Inject
    public CommissionOrderPresenter(CommissionOrderContract.Model model, CommissionOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh restarts from page 1; orderStatus and settleStatus are passed to the model
     * unchanged, with 30 items per page.
     */
    public void getCommissionOrderList(boolean isRefresh, String orderStatus, String settleStatus) {
        if (isRefresh) {
            page = 1;
        }
        // Up to three retries with a wait between them come before any error reaches the
        // subscriber. The second subscribeOn moves the subscription onto the main thread, so
        // showLoading runs there while the request itself stays on io. doFinally calls hideLoading
        // after success, after an error and after disposal.
        mModel.getCommissionOrderList(orderStatus, settleStatus,page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CommissionOrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CommissionOrderListEntity, Object> value) {
                        // The page advances only when the code is "200", so the next
                        // non-refresh load asks for the failed page again.
                        if ("200".equals(value.getCode())) {
                            page++;
                            mRootView.loadCommissionOrderList(isRefresh, value.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),value.getMsg());
                        }
                    }
                });
    }

    /**
     * The base cleanup runs before the injected references are cleared, and after this the
     * presenter holds no error handler, app manager or application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
