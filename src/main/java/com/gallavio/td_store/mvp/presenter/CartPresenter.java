/*
 * Drives the cart screen by sending requests through the model and pushing results into the view:
 * cart contents, SKU options for a product, deleting cart items, adding to the cart, a paged shop
 * list and order confirmation. Every request method builds the same RxJava chain, with the request
 * on the io scheduler, the loader shown on subscribe and hidden in doFinally, results observed on
 * the main thread and the subscription bound to the view's lifecycle. Only the response code "200"
 * counts as success; other codes show the server message. addCart and confirmOrder share the
 * injected requestParams map, and page carries the shop-list position from one getShopList call to
 * the next.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.contract.CartContract;
import com.gallavio.td_store.mvp.model.entity.CartEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Built by CartPresenter_Factory, which passes the model and view to the constructor and sets the
 * four annotated fields afterwards.
 */
@ActivityScope
public class CartPresenter extends BasePresenter<CartContract.Model, CartContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * One map instance is reused as the request body by addCart and confirmOrder. Each clears it
     * first, so keys from the previous call are not sent with the next one.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next shop-list page to request. It stays 0 until getShopList(true) sets it to 1, and it
     * advances by one only after a "200" response.
     */
    private int page;

    @Inject
    public CartPresenter(CartContract.Model model, CartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On "200" with non-null data, the view receives the goods count and getMallUserResult from
     * CartEntity. A "200" with null data leaves the view unchanged.
     */
    public void getCartList() {
        mModel.getCartList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below retryWhen, so the loader is shown once per call and
                    // not on every retry. The second subscribeOn(mainThread) runs this callback on
                    // the main thread, while the first subscribeOn still keeps the request on io.
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after error and after disposal by the
                    // lifecycle binding, so the loader is hidden in each of these cases.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CartEntity, Object>>(mErrorHandler) {

                    // Overridden without calling super, so once the retries are used up, this
                    // subscriber's only reaction is the view's loadError.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<CartEntity, Object> cartEntityObjectTdResult) {
                        // Calling equals on the literal keeps a null code from throwing. Any other
                        // code, null included, goes to the snackbar with the server message.
                        if ("200".equals(cartEntityObjectTdResult.getCode())) {
                            if (cartEntityObjectTdResult.getData() != null) {
                                mRootView.loadCartList(cartEntityObjectTdResult.getData().getGoodsCount(), cartEntityObjectTdResult.getData().getMallUserResult());
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), cartEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the SKU options for product id. On "200" the list goes to the view exactly as
     * returned, even if it is null.
     */
    public void getSkuList(String id) {
        mModel.getSkuList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<Sku>, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<List<Sku>, Object> listObjectTdResult) {
                        if ("200".equals(listObjectTdResult.getCode())) {
                            mRootView.loadSkuList(listObjectTdResult.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), listObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * groupPosition and childPosition are not sent to the server; the success callback hands them
     * back to deleteCartSuccess unchanged.
     */
    public void deleteCartList(int groupPosition, int childPosition, String cartIds) {
        // Null or empty ids return before any request, so no loader appears and no view callback
        // fires.
        if (TextUtils.isEmpty(cartIds)) {
            return;
        }
        // Ids are comma-separated, so "3,7" becomes ["3", "7"]. String.split drops trailing empty
        // strings, so "3,7," gives the same two ids, but "3,,7" keeps an empty id in the middle.
        String[] split = cartIds.split(",");
        // Arrays.asList wraps the array as a fixed-size list, so adding to it or removing from it
        // throws.
        mModel.deleteCartList(Arrays.asList(split))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        if ("200".equals(objectObjectTdResult.getCode())) {
                            mRootView.deleteCartSuccess(groupPosition, childPosition);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), objectObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends id, attributeId and num as strings in the shared map. Success only triggers
     * addCartSuccess; nothing is read from the response data.
     */
    public void addCart(String id, String attributeId, String num) {
        // Clearing is needed because confirmOrder fills the same map with other keys.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("attributeId", attributeId);
        requestParams.put("num", num);
        mModel.addCart(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        if ("200".equals(objectObjectTdResult.getCode())) {
                            mRootView.addCartSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), objectObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests shop pages of 30 records. Example: getShopList(true) requests page "1", and a "200"
     * moves page to 2; getShopList(false) then requests "2". A failed or non-200 response leaves
     * page unchanged, so the next call asks for the same page again.
     */
    public void getShopList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // If no refresh has happened yet, page is still 0, so a load-more call made first requests
        // page "0".
        mModel.getShopList(page + "", "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<ShopListEntity, Object> shopListEntityObjectTdResult) {
                        if ("200".equals(shopListEntityObjectTdResult.getCode())) {
                            // page advances on every "200", even when the data is null and the
                            // view gets nothing.
                            page++;
                            ShopListEntity shopListEntity = shopListEntityObjectTdResult.getData();
                            if (shopListEntity != null) {
                                List<ShopListEntity> list = shopListEntity.getRecords();
                                // isRefresh is passed through unchanged along with the records.
                                mRootView.loadShopList(isRefresh, list);
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), shopListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the order-confirmation request. Each parameter goes under the map key of its name; the
     * boolean isCart becomes "1" or "0" as settleType.
     */
    public void confirmOrder(String addId, String attributeIds, String num, boolean isCart, String payByTimes) {
        // Removes the id and attributeId keys that addCart may have left, so they are not sent
        // with the order.
        requestParams.clear();
        requestParams.put("addId", addId);
        requestParams.put("attributeIds", attributeIds);
        requestParams.put("num", num);
        requestParams.put("settleType", isCart ? "1" : "0");
        requestParams.put("payByTimes", payByTimes);
        mModel.confirmOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfirmOrderEntity, Object>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<ConfirmOrderEntity, Object> confirmOrderEntityObjectTdResult) {
                        if ("200".equals(confirmOrderEntityObjectTdResult.getCode())) {
                            // The data is passed on even if it is null.
                            mRootView.loadConfirmOrderSuccess(confirmOrderEntityObjectTdResult.getData());
                        } else if ("6005707".equals(confirmOrderEntityObjectTdResult.getCode())) {
                            HintDialog hintDialog = new HintDialog(mRootView.getActivityF(), confirmOrderEntityObjectTdResult.getMsg());
                            hintDialog.setHintTextColor(mRootView.getActivityF().getResources().getColor(R.color.public_color_333333));
                            hintDialog.setEnsure("取消");
                            hintDialog.show();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), confirmOrderEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls super first, then drops the three injected framework references; requestParams and
     * page are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
