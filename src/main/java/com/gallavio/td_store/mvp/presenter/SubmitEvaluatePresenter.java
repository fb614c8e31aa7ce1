/*
 * Submits an order evaluation through the model and tells the view when the server accepts it.
 * submitEvaluate builds the request observable from the given entity, runs it on an IO thread with
 * retries, shows loading while it runs and hides it when it ends, and binds it to the view's
 * lifecycle. Only a response code of "200" reaches the view as success. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. onDestroy releases three of the field-injected
 * references.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.td_store.mvp.model.entity.SubmitEvaluateEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @描述 ${交易--订单管理--提交评论}
 */
@ActivityScope
public class SubmitEvaluatePresenter extends BasePresenter<SubmitEvaluateContract.Model, SubmitEvaluateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    AppManager mAppManager;

    @Inject
    Map<String, String> requestParams;

    /**
     * The model and view arrive here as mModel and mRootView. The four fields above are set only
     * after construction, so the constructor cannot use them.
     */
    @Inject
    public SubmitEvaluatePresenter(SubmitEvaluateContract.Model model, SubmitEvaluateContract.View rootView) {
        super(model, rootView);
    }

    /***
     * 提交评价
     * @param submitEvaluateEntity
     */
    public void  submitEvaluate(SubmitEvaluateEntity submitEvaluateEntity){
        // The entity goes to the model unchanged, and the request runs only when the chain below
        // subscribes.
        Observable<TdResult<Object,Object>> observable = mModel.submitEvaluate(submitEvaluateEntity);
        // Failures are retried up to 3 times with a 2-second delay. The second subscribeOn sits
        // below doOnSubscribe, so showLoading runs on the main thread while the request stays on
        // IO. doFinally hides loading after success, error or disposal.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // Any other code is ignored: the view gets neither a success call nor a
                        // message, though doFinally still hides loading.
                        if ("200".equals(result.getCode())){
                            mRootView.submitEvaluateSuccess();
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the error handler, app manager and application.
     * requestParams is not cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
