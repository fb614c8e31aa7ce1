package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.model.entity.PackageDetailsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PackageDetailsPresenter extends BasePresenter<PackageDetailsContract.Model, PackageDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PackageDetailsPresenter(PackageDetailsContract.Model model, PackageDetailsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 在框架中 {@link BasePresenter#onDestroy()} 方法会自动调用, 所以不需要手动调用
     * 将 {@link OnLifecycleEvent} 注解到想要在对应生命周期执行的方法上
     * 如想要在 Activity 执行 {@link Lifecycle.Event#ON_CREATE} 时,请将 {@link OnLifecycleEvent} 的 {@code value}
     * 变量值设置为 {@link Lifecycle.Event#ON_CREATE}, {@link Lifecycle.State} 同理
     * 此方法会在 mRootView 调用 {@link Lifecycle.Event#ON_CREATE} 时自动被调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Loads the first page with a refresh as soon as the view reaches ON_CREATE.
        this.getPackageDetails(true);
    }

    /**
     * Next page number to request. It starts at 0 until the first refresh resets it to 1.
     */
    private int page;

    /**
     * When isRefresh is true, loading restarts from page 1. Otherwise the page after the last
     * "200" reply is fetched, in batches of 30.
     */
    public void getPackageDetails(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getPackageDetails(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<PackageDetailsEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<PackageDetailsEntity>, Object> tdResult) {
                        // The page advances only when the code is "200". For example, a failed
                        // page 2 is asked for again by the next request.
                        if ("200".equals(tdResult.getCode())) {
                            page++;
                            mRootView.loadPackageDetails(isRefresh, tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The framework's onDestroy runs first, then the injected fields are released. Any later
        // call that uses mErrorHandler would get null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
