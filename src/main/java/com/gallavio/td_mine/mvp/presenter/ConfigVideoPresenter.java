/*
 * Presenter for a configuration screen: each public method asks the model for one request, runs it
 * off the main thread, shows a loading state on the view while it is pending, and reports the
 * result back to the view. Every method uses the same pipeline. A TdResult whose code equals "200"
 * goes to a matching view callback, any other code shows the server message through YpUtils, and
 * stream errors go to the injected RxErrorHandler. Only clear builds its own request body, reusing
 * the injected requestParams map. onDestroy drops the injected references once the view is gone.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;
import com.gallavio.td_mine.mvp.model.entity.ConfigVideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so one presenter instance serves the view for the life of that scope. The
 * fields below are filled by member injection after the constructor has run, so they are still
 * null inside the constructor.
 */
@ActivityScope
public class ConfigVideoPresenter extends BasePresenter<ConfigVideoContract.Model, ConfigVideoContract.View> {
    /**
     * Receives every stream error that onNext does not handle, through each ErrorHandleSubscriber
     * built below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Scratch map reused as a request body; clear empties it before each use, so keys from an
     * earlier call are never sent.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Model and view arrive here and are kept by BasePresenter as mModel and mRootView, which
     * every request method reads.
     */
    @Inject
    public ConfigVideoPresenter(ConfigVideoContract.Model model, ConfigVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the configuration for one tanDianTuiId; a code other than "200" shows the server message
     * instead of calling the success callback.
     */
    public void getQrCodeConfig(String tanDianTuiId) {
        // The later subscribeOn(mainThread) makes the subscription, and so showLoading in
        // doOnSubscribe, happen on the main thread, while the earlier subscribeOn(io) still moves
        // the request itself to the io scheduler. retryWhen sits above doOnSubscribe, so up to 3
        // retries, 2 seconds apart, re-run only the request and do not show loading again.
        // doFinally hides loading after success, error or disposal, and bindToLifecycle disposes
        // the chain when the view's lifecycle ends.
        mModel.getQrCodeConfig(tanDianTuiId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ConfigVideoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ConfigVideoEntity, Object> tdResult) {
                        // The constant is on the left, so a null code falls into the else branch
                        // instead of throwing. For example, code "500" with msg "x" shows "x" in a
                        // dialog, and getQrCodeConfigSuccess is not called.
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.getQrCodeConfigSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the edited entity to the model and runs it through the same pipeline; on code "200"
     * the view is only told that saving succeeded, because the data part is typed Object and is
     * never read.
     */
    public void saveQrCodeConfig(ConfigVideoEntity configVideoEntity) {
        mModel.saveQrCodeConfig(configVideoEntity).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.saveQrCodeConfigSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no argument; the account string in the data part reaches the view only when the code
     * is "200".
     */
    public void getTitokAccount() {
        mModel.getTitokAccount().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.getTitokAccountSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests an authorization URL for the given tanDianTuiId and hands the string to the view.
     */
    public void getTitokAuthUrl(String tanDianTuiId) {
        mModel.getTitokAuthUrl(tanDianTuiId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.getTitokAuthUrlSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks up the poi id for the given link.
     */
    public void getPoiId(String link) {
        mModel.getPoiId(link).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.getPoiIdSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Replaces the whole content of requestParams with a single "id" entry before sending it. For
     * example, clear("42") sends {id=42} whatever keys the map held before, and reports success
     * through clearSuccess.
     */
    public void clear(String id) {
        requestParams.clear();
        requestParams.put("id", id);
        mModel.clear(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.clearSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs BasePresenter's teardown first, then drops the injected error handler, app manager,
     * image loader and application so this presenter no longer references them.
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
