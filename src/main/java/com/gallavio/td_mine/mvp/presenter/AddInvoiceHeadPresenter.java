/*
 * Drives an invoice-header screen: each public method sends one request through the injected model
 * and reports the outcome back to the view. addInvoice and submitInvoice rebuild the shared
 * requestParams map as the request body. getInvoiceHeadList passes its filters straight to the
 * model. Every request shows the loading indicator on subscribe, retries failed calls, hides the
 * indicator when the stream ends, and is disposed with the view's lifecycle. A response counts as
 * success only when its code is "200"; any other code shows the server message in a dialog, while
 * stream errors go to the injected error handler.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.AddInvoiceHeadContract;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class AddInvoiceHeadPresenter extends BasePresenter<AddInvoiceHeadContract.Model, AddInvoiceHeadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;
    /**
     * Map reused as the request body by addInvoice and submitInvoice; each clears it before
     * filling it, so after a call it holds only that call's keys.
     */
    @Inject
    Map<String, String> requestParams;
    @Inject
    public AddInvoiceHeadPresenter(AddInvoiceHeadContract.Model model, AddInvoiceHeadContract.View rootView) {
        super(model, rootView);
    }

    public void addInvoice(String id, String invoiceTitle, String invoiceTitleType, String invoiceType, String receivingAddress, String receivingAddressDetails, String receivingName, String receivingPhone, String registeredAddress, String registeredPhone, String unitTaxNumber, String bankAccount, String bankOfDeposit, String areaId) {
        // Clearing first keeps keys from an earlier call out of this request: after submitInvoice
        // the map still holds "invoiceTitleId" and "ordersId", which addInvoice does not set and
        // would otherwise send along.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("invoiceTitle", invoiceTitle);
        requestParams.put("invoiceTitleType", invoiceTitleType);
        requestParams.put("invoiceType", invoiceType);
        requestParams.put("receivingAddress", receivingAddress);
        requestParams.put("receivingAddressDetails", receivingAddressDetails);
        requestParams.put("receivingName", receivingName);
        requestParams.put("receivingPhone", receivingPhone);
        requestParams.put("registeredAddress", registeredAddress);
        requestParams.put("registeredPhone", registeredPhone);
        requestParams.put("unitTaxNumber", unitTaxNumber);
        requestParams.put("bankAccount", bankAccount);
        requestParams.put("bankOfDeposit", bankOfDeposit);
        requestParams.put("areaId", areaId);
        // The first subscribeOn puts the model call on the io scheduler; the second makes the
        // doOnSubscribe step run on the main thread, so showLoading touches the view there.
        // Because doOnSubscribe sits below retryWhen, a retry resubscribes only the upstream, and
        // the loading indicator is shown once rather than once per attempt.
        mModel.addInvoice(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> listIEntityBaseResult) {
                        // A null code or any code other than "200" falls to the else branch; the
                        // view then gets only the dialog and no success callback.
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            //刷新发票抬头列表
                            EventBus.getDefault().post(Message.obtain(), "refresh_invoice_head");
                            mRootView.addInvoiceSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request flow as addInvoice, but keyed by the chosen header id and the order id instead
     * of "id"; on success it posts a different tag while still calling the view's
     * addInvoiceSuccess.
     */
    public void submitInvoice(String invoiceTitleId, String ordersId, String invoiceTitle, String invoiceTitleType, String invoiceType, String receivingAddress, String receivingAddressDetails, String receivingName, String receivingPhone, String registeredAddress, String registeredPhone, String unitTaxNumber, String bankAccount, String bankOfDeposit, String areaId) {
        requestParams.clear();
        requestParams.put("invoiceTitleId", invoiceTitleId);
        requestParams.put("ordersId", ordersId);
        requestParams.put("invoiceTitle", invoiceTitle);
        requestParams.put("invoiceTitleType", invoiceTitleType);
        requestParams.put("invoiceType", invoiceType);
        requestParams.put("receivingAddress", receivingAddress);
        requestParams.put("receivingAddressDetails", receivingAddressDetails);
        requestParams.put("receivingName", receivingName);
        requestParams.put("receivingPhone", receivingPhone);
        requestParams.put("registeredAddress", registeredAddress);
        requestParams.put("registeredPhone", registeredPhone);
        requestParams.put("unitTaxNumber", unitTaxNumber);
        requestParams.put("bankAccount", bankAccount);
        requestParams.put("bankOfDeposit", bankOfDeposit);
        requestParams.put("areaId", areaId);
        mModel.submitInvoice(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> listIEntityBaseResult) {
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            //刷新开票资料
                            EventBus.getDefault().post(Message.obtain(), "refresh_invoice_info");
                            mRootView.addInvoiceSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * isAppreciation is not sent to the server; it is only passed back to the view with the
     * result. The status argument is always "1".
     */
    public void getInvoiceHeadList(boolean isAppreciation,String invoiceTitleType,String invoiceType){
        // The model receives only the two type filters plus the fixed status; isAppreciation is
        // captured by the subscriber and handed back unchanged with the list in
        // loadInvoiceHeadListSuccess.
        mModel.getInvoiceHeadList(invoiceTitleType,invoiceType,"1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<InvoiceHeadEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<InvoiceHeadEntity>, Object> listIEntityBaseResult) {
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            // getData() is forwarded without a null or empty check, so the view
                            // receives whatever list the response carries.
                            mRootView.loadInvoiceHeadListSuccess(isAppreciation, listIEntityBaseResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup; the request methods pass
        // mErrorHandler to their subscribers, so they are meant to run only before this.
        // requestParams is not cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
