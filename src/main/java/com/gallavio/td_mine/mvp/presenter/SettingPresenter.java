/*
 * Presents the settings screen and handles logout. loginOut asks the model to log out on an IO
 * thread, shows and hides the view's loading indicator around the request, and ties the
 * subscription to the view's lifecycle. A "200" response also calls umLogout on the service found
 * at the /service/initSdk route. onDestroy drops the injected references.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.SettingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.InitSdkUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Describe 设置管理
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model,SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     *  退出登录
     */
    public void loginOut() {
        // The second subscribeOn comes after doOnSubscribe, so showLoading runs on the main thread
        // while the request still runs on the IO scheduler set by the first.
        mModel.loginOut()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            InitSdkUtil initSdkUtil = (InitSdkUtil) ARouter.getInstance().build("/service/initSdk").navigation();
                            initSdkUtil.umLogout();// 退出友盟统计登录
                        }
                        // This runs for any code, not only "200", so the view is told the logout
                        // finished even when the server answers with another code; only an error
                        // left after the retries skips this call, going to mErrorHandler instead.
                        mRootView.loginOutSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then the injected references are dropped so the presenter
        // stops holding them after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
