/*
 * Fetches and saves the video settings of one record through the model and reports each outcome to
 * the view. Both requests use the same pipeline: the network call runs on the IO scheduler and is
 * retried up to three times, two seconds apart. A loading indicator is shown while the request
 * runs, and results arrive on the main thread. Each subscription is tied to the view's lifecycle.
 * A response counts as a success only when its code is exactly the string "200"; any other code
 * sends its message to a validation dialog hosted by the view's activity. onDestroy drops the
 * injected references after the base cleanup.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.VideoManageContract;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitVideoManageBean;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 视频管理: reads and saves the video settings of a 探店推.
 */
@ActivityScope
public class VideoManagePresenter extends BasePresenter<VideoManageContract.Model, VideoManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoManagePresenter(VideoManageContract.Model model, VideoManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The second subscribeOn, to the main thread, governs only where doOnSubscribe runs, so
     * showLoading touches the view on the UI thread. The earlier subscribeOn(io) still decides
     * where the request itself runs. doFinally hides the loading indicator on success, on error
     * and when the lifecycle binding disposes the subscription. If all retries fail, the error
     * reaches ErrorHandleSubscriber, which passes it to mErrorHandler.
     */
    public void getVideoManageInfo(String tanDianTuiId) {
        mModel.getVideoManageInfo(tanDianTuiId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<StoreManageInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<StoreManageInfoEntity, Object> result) {
                        // Calling equals on the literal also handles a null code: null takes the
                        // else branch instead of throwing. A code of 200 sent as any other text,
                        // such as " 200", fails this check too.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadVideoManageInfoSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same thread, retry, loading and lifecycle steps as getVideoManageInfo. Only the
     * success handling differs.
     */
    public void submitVideoManage(SubmitVideoManageBean bean) {
        mModel.submitVideoManage(bean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // On success the screen confirms with a toast and then closes itself,
                            // so the user returns to the previous screen.
                            ToastUtil.showToast("保存成功");
                            mRootView.killMyself();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then nulls the three injected fields so the presenter no longer
     * holds the Application or the AppManager after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
