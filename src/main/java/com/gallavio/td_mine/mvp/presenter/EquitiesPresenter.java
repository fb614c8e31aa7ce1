/*
 * Loads the benefits of each level for a package type and hands the list to the activity-scoped
 * view. getPckInfo runs the model call on an io thread, binds to the view's lifecycle and sends
 * stream errors to the injected RxErrorHandler once RetryWithDelay gives up. Dagger sets the
 * @Inject fields after the constructor, and onDestroy drops them.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;
import com.gallavio.td_mine.mvp.model.entity.PckInfoEntity;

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

/**
 * 名称: Equities表示层
 */
@ActivityScope
public class EquitiesPresenter extends BasePresenter<EquitiesContract.Model, EquitiesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EquitiesPresenter(EquitiesContract.Model model, EquitiesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @Describe: 联盟主持人荣升各等级权益
     **/
    public void getPckInfo(String pckType) {
        // Loads the level benefits for pckType. Loading is shown on subscribe and hidden in
        // doFinally, so it clears on every outcome.
        mModel.getPckInfo(pckType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<PckInfoEntity>, Object>>(mErrorHandler) {
                    // Runs on the main thread through observeOn; errors never reach it and go to
                    // mErrorHandler instead.
                    @Override
                    public void onNext(TdResult<java.util.List<PckInfoEntity>, Object> tdResult) {
                        // Comparing from the literal sends a null code to the else branch without
                        // throwing; for "200" the data list is passed on as returned, even if
                        // null.
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.getPckInfoSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; requestParams is not among the references released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
