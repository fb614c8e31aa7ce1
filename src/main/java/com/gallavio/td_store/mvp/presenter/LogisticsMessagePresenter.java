/*
 * Loads the logistics entries for one order and hands them to the view. getLogisticsList asks the
 * model for a TdResult and runs the request on an IO thread with retries. It shows and hides the
 * view's loading indicator on the main thread and binds the subscription to the view's lifecycle.
 * A code of "200" sends the data to loadLogisticsList. Any other code shows the server message in
 * a snackbar, and a failure that outlasts the retries calls loadError.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LogisticsMessagePresenter extends BasePresenter<LogisticsMessageContract.Model, LogisticsMessageContract.View> {
    /**
     * Passed to the subscriber in getLogisticsList, so it must be injected before that method is
     * called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;
    private int page;

    @Inject
    public LogisticsMessagePresenter(LogisticsMessageContract.Model model, LogisticsMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取物流列表
     */
    public void getLogisticsList(String orderId) {
        mModel.getLogisticsList(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<LogisticsListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<LogisticsListEntity, Object> response) {

                        // equals is called on the literal, so a null code does not throw and goes
                        // to the snackbar branch.
                        if ("200".equals(response.getCode())) {
                            mRootView.loadLogisticsList(response.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the presenter drops its references to these three injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
