/*
 * Loads pages of points of interest, 30 per request, filtered by an id and a name-or-address text
 * and sent with the last stored coordinates. Each call builds one model request and shows loading
 * while it runs. Records reach the view only when the server code is "200"; other codes show the
 * server message in a dialog, and transport errors go to the injected error handler. The page
 * field is the only state kept between calls, so refresh and load-more must use the same instance.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PoiListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.PoiListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PoiListPresenter extends BasePresenter<PoiListContract.Model, PoiListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Next page to request. Starts at 0 until the first refresh sets it to 1; advanced only after
     * a response with the code "200" arrives.
     */
    private int page;

    @Inject
    public PoiListPresenter(PoiListContract.Model model, PoiListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With isRefresh true, paging restarts: page 1 is requested, a "200" moves page to 2, and the
     * next call with false requests page 2.
     */
    public void getPoiList(boolean isRefresh, String id,String poiNameOrAddr){
        if (isRefresh)
            page = 1;

        String currentLatitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_latitude");
        String currentLongitude = DataHelper.getStringSF(mRootView.getActivityF(), "current_longitude");

        // isEmpty is also true for null, so a missing stored value reaches the model as an empty
        // string rather than null.
        if(TextUtils.isEmpty(currentLatitude)){
            currentLatitude = "";
        }
        if(TextUtils.isEmpty(currentLongitude)){
            currentLongitude = "";
        }

        // The first subscribeOn runs the request on the io scheduler, and the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally hides loading on
        // completion, error or disposal. The lifecycle binding disposes the request when the view
        // goes away, so no callback reaches a destroyed view.
        mModel.getPoiList(poiNameOrAddr, id,currentLatitude, currentLongitude ,page,30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //结束后调用
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<PoiListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<PoiListEntity,Object> result) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load-more.
                        if ("200".equals(result.getCode())) {
                            page++;
                            // The refresh flag goes with the records so the view knows whether
                            // they form a fresh first page.
                            mRootView.loadPoiList(isRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so a request started after this would
        // build its subscriber with a null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
