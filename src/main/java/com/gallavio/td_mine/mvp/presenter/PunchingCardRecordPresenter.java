/*
 * Presents paged lists of records and a video-share statistic to its view. Each public method asks
 * the model for an Observable and runs the request on the IO scheduler. It shows and hides the
 * view's loading indicator on the main thread, binds the subscription to the view's lifecycle and
 * sends errors to the injected RxErrorHandler. A reply counts as a success only when its code is
 * "200"; otherwise its message is shown in a dialog through YpUtils. The two list methods share
 * one page counter, which a refresh resets and each successful reply advances.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;
import com.gallavio.td_mine.mvp.model.entity.VideoStatisEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PunchingCardRecordPresenter extends BasePresenter<PunchingCardRecordContract.Model, PunchingCardRecordContract.View> {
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
    public PunchingCardRecordPresenter(PunchingCardRecordContract.Model model, PunchingCardRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page number for both list methods, set to 1 by a refresh.
     */
    private int page;

    /*
        获取记录列表
     */
    public void getRecordList(boolean isRefresh, String id, String exploreType, String lastTimeBegin, String lastTimeEnd,
                              String nickName) {
        // A refresh resets the shared counter. For example, after pages 1 and 2 have loaded, page
        // is 3, and a refresh sends page 1 again with size 30.
        if (isRefresh) {
            page = 1;
        }
        // retryWhen sits above doOnSubscribe, so resubscriptions after a failure re-run only the
        // model request and don't show the loading indicator again. The second subscribeOn makes
        // doOnSubscribe, and thus showLoading, run on the main thread while the request itself
        // stays on IO.
        mModel.getRecordList(id, exploreType, lastTimeBegin, lastTimeEnd, nickName, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<RecordListEntity, Object>>(mErrorHandler) {
                    // Errors still left after the retries are handled by ErrorHandleSubscriber
                    // through mErrorHandler; onNext receives only replies that were delivered.
                    @Override
                    public void onNext(TdResult<RecordListEntity, Object> tdResult) {
                        // The page advances only when the code is "200", so a rejected page is
                        // asked for again on the next non-refresh call.
                        if ("200".equals(tdResult.getCode())) {
                            page++;
                            // The view receives the refresh flag together with this page's records
                            // and the server's total count.
                            mRootView.loadRecordList(isRefresh, tdResult.getData().getRecords(), tdResult.getData().getTotal());
                        } else {
                            // A rejected reply leaves page unchanged and shows its message in a
                            // dialog on the view's activity.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /*
        获取record列表
     */
    public void getRecordList2(boolean isRefresh, String beginDate, String endDate, String nickName) {
        // Uses the same page counter as getRecordList, so a refresh here also restarts paging for
        // the other list method, and the other way round.
        if (isRefresh) {
            page = 1;
        }
        mModel.getRecordList2(beginDate, endDate, nickName, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<RecordListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<RecordListEntity, Object> tdResult) {
                        // Comparing from the literal means a null code counts as a failure rather
                        // than throwing.
                        if ("200".equals(tdResult.getCode())) {
                            page++;
                            mRootView.loadRecordList(isRefresh, tdResult.getData().getRecords(), tdResult.getData().getTotal());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /*
   分享视频列表统计
     */
    public void getShareVideoStatis() {
        // Not paged: this request neither reads nor changes page.
        mModel.getShareVideoStatis()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<VideoStatisEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<VideoStatisEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.loadShareVideoStatis(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the injected references after the base class has finished its own teardown.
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
