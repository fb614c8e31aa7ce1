/*
 * Presents a lighter product detail screen by loading a product's detail, its customer service
 * info and its SKU list through the injected Model and handing the results to the View. Each
 * method builds the same RxJava chain: the request runs on the io scheduler with retries, the
 * View's loading indicator is shown on subscribe and hidden in doFinally, results arrive on the
 * main thread, and the chain is bound to the View's lifecycle. A response counts as success only
 * when its code string equals "200"; any other code shows the server message in a Snackbar.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger's ActivityScope makes the scoped component reuse one instance of this presenter.
 */
@ActivityScope
public class ProductDetailLitePresenter extends BasePresenter<ProductDetailLiteContract.Model, ProductDetailLiteContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;
    private int page;

    @Inject
    public ProductDetailLitePresenter(ProductDetailLiteContract.Model model, ProductDetailLiteContract.View rootView) {
        // Model and View go to BasePresenter, and the request methods below reach them as mModel
        // and mRootView.
        super(model, rootView);
    }

    /**
     * 产品详情
     *
     * @param id
     */
    public void getProductDetail(String id) {
        // Schedulers.io runs the network call off the main thread; RetryWithDelay resubscribes up
        // to 3 more times, 2 seconds apart, before a failure reaches onError.
        mModel.getProductDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The second subscribeOn, to the main thread, is what runs this callback
                    // there, since doOnSubscribe runs on the nearest subscribeOn below it; the
                    // first one still decides where the request itself runs.
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the indicator also goes
                    // away when the lifecycle binding below cancels the request as the View ends.
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ProductDetailEntity, Object>>(mErrorHandler) {
                    // observeOn puts this on the main thread; the constant-first equals means a
                    // null code fails the check and goes to the Snackbar branch instead of
                    // throwing.
                    @Override
                    public void onNext(TdResult<ProductDetailEntity, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.loadProductDetailSuccess(result.getData());
                        } else {
                            // The Snackbar is anchored to the Activity's decor view, the root of
                            // its window, so the message appears over the whole screen.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }

                    // Passing the error on keeps the handler's default reporting, so a failed
                    // detail request is shown to the user once loading is hidden.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取客服信息
     */
    public void getCustomerServiceInfo() {
        // Runs the same chain as getProductDetail without arguments; only the subscriber's
        // handling differs.
        mModel.getCustomerServiceInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CustomerServiceInfoEntity, Object>>(mErrorHandler) {
                    // The error is swallowed here, so a failed customer service request leaves
                    // the view unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // A 200 response passes the customer service data to the View; other codes
                    // show the server message.
                    @Override
                    public void onNext(TdResult<CustomerServiceInfoEntity, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCustomerServiceInfoSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取商品SKU列表
     *
     * @param id
     */
    public void getSkuList(String id, final int type) {
        // type is never sent to the server; it is only handed back with the list to
        // loadSkuListSuccess.
        mModel.getSkuList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<Sku>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<Sku>, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.loadSkuListSuccess(result.getData(), type);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }

                    // Errors that outlast the retries stop here without reaching the View, though
                    // doFinally still hides the indicator.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected collaborators are dropped; a request
        // method called after this would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
