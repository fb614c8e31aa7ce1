/*
 * Runs the add-apply screen's two server calls through the same RxJava pipeline. The model builds
 * each request, which runs on an IO thread with delayed retries while a loading indicator shows,
 * and the result reaches the view on the main thread until the view's lifecycle ends. A response
 * counts as success only when its code is the string "200"; any other code shows the server
 * message in a dialog. Dagger constructs the presenter, then fills its injected fields, which
 * onDestroy clears again.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.AddApplyContract;
import com.gallavio.td_order.mvp.model.entity.ServicesNameEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the add-apply screen: loads the service names of a mall order and submits an apply
 * request, reporting results to the view on the main thread.
 */
@ActivityScope
public class AddApplyPresenter extends BasePresenter<AddApplyContract.Model, AddApplyContract.View> {
    /**
     * Receives every error that the ErrorHandleSubscriber instances below pass on; onDestroy sets
     * it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public AddApplyPresenter(AddApplyContract.Model model, AddApplyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取服务名称列表
     */
    public void getServicesNameList(String mallOrderId) {
        // The request runs on an IO thread because subscribeOn(io) is the one nearest the source;
        // the later subscribeOn(main) only moves doOnSubscribe, so showLoading runs on the main
        // thread. RetryWithDelay resubscribes a failed request up to 3 times, 2 seconds apart, and
        // doFinally hides the indicator after success, error or lifecycle disposal.
        mModel.getServicesNameList(mallOrderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ServicesNameEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ServicesNameEntity>, Object> listTdResult) {
                        // Calling equals on the literal keeps a null code from throwing: it takes
                        // the else branch and shows the message.
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadServicesNameListSuccess(listTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交申请
     */
    public void submitApply(SubmitApplyBean bean) {
        // Uses the same thread, retry and loading pipeline as getServicesNameList; the response
        // data is ignored and only the code decides the outcome.
        mModel.submitApply(bean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.submitApplySuccess();
                        } else {
                            // Any code other than "200" shows the server message over the view's
                            // activity, and submitApplySuccess is not called.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });

    }

    /**
     * Runs the base cleanup first, then drops the injected references; requestParams keeps its
     * value.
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
