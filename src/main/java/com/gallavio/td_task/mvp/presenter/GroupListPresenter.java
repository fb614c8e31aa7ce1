/*
 * Loads a goods list for an id and hands it to the view under a loading indicator, with retries on
 * error and delivery bound to the view's lifecycle. The model supplies an Observable that runs on
 * an io thread, and the result arrives on the Android main thread. There a "200" code passes the
 * list to the view, and any other code shows the server message in a dialog. The presenter keeps a
 * page counter that a refresh resets to 1 and each received reply raises by one.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.GroupListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GroupListPresenter extends BasePresenter<GroupListContract.Model, GroupListContract.View> {   @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    

    /**
     * Page counter, 0 by default until the first refresh sets it to 1. It is raised once for every
     * reply that reaches onNext, before the code is checked.
     */
    private int page;
    @Inject
    public GroupListPresenter(GroupListContract.Model model, GroupListContract.View rootView) {
        super(model, rootView);
    }

    public void getGoodsList(boolean isRefresh, String id) {
        if (isRefresh) {
            page = 1;
        }
        // subscribeOn is given twice. The io one, nearest the source, decides where the request
        // runs. The main-thread one after doOnSubscribe makes showLoading run on the main thread.
        // doFinally hides the indicator after completion, error or disposal.
        mModel.getGoodsList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GoodsListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<GoodsListEntity>, Object> data) {
                        page++;
                        if ("200".equals(data.getCode())) {
                            // The isRefresh value captured when getGoodsList was called is passed
                            // on with the list unchanged.
                            mRootView.loadGoodsList(isRefresh, data.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }


    /**
     * Releases the injected references after the base class's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
