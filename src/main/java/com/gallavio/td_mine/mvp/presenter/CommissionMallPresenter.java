/*
 * Loads a paged commission-mall list for a view in fragment scope. getCommissionMallList asks the
 * model for 30 items from the current page and runs the request on the io scheduler with retries.
 * It shows the loading state on the main thread while the request runs and ties the subscription
 * to the view's lifecycle. Records with code "200" go to the view, other codes go to a dialog, and
 * stream errors go to the injected RxErrorHandler. One page counter in this presenter is shared by
 * refresh and load-more calls.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CommissionMallPresenter extends BasePresenter<CommissionMallContract.Model, CommissionMallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * Holds the next page to request. It starts at 0 from the Java default and is set to 1 by a
     * refresh.
     */
    private int page;

    @Inject
    public CommissionMallPresenter(CommissionMallContract.Model model, CommissionMallContract.View rootView) {
        super(model, rootView);
    }

    public void getCommissionMallList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // RetryWithDelay(3, 2) resubscribes after an error up to three times, waiting between
        // tries, before the error reaches the subscriber. The second subscribeOn moves the
        // subscription, and with it doOnSubscribe and showLoading, onto the main thread, while the
        // source still runs on io. doFinally hides the loading state on success, on error and on
        // disposal. bindToLifecycle ends the request when the view's lifecycle ends.
        mModel.getCommissionMallList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ShopListEntity, Object> value) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load; for example, refresh requests page 1,
                        // then the next load requests page 2.
                        // Only code "200" loads records; any other code shows its message in a
                        // dialog.
                        if("200".equals(value.getCode())){
                            page++;
                            mRootView.loadCommissionMallList(isRefresh,value.getData().getRecords());
                        }else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),value.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy() runs first, and only then are the injected references set to null, so this
     * presenter keeps no hold on app-wide objects after its view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
