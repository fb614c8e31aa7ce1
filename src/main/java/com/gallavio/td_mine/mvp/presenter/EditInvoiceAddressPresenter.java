/*
 * Loads one invoice head by id and changes its receiving address, passing both results back to the
 * view. Both requests follow the same path: the model call runs on an IO thread and is retried on
 * error. The loading indicator is shown and hidden on the main thread, and the stream ends with
 * the view's lifecycle. A reply coded "200" triggers the view's success callback, and any other
 * code shows the reply's message in a dialog. The address change builds its request from an
 * injected string map that is cleared and filled again on every call.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;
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

/**
 * Field injection fills the five annotated members after the constructor runs, so none of them may
 * be used inside the constructor.
 */
@ActivityScope
public class EditInvoiceAddressPresenter extends BasePresenter<EditInvoiceAddressContract.Model, EditInvoiceAddressContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * One map instance serves every changeAddress call; its contents at any time are those of the
     * latest call.
     */
    @Inject
    Map<String, String> requestParams;


    @Inject
    public EditInvoiceAddressPresenter(EditInvoiceAddressContract.Model model, EditInvoiceAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the reply's data object is passed on success; the code and message are used only to
     * pick the branch or build the dialog.
     */
    public void getInvoiceHeadDetail(String id) {
        mModel.getInvoiceHeadDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 请求完成后关闭进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InvoiceHeadEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InvoiceHeadEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.loadInvoiceHeadDetailSuccess(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });

    }

    public void changeAddress(String id, String receivingAddress, String receivingAddressDetails, String receivingName,
                              String receivingPhone, String areaId) {
        // Clearing first means no key from an earlier call can leak into this request; all six
        // keys are then written again, including any null arguments.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("receivingAddress", receivingAddress);
        requestParams.put("receivingAddressDetails", receivingAddressDetails);
        requestParams.put("receivingName", receivingName);
        requestParams.put("receivingPhone", receivingPhone);
        requestParams.put("areaId", areaId);
        // The filled map is handed to the model as the whole request body, so a key added here
        // must also be expected by the model's request.
        mModel.changeAddress(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 请求完成后关闭进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            // The success callback carries no data; the reply's data is typed
                            // Object and ignored.
                            mRootView.changeAddressSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Nulls four of the injected collaborators after the base cleanup; requestParams is left as
     * is.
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
