/*
 * Loads the open-day list page by page for a list screen. getOpenDay picks a data type from the
 * screen type and asks the model for one page of 30 at the current page number. On success it
 * passes the reply's records to the view along with the refresh flag. The page number is the only
 * state kept between calls: a refresh resets it to 1, and each "200" reply moves it forward by
 * one. The request runs on an io thread with retries, while loading callbacks and results arrive
 * on the main thread and stop with the view's lifecycle.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.model.entity.OpenDayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OpenDayPresenter extends BasePresenter<OpenDayContract.Model, OpenDayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * The page is 0 until the first refresh, so a first call with refreshOpenDay false requests
     * page 0.
     */
    private int page;

    @Inject
    public OpenDayPresenter(OpenDayContract.Model model, OpenDayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the next page of open days, 30 per page.
     *
     * @param refreshOpenDay restart from the first page
     * @param type           7 requests data type "2", anything else "1"
     */
    public void getOpenDay(boolean refreshOpenDay, int type) {
        if (refreshOpenDay) {
            page = 1;
        }

        String dataType = type == 7 ? "2" : "1";

        // Trace: getOpenDay(true, 7) sets page to 1 and requests type "2", page 1, size 30. A
        // "200" reply makes page 2, so a following getOpenDay(false, 7) requests records 31 to 60.
        mModel.getOpenDay(dataType, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<OpenDayEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<OpenDayEntity, Object> listTdResult) {
                        // page goes up only on a "200" reply, so after a failed load the next
                        // call asks for that page again; for example, a failure on page 2 makes
                        // the next request page 2.
                        if ("200".equals(listTdResult.getCode())) {
                            page++;
                            // getData() is read without a null check, so this branch relies on a
                            // "200" reply carrying a data object with its records.
                            mRootView.loadOpenDay(refreshOpenDay, listTdResult.getData().getRecords());
                        } else {
                            // Any other code, including a null one, shows the server message in a
                            // dialog, and the view's load method is not called.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped with the screen, and getOpenDay hands mErrorHandler
        // to its subscriber, so it must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;

    }
}
