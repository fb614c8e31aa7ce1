/*
 * Each public method sends one request through the model and runs it through the same reactive
 * chain. The network work runs on the IO scheduler with retries, a loading indicator is shown and
 * hidden on the main thread, the subscription is tied to the view's lifecycle, and errors go to
 * the injected error handler. A reply counts as success only when its code is the string "200";
 * any other code shows the reply message in a dialog. The three write methods share one injected
 * parameter map, and each clears and refills it before its request.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Presenter for one merchant order: its detail, deleting it, buying extra slots and marking a
 * fans tier as followed.
 */
@ActivityScope
public class MerchantOrderDetailPresenter extends BasePresenter<MerchantOrderDetailContract.Model, MerchantOrderDetailContract.View> {
    /**
     * Given to every ErrorHandleSubscriber, which hands stream errors such as network failures to
     * it instead of calling onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * One map shared by deleteOrder, addExtra and updateTaskGeekFansStatus. Each clears it first
     * so that keys left from an earlier request are not sent.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public MerchantOrderDetailPresenter(MerchantOrderDetailContract.Model model, MerchantOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getMerchantOrderDetail(String orderId) {
        // RetryWithDelay(3, 2) resubscribes up to 3 times with a 2 second pause after an error.
        // The second subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
        // while the request itself stays on the IO thread set by the first subscribeOn. doFinally
        // hides loading whether the stream ends in success, error or disposal.
        mModel.getMerchantOrderDetail(orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MerchantOrderDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MerchantOrderDetailEntity, Object> result) {
                        // Putting the literal first keeps a null code from throwing; a null code
                        // simply counts as failure.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadMerchantOrderDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void deleteOrder(String orderId) {
        requestParams.clear();
        requestParams.put("orderId", orderId);
        mModel.deleteMainOrder(requestParams).subscribeOn(Schedulers.io())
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
                            // 删除成功 tells the user the deletion succeeded.
                            ToastUtil.showToast("删除成功");
                            // Posts an empty Message tagged refresh_order on the default EventBus,
                            // where only subscribers for that tag receive it. deleteSuccess then
                            // lets the view react.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            mRootView.deleteSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds the bought package's extra slots to the task; on success every order screen reloads.
     */
    public void addExtra(String packageId, String taskId) {
        requestParams.clear();
        requestParams.put("packageId", packageId);
        requestParams.put("taskId", taskId);
        mModel.addExtra(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // On success nothing is shown to the user; this post is the only
                            // effect.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * The ints are sent as decimal strings because the map holds only strings; for example, taskId
     * 12 becomes "12".
     */
    public void updateTaskGeekFansStatus(int taskId, int geekFansId) {
        requestParams.clear();
        requestParams.put("taskId", taskId + "");
        requestParams.put("geekFansId", geekFansId + "");
        mModel.updateTaskGeekFansStatus(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // Success is silent; only a failing code reaches the user, as a dialog.
                        if (!"200".equals(result.getCode())) {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops three injected references; requestParams is
        // left as is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
