package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;
import com.gallavio.td_task.mvp.model.entity.IdcDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads one order detail by number and hands it to the view; scoped to the activity.
 */
@ActivityScope
public class IdcDetailPresenter extends BasePresenter<IdcDetailContract.Model, IdcDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Injected but not used by the methods shown.
     */
    @Inject
    Map<String, String> requestParams;
    @Inject
    Application mApplication;
    @Inject
    public IdcDetailPresenter(IdcDetailContract.Model model, IdcDetailContract.View rootView) {
        super(model, rootView);
    }

    //获取详情
    public void getIdcDetail(String id) {
        // Retries up to 3 times before the error handler runs; loading shows on subscribe and
        // hides on finish or disposal.
        mModel.getIdcDetail(id).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试，第一个参数为重试几次，第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<TdResult<IdcDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<IdcDetailEntity, Object> result) {
                        // Only code 200 passes data to the view; other codes show the server
                        // message.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadIdcDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // requestParams is not cleared here, unlike the other injected fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
