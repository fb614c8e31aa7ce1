/*
 * Presenter for a screen that sends one user-profile field to the server. updateUserBasic refills
 * the injected requestParams map with a single key chosen by type and passes it to the model. The
 * resulting stream runs the request on an io thread, retries on error, shows and hides the view's
 * loading indicator, and is tied to the view's lifecycle. A "200" code posts an EventBus message
 * tagged "update_info_success"; any other code shows the server message in a validation dialog.
 * onDestroy clears the injected references.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class IdentityCardPresenter extends BasePresenter<IdentityCardContract.Model, IdentityCardContract.View> {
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
    public IdentityCardPresenter(IdentityCardContract.Model model, IdentityCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type picks the key: 1 nickName, 3 sex, 4 area, 6 yearOfBirth. Any other value, for example 2
     * or 5, adds no key, but the request is still sent with an empty map.
     */
    public void updateUserBasic(int type, String data) {
        // The map is an injected field that lives as long as the presenter. Without clear(), a
        // call with type 3 after one with type 1 would send both nickName and sex.
        requestParams.clear();
        if (type == 1) {
            requestParams.put("nickName",data);
        } else if (type == 3) {
            requestParams.put("sex", data);
        } else if (type == 4) {
            requestParams.put("area", data);
        } else if (type == 6) {
            requestParams.put("yearOfBirth", data);
        }
        // The second subscribeOn(mainThread) makes the doOnSubscribe above it run on the main
        // thread, so showLoading touches the UI there. The request itself still subscribes on io,
        // because the first subscribeOn is the one nearest the source.
        mModel.updateUserBasic(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // The constant comes first in the comparison, so a null code takes the
                        // else branch instead of throwing.
                        if("200".equals(result.getCode())){
                            // Subscribers match on the "update_info_success" tag; the Message
                            // carries no data.
                            EventBus.getDefault().post(Message.obtain(), "update_info_success");
                        }else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these four fields are cleared; requestParams keeps its map.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
