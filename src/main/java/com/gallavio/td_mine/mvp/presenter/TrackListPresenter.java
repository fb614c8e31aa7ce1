/*
 * Loads the viewed-task list for its view in pages of 30, and starts by itself when the observed
 * lifecycle reaches ON_CREATE. getTaskList asks for the page held in the page field and reports to
 * the view on the main thread. On a "200" reply it hands over the records with the refresh flag;
 * on any other reply it shows the reply's message in a dialog. Since only success moves the page
 * on, a load after a refusal repeats the same page number.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.TrackListContract;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 足迹: pages of viewed tasks.
 */
@ActivityScope
public class TrackListPresenter extends BasePresenter<TrackListContract.Model, TrackListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * After the ON_CREATE load succeeds, this holds 2, so the first non-refresh call asks for page
     * 2.
     */
    private int page = 1;

    @Inject
    public TrackListPresenter(TrackListContract.Model model, TrackListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first page loads when the screen is created; the screen itself only asks for refreshes
     * and further pages.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        getTaskList(true);
    }

    /**
     * A refresh starts again at page 1; the page advances on each "200" reply.
     */
    public void getTaskList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The network call runs on io, while the second subscribeOn puts showLoading on the main
        // thread. Results arrive on main. doFinally hides the loading view whether the call
        // succeeds or fails, including after the 3 retries, 2 seconds apart, are used up.
        mModel.getTaskList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadTaskList(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references once the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
