/*
 * Shows one open-day detail and records that it was viewed. getOpenDayDetail asks the model for a
 * detail by id and passes it to the view. addLook sends the id to the model as a request
 * parameter. Both build the same RxJava chain: the request runs on an io thread with retries,
 * callbacks and results arrive on the main thread, the chain is tied to the view's lifecycle, and
 * errors go to the injected RxErrorHandler. Model and view come through the constructor and the
 * rest through field injection, and onDestroy clears the injected references, so both calls must
 * run before it.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;
import com.gallavio.td_task.mvp.model.entity.OpenDayDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OpenDayDetailPresenter extends BasePresenter<OpenDayDetailContract.Model, OpenDayDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * The injected map is reused as the parameter set for addLook and is cleared on each use, so
     * between calls it holds only the last id that was sent.
     */
    @Inject
    Map<String, String> requestParams;
    private int page;

    @Inject
    public OpenDayDetailPresenter(OpenDayDetailContract.Model model, OpenDayDetailContract.View rootView) {
        super(model, rootView);


    }
    /**
     * 获取开学详情
     *
     * @param id
     */
    public void getOpenDayDetail(String id) {
        // RetryWithDelay(3, 2) resubscribes a failed request up to 3 times, 2 seconds apart,
        // before the error reaches mErrorHandler. The second subscribeOn makes the showLoading
        // callback run on the main thread, while the first keeps the request itself on io.
        mModel.getOpenDayDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<OpenDayDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<OpenDayDetailEntity, Object> listTdResult) {
                        page++;
                        // The string "200" is on the left of the comparison, so a null code goes
                        // to the dialog branch instead of throwing.
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadOpenDayDetailSuccess(listTdResult.getData());
                        } else {
                            // Any other code shows the server's message in a dialog on the view's
                            // activity, and the view receives no detail.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * 点击详情浏览+1
     *
     */
    public void addLook(String id) {
        // Clearing first drops whatever an earlier call left in the shared map, so addLook("42")
        // sends exactly {id=42}.
        requestParams.clear();
        requestParams.put("id",id );
        mModel.addLookOpenDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {

                        } else {
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released once the screen is destroyed, and both request
        // methods read mErrorHandler, so neither should be started after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
