/*
 * Presenter that loads the invite configuration for the invite-friend screen. getInviteConfig asks
 * the model for the config with a fixed "0" argument. The request runs on an io thread with retry,
 * loading shown and hidden on the view, and is bound to the view's lifecycle. A "200" code passes
 * the data to loadInviteConfigSuccess; any other code shows the server message as a toast.
 * onDestroy clears the injected references.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.InviteFriendContract;
import com.gallavio.td_mine.mvp.model.entity.InviteConfigEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.Model, InviteFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    private int page;

    @Inject
    public InviteFriendPresenter(InviteFriendContract.Model model, InviteFriendContract.View rootView) {
        super(model, rootView);
    }

    public void getInviteConfig() {
        // The io subscribeOn nearest the source runs the request. The later mainThread subscribeOn
        // makes the doOnSubscribe run on the main thread, and observeOn delivers results there, so
        // every view call happens on the UI thread.
        mModel.getInviteConfig("0").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InviteConfigEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InviteConfigEntity, Object> InviteConfigEntityTdResult) {
                        // Putting the constant first means a null code falls into the toast branch
                        // instead of throwing.
                        if("200".equals(InviteConfigEntityTdResult.getCode())){
                            mRootView.loadInviteConfigSuccess(InviteConfigEntityTdResult.getData());
                        }else {
                            ToastUtil.showToast(InviteConfigEntityTdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the base class finishes its teardown before these
        // references go.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
