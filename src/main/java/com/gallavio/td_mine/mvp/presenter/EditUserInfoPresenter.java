/*
 * Sends one user-profile change to the server: updateUserBasic maps a numeric code to a single
 * field name, puts the new value into the injected requestParams map and runs the model's update
 * request. The request runs on an IO thread with retries, shows and hides loading on the main
 * thread, and is disposed with the view's lifecycle. On a "200" reply it posts the
 * "update_info_success" event on the default EventBus rather than calling the view; any other code
 * shows the server message in a dialog.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;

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
public class EditUserInfoPresenter extends BasePresenter<EditUserInfoContract.Model, EditUserInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Request body, cleared and rebuilt on every updateUserBasic call.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EditUserInfoPresenter(EditUserInfoContract.Model model, EditUserInfoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * code selects the key: 1 is nickName, 2 is avatarUrl, 3 is wechat. For example
     * updateUserBasic(2, "a.png") sends {avatarUrl=a.png}; a code of 0 or 4 matches no branch, and
     * the request goes out with an empty map.
     */
    public void updateUserBasic(int code, String info) {
        requestParams.clear();
        if (code == 1) {
            requestParams.put("nickName", info);
        } else if (code == 2) {
            requestParams.put("avatarUrl", info);
        } else if (code == 3) {
            requestParams.put("wechat", info);
        }
        // Request on the IO thread; showLoading, onNext and hideLoading on the main thread;
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before errors reach
        // mErrorHandler.
        mModel.updateUserBasic(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> data) {
                        // A null or non-"200" code takes the dialog branch without throwing,
                        // because the literal is the receiver.
                        if ("200".equals(data.getCode())) {
                            // Success reaches listeners only through this tagged event; the view
                            // gets no success callback here, though doFinally still hides loading.
                            EventBus.getDefault().post(Message.obtain(), "update_info_success");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the four framework references are released.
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
