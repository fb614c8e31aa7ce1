/*
 * Runs the merchant VIP list screen with the same request pipeline as the square presenter. Each
 * model call runs on an IO thread with retries, its result is delivered on the main thread bound
 * to the view's lifecycle, and data is passed on only for code "200". The presenter pages through
 * goods by category and loads seller categories for the view. It also fetches the user's basic
 * profile, which it writes into shared preferences instead of handing it to the view. The page
 * counter is the only mutable state, and only getListGoods changes it.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so the page counter belongs to one screen instance.
 */
@ActivityScope
public class MerchantVipListPresenter extends BasePresenter<MerchantVipListContract.Model, MerchantVipListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Next page number, used the same way as in the square list. It is reset to 1 by a refresh and
     * advanced once per "200" response.
     */
    private int page;

    @Inject
    public MerchantVipListPresenter(MerchantVipListContract.Model model, MerchantVipListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of 30 goods for a category. The page advances only on a "200" response, so a
     * failed page is asked for again on the next load.
     */
    public void getListGoods(boolean isRefresh, String category){
        if (isRefresh) {
            page = 1;
        }
        // Unlike the square list, this request shows the loading indicator on subscribe. doFinally
        // hides it on completion, error or disposal.
        mModel.getListGoods(category,page, 30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ShopListEntity,Object>listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            page++;
                            // isRefresh is the captured argument, so the view is told whether this
                            // page came from a refresh or from loading more.
                            mRootView.loadListGoodsSuccess(isRefresh,listTdResult.getData().getRecords());
                        }else {
                            // Non-200 messages go to a dialog on the view's activity, the same
                            // handling as the square list.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * Loads the seller category list for showType. A non-200 code only shows a toast.
     */
    public void getListSellerCategory(String showType) {
        // showType is passed to the model unchanged, and the category list goes to the view's
        // loadSortSuccess.
        mModel.getListSellerCategory(showType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult< List<ReclassifyListEntity>,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult< List<ReclassifyListEntity>,Object>listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadSortSuccess(listTdResult.getData());
                        }else {
                            ToastUtil.showToast(listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * Fetches the user's basic profile and writes identity fields to the preference keys
     * member_identity, identity_type and show_identity_type. The view is not called with the data.
     * A 200 reply with null data writes nothing.
     */
    public void getUserBasic() {
        mModel.getUserBasic().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult< UserBasicEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult< UserBasicEntity,Object>listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            if(listTdResult.getData()!=null){
                                DataHelper.setStringSF(mRootView.getActivityF(),"member_identity",listTdResult.getData().getMemberIdentity());
                                // Both keys first get the display value. identity_type is then
                                // mapped as on the mine tab: "3" for 1, 2 or 6, and "1" for 3, 4,
                                // 5, 31, 32 or 33.
                                String show = listTdResult.getData().getShowIdentityType();
                                DataHelper.setStringSF(mRootView.getActivityF(),"identity_type",show);
                                DataHelper.setStringSF(mRootView.getActivityF(),"show_identity_type",show);
                                // Worked cases: for show "2", identity_type ends as "3" and
                                // show_identity_type stays "2". For "31", identity_type becomes
                                // "1". For any other value, such as "7", identity_type keeps the
                                // raw value written just above.
                                if ("1".equals(show) || "2".equals(show) || "6".equals(show)) {
                                    DataHelper.setStringSF(mRootView.getActivityF(),"identity_type","3");
                                } else if ("3".equals(show) || "4".equals(show) || "5".equals(show) || "31".equals(show) || "32".equals(show) || "33".equals(show)) {
                                    DataHelper.setStringSF(mRootView.getActivityF(),"identity_type","1");
                                }
                            }
                        }else {
                            ToastUtil.showToast(listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * Base teardown runs first; afterwards the presenter drops its three injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
