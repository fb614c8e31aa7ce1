/*
 * Loads the new home tab's data for a fragment view. Each public method makes one remote call
 * through the injected model and, when the result code is "200", hands the data on the main thread
 * to a matching callback on mRootView. Every request runs the same RxJava chain: the work runs on
 * the io scheduler, failures are retried up to 3 times 2 seconds apart, and results are delivered
 * on the main thread. Each chain is disposed with the view's lifecycle, and failures of the call
 * itself go to mErrorHandler. The only state kept between calls is the page counter of the
 * nearby-seller list. Several requests read shared-preference keys (identity type, token,
 * coordinates, selected city id) through DataHelper at the moment they are called.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import com.gallavio.td_task.mvp.contract.HomeNewContract;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.model.entity.ExcellentCaseListEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped presenter of the new home tab: banners, nearby sellers, cases, categories, user and city.
 */
@FragmentScope
public class HomeNewPresenter extends BasePresenter<HomeNewContract.Model, HomeNewContract.View> {
    /**
     * Given to every ErrorHandleSubscriber, which passes it failures of the request itself, such
     * as network or parsing errors; answers with a code other than "200" still arrive in onNext
     * and are handled there.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page of the nearby list; a refresh resets it to 1.
     */
    private int page = 1;

    /**
     * Dagger builds this within the fragment scope; after super, the model and view are reachable
     * as mModel and mRootView, which every request below relies on.
     */
    @Inject
    public HomeNewPresenter(HomeNewContract.Model model, HomeNewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 首页banner: the position is the stored identity type, "5" for a guest.
     */
    public void getBannerList() {
        // Token and identity type are read when the method is called, so a login or logout applies
        // to the next banner request. Example: with a token saved and identity "2", "2" is sent;
        // with no token, or no identity, "5" is sent.
        String position = DataHelper.getStringSF(mRootView.getActivityF(), "identity_type");
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token")) || TextUtils.isEmpty(position)) {
            position = "5";
        }
        // The first subscribeOn puts the request on the io scheduler. The second, nearer the
        // subscriber, makes doOnSubscribe run on the main thread. RetryWithDelay resubscribes up
        // to 3 times, 2 seconds apart, before an error reaches mErrorHandler. bindToLifecycle
        // disposes the chain when the view's lifecycle ends, so no callback reaches a view that is
        // gone.
        mModel.getBannerList(position)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BannerModel, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BannerModel, Object> result) {
                        // With the constant first, equals cannot throw on a null code; any other
                        // code is a business failure, shown as a dialog built from the server
                        // message.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadBannerList(result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserBasic() {
        // This request shows no loading view, and only a "200" answer reaches the view; any other
        // code is dropped without a message.
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.getUserBasicSuccess(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取当前定位的城市信息
     */
    public void getCityCode(String locateCity) {
        // locateCity goes to the model unchanged; the city entity reaches the view only on "200",
        // and other codes are ignored.
        mModel.getCityCode(locateCity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CityEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CityEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCityCodeSuccess(result.getData());
                        }
                    }
                });
    }

    /**
     * 查询强制购买的信息
     */
    public void getCompulsory(int type) {
        // The loading view is shown on subscribe and hidden in doFinally, which runs on
        // completion, on final error and on disposal, so it does not stay up after the retries are
        // used up. The type is not part of the request; it is only handed back with the data to
        // loadCompulsorySuccess.
        mModel.getCompulsory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CompulsoryBuyEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CompulsoryBuyEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCompulsorySuccess(result.getData(), type);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 商品的最低价
     */
    public void getLowestPrice(int type) {
        // type is sent as its decimal string (3 becomes "3") and is also handed back unchanged
        // with the result.
        mModel.getLowestPrice(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GoodsLowestPriceEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GoodsLowestPriceEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadLowestPriceSuccess(result.getData(), type);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 服务商查询（附近）: page 1 on a refresh, 30 a page.
     */
    public void getNearbySellerList(boolean isRefresh, String classifyId, String distance, String signInType, String sortType) {
        // A refresh restarts at page 1 before the request; a load-more call uses page as the last
        // success left it. Example: a refresh asks for page 1 and moves page to 2, so the next
        // call with isRefresh false asks for page 2 and moves it to 3.
        if (isRefresh) {
            page = 1;
        }
        // The coordinates and the city id ("select_id") come from shared preferences at call time,
        // not from the parameters; the filter arguments are passed through unchanged with a page
        // size of 30.
        String latitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_latitude");
        String longitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_longitude");

        mModel.getNearbySellerList(latitude, longitude, DataHelper.getStringSF(mRootView.getActivityF(), "select_id"), classifyId, distance, signInType, sortType, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // page advances only on a "200" answer, so after a failed code the
                            // next load-more asks for the same page again. isRefresh is passed on
                            // so the view knows whether this answer is the first page.
                            page++;
                            mRootView.loadTaskList2(isRefresh, result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 案例列表
     */
    public void getCaseList(String identityTypes) {
        // identityTypes goes to the model unchanged; there is no loading view, and a failed code
        // opens the validation dialog.
        mModel.getCaseList(identityTypes)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<CaseListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<CaseListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCaseListSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 全部分类
     */
    public void getAllSort() {
        // Categories load without a loading view.
        mModel.getAllSort()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReclassifyListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadAllSortSuccess(result.getData());
                        } else {
                            // A failed code here shows a toast with the server message instead of
                            // the validation dialog.
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; then the injected references are set to null, so this
        // presenter holds none of them once the fragment is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
