/*
 * Drives the invoice-header edit screen: it loads one header's details, saves a header from
 * fourteen form values, and deletes a header by id, each through a reactive call on the model. All
 * three requests share one pipeline: the request runs on an IO thread and is retried on failure;
 * loading is shown and hidden on the main thread; the chain ends with the view's lifecycle. A
 * reply counts as success only when its code is the string "200", and any other code shows the
 * server message in a dialog. Saves and deletes post a "refresh_invoice_head" event on the default
 * EventBus, and both reuse the injected requestParams map, clearing it first.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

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
public class EditInvoiceHeadPresenter extends BasePresenter<EditInvoiceHeadContract.Model, EditInvoiceHeadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Request body shared by addInvoice and deleteInvoiceHead; each call clears it before filling,
     * so it holds only the keys of the latest call.
     */
    @Inject
    Map<String,String> requestParams;

    /**
     * Model and view arrive through the constructor; the five annotated fields are set afterwards
     * by the members injector, so they are still null while this constructor runs.
     */
    @Inject
    public EditInvoiceHeadPresenter(EditInvoiceHeadContract.Model model, EditInvoiceHeadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one header by invoiceId and passes its data to the view on a "200" reply; a failed
     * request goes to mErrorHandler through the subscriber instead.
     */
    public void getInvoiceHeadDetail(String invoiceId) {
        // The first subscribeOn puts the request on an IO thread; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading touches the
        // view on the main thread. RetryWithDelay resubscribes up to 3 times, 2 seconds apart,
        // before an error reaches the subscriber. doFinally hides loading after success, error or
        // disposal, and bindToLifecycle disposes the chain when the view's lifecycle ends.
        mModel.getInvoiceHeadDetail(invoiceId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InvoiceHeadEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InvoiceHeadEntity, Object> data) {
                        // Comparing from the literal keeps a null code from throwing; null, "500"
                        // or any other value takes the dialog branch.
                        if ("200".equals(data.getCode())) {
                            mRootView.loadInvoiceHeadDetailSuccess(data.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves a header; the same method serves new and existing headers, with id sent as one more
     * key.
     */
    public void addInvoice(String id ,String invoiceTitle, String invoiceTitleType, String invoiceType, String receivingAddress,
                           String receivingAddressDetails, String receivingName, String receivingPhone,
                           String registeredAddress, String registeredPhone, String unitTaxNumber, String bankAccount,
                           String bankOfDeposit, String areaId) {
        // Clearing drops the single "id" key a delete may have left, so a save sends exactly these
        // fourteen keys.
        requestParams.clear();
        requestParams.put("id",id);
        requestParams.put("invoiceTitle",invoiceTitle);
        requestParams.put("invoiceTitleType",invoiceTitleType);
        requestParams.put("invoiceType",invoiceType);
        requestParams.put("receivingAddress",receivingAddress);
        requestParams.put("receivingAddressDetails",receivingAddressDetails);
        requestParams.put("receivingName",receivingName);
        requestParams.put("receivingPhone",receivingPhone);
        requestParams.put("registeredAddress",registeredAddress);
        requestParams.put("registeredPhone",registeredPhone);
        requestParams.put("unitTaxNumber",unitTaxNumber);
        requestParams.put("bankAccount",bankAccount);
        requestParams.put("bankOfDeposit",bankOfDeposit);
        requestParams.put("areaId",areaId);
        // Same thread, retry, loading and lifecycle steps as getInvoiceHeadDetail.
        mModel.addInvoice(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> data) {
                        if ("200".equals(data.getCode())) {
                            // Posts an empty Message under the tag "refresh_invoice_head"; only
                            // subscribers registered for that tag receive it, and it goes out
                            // before the view hears of success.
                            EventBus.getDefault().post(Message.obtain(),"refresh_invoice_head");
                            mRootView.addInvoiceSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the header with this id, sent as the only key in requestParams.
     */
    public void deleteInvoiceHead(String id) {
        requestParams.clear();
        requestParams.put("id",id);
        mModel.deleteInvoiceHead(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> data) {
                        if ("200".equals(data.getCode())) {
                            EventBus.getDefault().post(Message.obtain(),"refresh_invoice_head");
                            // A successful delete reports through the same addInvoiceSuccess
                            // callback as a save, after the same refresh event.
                            mRootView.addInvoiceSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected framework references held by this
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
