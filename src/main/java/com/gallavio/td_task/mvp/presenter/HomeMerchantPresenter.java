/*
 * Loads three lists for the view (banners, a paged shop list and seller categories) through the
 * injected model and hands each result to the view. All three methods build the same RxJava chain:
 * the request runs on an io thread, a failed call is retried, results arrive on the main thread,
 * the subscription is tied to the view's lifecycle, and transport errors go to the injected
 * RxErrorHandler, so onNext only has to check the response code. The page counter is the one piece
 * of state kept between calls. The three injected fields are set after construction and cleared in
 * onDestroy, so requests belong between those two points.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.model.entity.BannerModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class HomeMerchantPresenter extends BasePresenter<HomeMerchantContract.Model, HomeMerchantContract.View> {
    /**
     * These fields are filled by field injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next shop-list page to request. It starts at 1, a refresh resets it to 1, and each emitted
     * "200" response adds one.
     */
    private int page = 1;

    @Inject
    public HomeMerchantPresenter(HomeMerchantContract.Model model, HomeMerchantContract.View rootView) {
        super(model, rootView);
    }
    /**
     * загрузить список баннеров
     */
    public void getBannerList() {
        // Every check below uses "x".equals(value), so a missing (null) preference simply matches
        // nothing.
        String identityType = DataHelper.getStringSF(mRootView.getActivityF(), "identity_type");//текущий type
        String saveIdentityType = DataHelper.getStringSF(mRootView.getActivityF(), "save_identity_type");//сохранённый type

        //тип баннера выбирается по роли пользователя, по умолчанию "5"
        String identityTypeNome = "5";
        // With no token, the saved type decides: saved "1" or "3" keeps "5", saved "7" gives "7",
        // and any other or missing value gives an empty type.
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"))){//гость
            if (!"1".equals(saveIdentityType) && !"3".equals(saveIdentityType)) {
                identityTypeNome = "7".equals(saveIdentityType) ? "7" : "";
            }
        } else {//пользователь вошёл
            // The checks run in order: current type 1, 2 or 4 gives "2", 3 gives "3" and 7 gives
            // "6". Any other value, including a missing one, gives "", except "0", which falls
            // back to the saved type by the guest rule; for example current "0" with saved "7"
            // gives "7".
            boolean isPayer = ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType));
            boolean isSeller = ("3".equals(identityType));
            boolean isBuello = "7".equals(identityType);
            boolean isNone = "0".equals(identityType);
            if (isPayer) {
                identityTypeNome = "2";
            } else if (isSeller) {
                identityTypeNome = "3";
            } else if (isBuello) {
                identityTypeNome = "6";
            } else if (!isNone) {
                identityTypeNome = "";
            } else if (!"1".equals(saveIdentityType) && !"3".equals(saveIdentityType)) {
                identityTypeNome = "7".equals(saveIdentityType) ? "7" : "";
            }
        }
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step onto the main thread.
        // RetryWithDelay re-subscribes up to three times, two seconds apart, before the error
        // reaches mErrorHandler. Unlike the other two requests, this one shows no loading
        // indicator.
        mModel.getBannerList(identityTypeNome)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//повтор запроса при ошибке

                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//привязка к жизненному циклу для предотвращения утечки
                .subscribe(new ErrorHandleSubscriber<TdResult<BannerModel, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<BannerModel, Object> baseModelTdResult) {
                        // Only a code of exactly "200" counts as success; any other code, null
                        // included, goes to the dialog helper with the server message.
                        if ("200".equals(baseModelTdResult.getCode())) {
                            mRootView.loadBannerList(baseModelTdResult.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseModelTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * 商铺列表
     */
    public void getListGoods(boolean isRefresh, String categoryId) {
        // The reset has to happen before the request is built, because page is read when
        // getListGoods is called on the model.
        if(isRefresh){
            page=1;
        }
        // Each request asks for 30 shops of the current page; a load-more call passes
        // isRefresh=false and continues from the counter.
        mModel.getListGoods(categoryId,page,30) .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//повтор запроса при ошибке

                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//привязка к жизненному циклу для предотвращения утечки
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity,Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<ShopListEntity,Object> baseModelTdResult) {
                        if ("200".equals(baseModelTdResult.getCode())) {
                            // The page advances only when the code is "200". A failed business
                            // response therefore leaves that page to the next load-more.
                            page++;
                            // isRefresh reaches the view unchanged, so it receives the flag
                            // captured when this call was made.
                            mRootView.loadListGoodsSuccess(isRefresh,baseModelTdResult.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), baseModelTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * получить список категорий продавца
     */
    public void getListSellerCategory() {
        // This chain matches the shop list's, including the loading indicator around the request,
        // but it keeps no paging state.
        mModel.getListSellerCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//повтор запроса при ошибке

                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//привязка к жизненному циклу для предотвращения утечки
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReclassifyListEntity>, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> modelTdResult) {
                        if ("200".equals(modelTdResult.getCode())) {
                            mRootView.loadSortSuccess(modelTdResult.getData());
                        } else {
                            // Failed codes here show a toast rather than the dialog used by the
                            // other two requests.
                            ToastUtil.showToast(modelTdResult.getMsg());

                        }
                    }
                });
    }
    /**
     * After this, no request may be started, because a new ErrorHandleSubscriber would receive the
     * null mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
