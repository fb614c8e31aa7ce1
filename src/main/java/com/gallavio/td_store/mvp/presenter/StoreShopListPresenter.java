/*
 * Loads a shop's goods page by page and feeds each page to the view. One call builds the request
 * from the saved page number and runs it on an io thread. Loading is shown and hidden on the main
 * thread. The call answers with the page's records, a snackbar carrying the server message, or
 * loadError.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @描述 ${店铺商品列表}
 */
@ActivityScope
public class StoreShopListPresenter extends BasePresenter<StoreShopListContract.Model, StoreShopListContract.View> {

    /**
     * Next page to request. As an int field it starts at 0; a refresh sets it to 1, and it is
     * raised only after a "200" answer.
     */
    private int page;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    AppManager mAppManager;

    @Inject
    Map<String, String> requestParams;

    @Inject
    public StoreShopListPresenter(StoreShopListContract.Model model, StoreShopListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取店铺商品列表; the screen chooses no type or sort, so both are left out of the query.
     */
    public void getStoreShopList(boolean isRefresh, String userId) {
        if (isRefresh) {
            page = 1;
        }
        // doOnSubscribe sits before subscribeOn(mainThread), so showLoading runs on the main
        // thread. RetryWithDelay resubscribes up to three times, two seconds apart, before an
        // error reaches the subscriber. The lifecycle binding disposes the request when the view
        // goes away.
        mModel.getStoreShopList(null, null, page + "", "30", userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<ShopListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page advances only on success, so a failed or non-200 load asks
                            // for the same page next time. For example, page 1 loads, page 2
                            // fails, and the next call requests page 2 again.
                            page++;
                            ShopListEntity data = result.getData();
                            if (data != null) {
                                mRootView.loadStoreShopList(isRefresh, data.getRecords());
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
