/*
 * Drives a screen with two network calls. getAccountStatus fetches an account status entity and
 * passes it to the view, and logoutAccount sends the model's logout request and tells the view
 * when it succeeded. Both follow one pipeline: the request runs on an IO thread, loading is shown
 * on the main thread at subscription and hidden when the stream ends. Only a code equal to the
 * string "200" counts as success; any other code is shown in a dialog. The view decides when each
 * method is called, and nothing here orders the two.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.td_mine.mvp.model.entity.AccountStatusEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LogoutAccountTwoPresenter extends BasePresenter<LogoutAccountTwoContract.Model, LogoutAccountTwoContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    Map<String, String> requestParams;


    @Inject
    public LogoutAccountTwoPresenter(LogoutAccountTwoContract.Model model, LogoutAccountTwoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取账号注销状态
     */
    public void getAccountStatus() {
        // retryWhen is upstream of doOnSubscribe, so a failed request is resubscribed without
        // showing the loading view again. The later subscribeOn(mainThread) puts showLoading on
        // the main thread while the request stays on IO.
        mModel.getAccountStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<AccountStatusEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<AccountStatusEntity, Object> mTdResult) {
                        // A null or non-"200" code opens the dialog with the server message, and
                        // getAccountStatusSuccess is not called for that response.
                        if ("200".equals(mTdResult.getCode())) {
                            mRootView.getAccountStatusSuccess(mTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), mTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 注销账号
     */
    public void logoutAccount() {
        // The same retry policy applies, so a failed logout request is sent again up to the
        // configured count before the error handler sees the error.
        mModel.logoutAccount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> mTdResult) {
                        if ("200".equals(mTdResult.getCode())) {
                            // The response data is not read; success is decided by the code alone.
                            mRootView.logoutAccountSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), mTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so the presenter stops
        // holding them once the activity is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
