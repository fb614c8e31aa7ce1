/*
 * Loads the invoice head list for a fragment-scoped screen. getInvoiceHeadList asks the model for
 * the list and runs the request on an IO thread, showing and hiding the view's loading state
 * around it. A successful response's list goes to the view, and any other response shows its
 * server message in a dialog. Dependencies are set by field injection after construction, and
 * onDestroy drops them.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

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

@FragmentScope
public class InvoiceManagePresenter extends BasePresenter<InvoiceManageContract.Model, InvoiceManageContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    Map<String, String> requestParams;

    @Inject
    public InvoiceManagePresenter(InvoiceManageContract.Model model, InvoiceManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的发票管理
     */
    public void getInvoiceHeadList() {
        // Three empty strings are the model's arguments. retryWhen sits upstream of doOnSubscribe,
        // so a retry resubscribes only to the model call and the loading view is shown once rather
        // than per attempt. Once the retries are used up, the error reaches the subscriber's error
        // handler.
        mModel.getInvoiceHeadList("", "", "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<InvoiceHeadEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<InvoiceHeadEntity>, Object> listTdResult) {
                        // The code is compared as a string, and a null code falls to the dialog
                        // branch, so the view gets no list for that response.
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadInvoiceHeadListSuccess(listTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base teardown lets the destroyed presenter stop holding the
        // handler, application and loader references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
