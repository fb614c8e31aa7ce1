/*
 * Coordinates the login screen by requesting SMS codes, logging in with a phone and code, and
 * fetching the user's profile. Each request is an RxJava chain that runs on an IO thread, shows
 * and hides the View's loading state on the main thread, and ends when the View's lifecycle does.
 * Responses branch on the TdResult code, with "200" meaning success, and transport failures go to
 * the injected RxErrorHandler.
 */
package com.gallavio.td_login.mvp.presenter;

import android.app.Application;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_login.mvp.contract.LoginContract;
import com.gallavio.td_login.mvp.model.entity.LoginEntity;
import com.gallavio.td_login.mvp.model.entity.NewUserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.InitSdkUtil;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected map reused as the login form body; login clears and refills it on every call.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 发送短信
     */
    public void sendSms(final String phone) {
        // The first subscribeOn puts the request on an IO thread, and the later main-thread
        // subscribeOn makes doOnSubscribe run on the main thread. Because doOnSubscribe sits below
        // retryWhen, retries resubscribe only the request, so the loading indicator is shown once.
        mModel.sendSms("0", phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loading indicator is
                    // hidden even when the lifecycle binding cuts the request off.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<NewUserEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<NewUserEntity, Object> respResult) {
                        // Example: code "200" passes the data to the View and shows a toast,
                        // "5000" turns the message into a validation dialog, and any other code,
                        // such as "400", only shows the message.
                        if ("200".equals(respResult.getCode())) {
                            mRootView.loadIsNewUserSuccess(respResult.getData());
                            ToastUtil.showToast("发送成功");
                        } else {
                            if ("5000".equals(respResult.getCode())) {
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), respResult.getMsg());
                            } else {
                                ToastUtil.showToast(respResult.getMsg());
                            }
                        }
                        // Reached after every response that arrives, whatever its code, but not
                        // when the request fails with an error.
                        mRootView.sendSmsSuccess();

                    }
                });

    }


    /**
     * 登录
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void login(final String phone, final String verCode, final String inviteCode) {
        // Clearing first keeps keys from an earlier attempt out of this request.
        requestParams.clear();
        requestParams.put("mobile", phone);
        requestParams.put("code", verCode);
        requestParams.put("invitedCode", inviteCode);
        // Each device helper is called once to test for null and again for the value; a null
        // device ID falls back to "1" and the other null values fall back to empty strings.
        requestParams.put("deviceNum", (UniqueIDUtils.getUniqueID(mRootView.getActivityF()) == null ? "1" : UniqueIDUtils.getUniqueID(mRootView.getActivityF())));
        requestParams.put("UMengToken", (DataHelper.getStringSF(mRootView.getActivityF(), "um_device_token") == null ? "" : DataHelper.getStringSF(mRootView.getActivityF(), "um_device_token")));
        requestParams.put("downloadPlatform", (JPushUtils.getChannelName(mRootView.getActivityF()) == null ? "" : JPushUtils.getChannelName(mRootView.getActivityF())));
        requestParams.put("mac", (PackageUtils.getMac(mRootView.getActivityF()) == null ? "" : PackageUtils.getMac(mRootView.getActivityF())));
        requestParams.put("phoneModel", (PackageUtils.getSystemModel() == null ? "" : PackageUtils.getSystemModel()));
        requestParams.put("source", 1 + "");
        // Uses the same threading, retry and loading pattern as sendSms; a non-"200" code goes to
        // loginError with the server code and message.
        mModel.login(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<LoginEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<LoginEntity, Object> respResult) {
                        if ("200".equals(respResult.getCode())) {
                            // The phone is saved under "user_phone" before loginSuccess saves the
                            // token, so both are stored before the View hears of success.
                            DataHelper.setStringSF(mRootView.getActivityF(), "user_phone", phone + "");
                            loginSuccess(respResult.getData());
                        } else {
                            mRootView.loginError(respResult.getCode(), respResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves the token under "token" only when the response carries data, but notifies the View in
     * either case.
     */
    private void loginSuccess(LoginEntity data) {
        if (data != null) {
            DataHelper.setStringSF(mRootView.getActivityF(), "token", data.getToken());
        }
        mRootView.loginSuccess();
    }


    /**
     * Fetches the signed-in user's profile with the same threading and loading pattern as the
     * other requests.
     */
    public void getUserBasic() {
        mModel.getUserBasic().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> respResult) {
                        if ("200".equals(respResult.getCode())) {
                            mRootView.getUserBasicSuccess(respResult.getData());
                            // After the profile goes to the View, the SDK service is looked up by
                            // its ARouter path and given the user ID as a string; for example, ID
                            // 42 becomes "42".
                            InitSdkUtil initSdkUtil = (InitSdkUtil) ARouter.getInstance().build("/service/initSdk").navigation();
                            initSdkUtil.umLogin(respResult.getData().getId() + "");
                        } else {
                            ToastUtil.showToast(respResult.getMsg());
                        }

                    }
                });
    }

    /**
     * Drops the injected references after the base class tears down, so the destroyed presenter
     * stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
