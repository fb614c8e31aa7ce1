/*
 * Loads the paged service search for a name. Each call resets the page cursor on refresh and
 * requests 30 records from the model on the IO scheduler, with up to 3 retries 2 seconds apart.
 * Loading is shown and hidden on the main thread, and the stream is bound to the view's lifecycle.
 * A "200" reply advances the cursor and passes the records and the refresh flag to
 * loadSearchServiceList. Any other reply shows the server message through the dialog helper with
 * the view's getActivityF().
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.SearchServiceListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchServiceListPresenter extends BasePresenter<SearchServiceListContract.Model, SearchServiceListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Page cursor. A refresh resets it to 1, and each response with the code "200" advances it by
     * one.
     */
    private int page;
    @Inject
    public SearchServiceListPresenter(SearchServiceListContract.Model model, SearchServiceListContract.View rootView) {
        super(model, rootView);
    }

    //    搜索服务同城互助
    public void getSearchServiceList(boolean isRefresh, String name) {
        // Example: after a refresh and two "200" replies the cursor is 3, so the next non-refresh
        // call asks for page 3.
        if (isRefresh) {
            page = 1;
        }
        mModel.getSearchServiceList(name,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) that follows is
                    // the nearest one downstream of this callback.
                    mRootView.showLoading();
                })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<TdResult<SearchServiceListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SearchServiceListEntity, Object> data) {
                        // Advanced only when the code is "200", so after an error response the
                        // same page is asked for again.
                        if ("200".equals(data.getCode())){
                            page++;
                            mRootView.loadSearchServiceList(isRefresh,data.getData().getRecords());
                        }  else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown, so the error handler is null for any
     * later search.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
