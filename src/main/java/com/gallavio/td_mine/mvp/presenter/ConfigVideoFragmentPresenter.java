/*
 * Loads the video list for a configuration fragment. getVideoList asks the model for videos by
 * duration and id, runs the call on an io thread, and retries it on failure. On a "200" reply it
 * passes the data to the view; otherwise it shows the reply's message in a dialog. It shows no
 * loading indicator, the subscription ends with the view's lifecycle, and onDestroy clears the
 * injected helpers.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ConfigVideoFragmentPresenter extends BasePresenter<ConfigVideoFragmentContract.Model, ConfigVideoFragmentContract.View> {
    /**
     * The subscriber takes this handler when it is built, so getVideoList must run before
     * onDestroy clears it.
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
    public ConfigVideoFragmentPresenter(ConfigVideoFragmentContract.Model model, ConfigVideoFragmentContract.View rootView) {
        super(model, rootView);
    }

    //获取视频列表
    public void getVideoList(String duration, String tanDianTuiId) {
        // Both arguments go to the model as given.
        mModel.getVideoList(duration, tanDianTuiId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable2 -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<VideoListEntity>, Object>>(mErrorHandler) {

                    // Runs on the main thread because of observeOn, so the view calls below may
                    // touch the UI. Errors and retries that run out skip this method and go to
                    // mErrorHandler.
                    @Override
                    public void onNext(TdResult<List<VideoListEntity>, Object> response) {
                        {
                            // Only the exact string "200" counts as success. A null or different
                            // code falls into the dialog branch.
                            if ("200".equals(response.getCode())) {
                                // The list is forwarded as received, null or empty included.
                                mRootView.getVideoListSuccess(response.getData());
                            } else {

                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown finishes. Only these four fields are set to null;
        // requestParams keeps its value.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
