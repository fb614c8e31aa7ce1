/*
 * Drives the works-audit screen. One method loads the upload display info for an order id; the
 * other sends the reviewer's pass or fail decision. Both run one request through the injected
 * model on the io pool and show and hide loading around it. Each acts on the result only when its
 * code is the string "200", and otherwise shows the server message through a shared dialog helper.
 * A successful audit posts both "refresh_order" and "refresh_expert" events before telling the
 * view.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;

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

@ActivityScope
public class WorksAuditPresenter extends BasePresenter<WorksAuditContract.Model, WorksAuditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Keyed and valued as Object, unlike the string map of the upload presenter, so values such as
     * the pass flag keep their own type.
     */
    @Inject
    Map<Object,Object> requestParams;

    @Inject
    public WorksAuditPresenter(WorksAuditContract.Model model, WorksAuditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据订单id获取专家作品上传显示信息
     */
    public void getWorkUploadAuditShowInfo(String id) {
        // retryWhen is above doOnSubscribe, so up to 3 retries, 2 seconds apart, rerun the request
        // without showing loading again; the second subscribeOn only moves showLoading onto the
        // main thread.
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
                        // Comparing from the constant means a null code goes to the dialog branch
                        // instead of throwing.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadWorkUploadAuditShowInfo(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());//调用通用的对话框展示提示信息
                        }
                    }
                });
    }

    /**
     * 专家对用户上传的作品审核
     */
    public void sellerWorkUploadAudit(String id,String failReason,boolean pass,String remark) {
        //clear请求参数集合，否则会在原有基础上叠加参数！！！
        requestParams.clear();
        // After the clear above, each call leaves exactly these four entries in the shared map.
        requestParams.put("orderId", id);
        requestParams.put("failReason", failReason);
        // Autoboxed to a Boolean rather than turned into text, so the model receives a true or
        // false object.
        requestParams.put("pass", pass);
        requestParams.put("remark", remark);
        mModel.sellerWorkUploadAudit(requestParams)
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
                            // Both posts carry an empty pooled Message, and subscribers match on
                            // the tag. The two posts go out before sellerWorkUploadAuditSuccess,
                            // so order lists and expert screens are signalled first.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            EventBus.getDefault().post(Message.obtain(), "refresh_expert");
                            mRootView.sellerWorkUploadAuditSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());//调用通用的对话框展示提示信息
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops these four references, so the presenter no longer
        // holds them once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
