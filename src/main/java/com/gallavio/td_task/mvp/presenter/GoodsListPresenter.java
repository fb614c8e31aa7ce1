/*
 * Loads a paged goods list for a given show type and category, 30 items per page, and passes each
 * page's records to the view together with the flag saying whether they replace the list. The
 * presenter keeps the page counter, resets it to 1 on refresh and advances it only on a "200"
 * response. Any other code sends its message to a dialog helper that uses the view's activity, and
 * transport errors go to the injected error handler.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.GoodsListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GoodsListPresenter extends BasePresenter<GoodsListContract.Model, GoodsListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Page number sent with the next request; a refresh sets it to 1.
     */
    private int page;

    @Inject
    public GoodsListPresenter(GoodsListContract.Model model, GoodsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 商品列表
     *
     * @param isRefresh  是否从第一页重新加载
     * @param showType   展示类型
     * @param categoryId 分类ID
     */
    public void getGoodsList(boolean isRefresh, String showType, String categoryId) {
        if (isRefresh) {
            page = 1;
        }
        // The arguments are show type, category, page and a page size of 30. For example, after a
        // refresh and one successful load, the next non-refresh call asks for page 2.
        mModel.getGoodsList4(showType, categoryId, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it, and
                    // only once per call, because retryWhen resubscribes only the part of the
                    // chain above it.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<ShopListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page advances only when the code is "200", so a rejected page is
                            // asked for again on the next load.
                            page++;
                            // isRefresh is passed along so the view can choose between replacing
                            // the list and appending to it.
                            mRootView.loadGoodsList(isRefresh, result.getData().getRecords());
                        } else {
                            // The failure message is shown through a dialog helper, which needs
                            // the view's activity to display it.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected references are cleared after the base cleanup; the page counter keeps
        // its value.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
