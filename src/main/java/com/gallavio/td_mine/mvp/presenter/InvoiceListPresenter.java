/*
 * Loads invoice pages for a list view and keeps the next page number between calls. getInvoiceList
 * resets that number on refresh and asks the model for 30 records at that page on an IO thread. It
 * shows and hides the view's loader and delivers the records on the main thread together with the
 * refresh flag. Non-"200" codes become a dialog through YpUtils, and stream errors go to the
 * injected RxErrorHandler.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class InvoiceListPresenter extends BasePresenter<InvoiceListContract.Model, InvoiceListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * 页面
     */
    private int page;

    @Inject
    public InvoiceListPresenter(InvoiceListContract.Model model, InvoiceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发票列表
     */
    public void getInvoiceList(boolean isRefresh) {

        // Example: a refresh sets page to 1 and requests page 1; a "200" reply raises it to 2, so
        // the following non-refresh call requests page 2.
        if (isRefresh) {
            page = 1;
        }

        mModel.getInvoiceList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InvoiceListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InvoiceListEntity, Object> invoiceListEntityObjectTdResult) {
                        // Page advances only when the code is "200", so a failed page is asked
                        // for again; an error that reaches mErrorHandler leaves it unchanged.
                        if ("200".equals(invoiceListEntityObjectTdResult.getCode())) {
                            page++;
                            // isRefresh is the value this call started with, passed on unchanged
                            // together with the records.
                            mRootView.loadInvoiceListSuccess(isRefresh, invoiceListEntityObjectTdResult.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), invoiceListEntityObjectTdResult.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
