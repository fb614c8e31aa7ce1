/*
 * Loads the store information for one user and hands it to the view. getStoreInfo asks the model
 * for a TdResult and performs the request on an IO thread, retrying on errors. The loading
 * indicator is shown and hidden on the main thread, and the subscription is tied to the view's
 * lifecycle. A "200" code passes the data to loadStoreInfo. Other codes show the server message in
 * a snackbar, and an error left after the retries calls loadError.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.MyStoreContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyStorePresenter extends BasePresenter<MyStoreContract.Model, MyStoreContract.View> {
    /**
     * Given to the subscriber in getStoreInfo, so it must be injected before the first request.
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
    public MyStorePresenter(MyStoreContract.Model model, MyStoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取店铺信息
     */
    public void getStoreInfo(String userId) {
        mModel.getStoreInfo(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<StoreInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<StoreInfoEntity, Object> response) {

                        // Comparing from the literal means a null code does not throw and ends in
                        // the snackbar branch.
                        if ("200".equals(response.getCode())) {
                            mRootView.loadStoreInfo(response.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the presenter's references to three of its
        // injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
