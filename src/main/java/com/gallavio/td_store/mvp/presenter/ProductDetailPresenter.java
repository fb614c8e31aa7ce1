/*
 * Presents the full product detail screen: it loads the product detail, pages through related
 * cases, adds the product to the cart, adds or removes it as a favourite and loads its SKU list,
 * each through the injected Model. Every method runs the same RxJava chain, with the request on
 * the io scheduler and retried, loading shown on subscribe and hidden in doFinally, results on the
 * main thread and the chain bound to the View's lifecycle. Every failure that outlasts the retries
 * goes to the View's loadError. The cart and favourite calls share the injected requestParams map,
 * and getCaseList keeps its next page in the page field.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Shared request body for the cart and favourite calls; each of them clears and refills this
     * one map before handing it to the Model.
     */
    @Inject
    Map<String, String> requestParams;
    /**
     * Page number sent by the next getCaseList call; a refresh resets it to 1 and each 200
     * response advances it by one.
     */
    private int page;

    @Inject
    public ProductDetailPresenter(ProductDetailContract.Model model, ProductDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 产品详情
     *
     * @param id
     */
    public void getProductDetail(String id) {
        // Same chain as the other calls: io-thread request, up to 3 retries 2 seconds apart,
        // loading shown on the main thread at subscribe and hidden in doFinally, lifecycle-bound
        // delivery.
        mModel.getProductDetail(id)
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
                .subscribe(new ErrorHandleSubscriber<TdResult<ProductDetailEntity, Object>>(mErrorHandler) {
                    // Unlike the other calls, the whole result goes to the View without checking
                    // its code, so non-200 responses reach loadProductDetailSuccess too.
                    @Override
                    public void onNext(TdResult<ProductDetailEntity, Object> result) {
                        mRootView.loadProductDetailSuccess(result);
                    }

                    // Not calling super skips the error handler's own handling; loadError is the
                    // only reaction to a failure that outlasts the retries.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }
                });
    }

    /**
     * 相关案例列表
     *
     * @param isRefresh
     * @param id
     */
    public void getCaseList(boolean isRefresh, String id) {
        // Example: a refresh sets page to 1 and requests "1"; a 200 answer makes page 2, so a
        // following non-refresh call requests "2".
        if (isRefresh) {
            page = 1;
        }
        // Coordinates are read as strings from the Activity's shared preferences under these two
        // keys and passed to the Model unchanged.
        String latitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_latitude");
        String longitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_longitude");
        // The page number is sent as a string, with a fixed page size of "30".
        mModel.getCaseList(id, latitude, longitude, page + "", "30")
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
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    // page advances only on a 200 response, so after a failure or a rejected code
                    // the next call asks for the same page again.
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            page++;
                            // isRefresh is handed back with the records, captured from the call
                            // that started this request.
                            mRootView.loadCaseList(isRefresh, result.getData().getRecords());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 加入购物车
     *
     * @param goodsId
     */
    public void addCart(String goodsId, String standByIds, String quantity) {
        // The map is shared across calls, so clearing first removes keys an earlier call left
        // behind; after addCollect("9") it would otherwise still carry goodsId=9 into the cart
        // request.
        requestParams.clear();
        // Server keys differ from parameter names: goodsId goes out as id, standByIds as
        // attributeId and quantity as num.
        requestParams.put("id", goodsId);
        requestParams.put("attributeId", standByIds);
        requestParams.put("num", quantity);
        mModel.addCart(requestParams)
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
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    // The response data is ignored; a 200 only signals addCartSuccess, and other
                    // codes show the server message.
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.addCartSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏商品
     *
     * @param goodsId
     */
    public void addCollect(String goodsId) {
        // Clears the shared map so only goodsId is sent, dropping the id, attributeId and num that
        // addCart may have left.
        requestParams.clear();
        requestParams.put("goodsId", goodsId);
        mModel.addCollect(requestParams)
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
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.addCollectSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消商品收藏
     *
     * @param goodsId
     */
    public void deleteCollect(String goodsId) {
        // Builds the same goodsId-only body as addCollect; only the Model call and the View
        // callback differ.
        requestParams.clear();
        requestParams.put("goodsId", goodsId);
        mModel.deleteCollect(requestParams)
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
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.deleteCollectSuccess();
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
        // type is not sent; it comes back with the list to loadSkuListSuccess, while failures go
        // to loadError.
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
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<List<Sku>, Object> result) {
                        //请求成功
                        if ("200".equals(result.getCode())) {
                            mRootView.loadSkuListSuccess(result.getData(), type);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected error handler, manager and application after the base teardown;
        // requests should not be started after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
