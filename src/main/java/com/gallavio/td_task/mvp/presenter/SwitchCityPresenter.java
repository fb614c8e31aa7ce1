/*
 * Fetches the hot-city list and passes it to the view when the response code is "200"; otherwise
 * it shows the server's message in a dialog on the view's activity. The request runs on an IO
 * thread and is retried after errors. It delivers its result on the main thread and is disposed
 * together with the view's lifecycle. onDestroy clears the injected references after the base
 * class has done its own teardown.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the hot cities for the city picker and hands them to the view.
 */
@ActivityScope
public class SwitchCityPresenter extends BasePresenter<SwitchCityContract.Model, SwitchCityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public SwitchCityPresenter(SwitchCityContract.Model model, SwitchCityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 热门城市
     */
    public void getHotCityList(boolean showLoading) {
        // The first subscribeOn puts the model call on an IO thread, and RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, after an error. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        mModel.getHotCityList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The indicator is shown only on request, but doFinally below always calls
                    // hideLoading, so the view's hideLoading is also reached when nothing was
                    // shown.
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<HotCityEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<HotCityEntity>, Object> result) {
                        // Comparing from the literal lets a null code fall into the dialog branch
                        // instead of throwing.
                        if ("200".equals(result.getCode())) {
                            mRootView.getHotCityListSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Run after super.onDestroy so the base teardown still sees these fields; afterwards the
        // presenter holds no reference to the handler, manager or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
