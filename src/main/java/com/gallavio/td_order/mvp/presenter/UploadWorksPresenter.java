/*
 * Drives the works-upload screen. Each public method starts one network request through the
 * injected model and shows a loading indicator while it runs. When the response code is the string
 * "200", it hands the unwrapped data to the view. Otherwise it passes the server message to a
 * shared dialog helper. The two read methods look up data by order id. The submit method first
 * refills the injected parameter map, and on success posts a "refresh_order" event before telling
 * the view. onDestroy drops the injected collaborators once the screen is gone.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Carries the activity scope, so a component with that scope hands out a single presenter for its
 * lifetime.
 */
@ActivityScope
public class UploadWorksPresenter extends BasePresenter<UploadWorksContract.Model, UploadWorksContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Request body for the submit call; this one injected map object is reused and rewritten on
     * every submit rather than rebuilt.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public UploadWorksPresenter(UploadWorksContract.Model model, UploadWorksContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据订单id获取订单详情
     */
    public void getExpertOrderDetail(String id) {
        // The first subscribeOn runs the request on the io pool. retryWhen sits above
        // doOnSubscribe, so a failure is resubscribed up to 3 times, 2 seconds apart, without
        // calling showLoading again. The second subscribeOn makes showLoading run on the main
        // thread, and observeOn delivers results there. doFinally hides the indicator on success,
        // error or disposal, and the lifecycle binding disposes the call when the view is torn
        // down.
        mModel.getExpertOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertOrderListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertOrderListEntity, Object> result) {
                        // The constant is compared first, so a null code falls to the dialog
                        // branch instead of throwing; network failures never reach onNext and go
                        // to mErrorHandler instead.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadExpertOrderDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());//调用通用的对话框展示提示信息
                        }
                    }
                });
    }

    /**
     * 根据订单id获取专家作品上传显示信息
     */
    public void getWorkUploadAuditShowInfo(String id) {
        // Same threading, retry and loading pattern as the order-detail request; only the model
        // call, the result type and the view callback differ.
        mModel.getWorkUploadAuditShowInfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ExpertListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ExpertListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadWorkUploadAuditShowInfo(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());//调用通用的对话框展示提示信息
                        }
                    }
                });
    }

    /**
     * 用户提交作品
     */
    public void geekWorkUpload(String id, String worksUploadUrl, String worksUploadUrlType, String title, String content, String topic, String location, String latitude, String longitude, int synchronizationStatus) {
        //clear请求参数集合，否则会在原有基础上叠加参数！！！
        requestParams.clear();
        // Ten entries in all, keyed by the server field names; title, content and topic go under
        // worksTitle, worksContent and worksTopic.
        requestParams.put("orderId", id);
        // Callers must pass the upload URL before its URL type.
        requestParams.put("worksUploadUrl", worksUploadUrl);
        requestParams.put("worksUploadUrlType", worksUploadUrlType);
        requestParams.put("worksTitle", title);
        requestParams.put("worksContent", content);
        requestParams.put("worksTopic", topic);
        requestParams.put("location", location);
        requestParams.put("latitude", latitude);
        requestParams.put("longitude", longitude);
        // Appending an empty string turns the int into its decimal text, e.g. 1 becomes "1",
        // because this map holds only strings.
        requestParams.put("synchronizationStatus", synchronizationStatus + "");
        // The map is passed by reference, so the model sees exactly the entries just put; the next
        // submit clears and refills this same object.
        mModel.geekWorkUpload(requestParams)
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
                            // Message.obtain() gives an empty pooled message; subscribers match on
                            // the "refresh_order" tag alone. The post happens before
                            // geekWorkUploadSuccess so listeners hear of the upload first.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            mRootView.geekWorkUploadSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());//调用通用的对话框展示提示信息
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, these references are dropped so the presenter no longer holds
        // them once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
