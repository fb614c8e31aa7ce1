/*
 * Drives the merchant name-card screen with two requests: the card list and the user's basic info.
 * Both run on the IO scheduler with up to 3 retries 2 seconds apart. Both show the view's loading
 * indicator while running, deliver on the main thread and stop when the view's lifecycle ends. A
 * code of "200" reaches the view callback; any other code shows the server message in a dialog,
 * and stream errors go to the injected RxErrorHandler.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的名片 (merchant): the card list and the user info.
 */
@ActivityScope
public class MerchantNameCardPresenter extends BasePresenter<MerchantNameCardContract.Model, MerchantNameCardContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below. onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MerchantNameCardPresenter(MerchantNameCardContract.Model model, MerchantNameCardContract.View rootView) {
        super(model, rootView);
    }

    public void getMerchantCardList() {
        // retryWhen sits above doOnSubscribe, so a retried request does not call showLoading
        // again. doFinally hides the indicator once, on success, error or disposal.
        mModel.getMerchantCardList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NameCardListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NameCardListEntity>, Object> result) {
                        // Putting the literal first means a null code goes to the dialog branch
                        // rather than throwing.
                        if ("200".equals(result.getCode())) {
                            // The view gets the list exactly as returned, including when it is
                            // null or empty.
                            mRootView.loadMerchantCardList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getUserBasic() {
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The user data in the response is not read, so the view only hears
                            // that the call succeeded.
                            mRootView.loadUserBasicSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, and then the three injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
