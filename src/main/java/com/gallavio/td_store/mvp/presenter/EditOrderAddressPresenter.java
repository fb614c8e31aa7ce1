/*
 * Loads one address record and submits an edited buyer name, mobile number and address for an
 * order. Both methods ask the model for an Observable and run it on an IO thread. The view's
 * loading indicator is shown at subscription and hidden when the stream ends, results are
 * delivered on the main thread, and the whole chain is bound to the view's lifecycle. A response
 * counts as success only when its code string equals "200". Otherwise the server's message is
 * shown in a snackbar over the activity's decor view. editAddress clears and refills the injected
 * requestParams map before each request.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EditOrderAddressPresenter extends BasePresenter<EditOrderAddressContract.Model, EditOrderAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    Map<String, String> requestParams;


    @Inject
    public EditOrderAddressPresenter(EditOrderAddressContract.Model model, EditOrderAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first; the injected error handler, app manager and application references
     * are released after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * 获取地址详情
     */
    public void getAddressDetail(String id) {
        // A failed request is resubscribed up to three times, two seconds apart, before the error
        // reaches the subscriber. The second subscribeOn moves the doOnSubscribe step onto the
        // main thread so showLoading touches the view there, while the first one still makes the
        // request run on IO.
        mModel.getAddressDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<AddressBean, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<AddressBean, Object> result) {
                        // The code is compared as a string, so a null code takes the failure
                        // branch instead of throwing. Data is passed on unchecked and may be null.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadAddressDetailSuccess(result.getData());

                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),
                                    result.getMsg());
                        }
                    }

                    // Once the retries are used up, an error ends here: the body is empty and does
                    // not call super, so neither the view nor RxErrorHandler hears of it.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     编辑地址
     */
    public void editAddress(String mallOrderId, String buyerName, String buyerMobile, String buyerAddress) {
        // Clearing first guarantees the request carries exactly these four keys and nothing left
        // from an earlier call; null arguments are stored as null values.
        requestParams.clear();
        requestParams.put("mallOrderId", mallOrderId);
        requestParams.put("buyerName", buyerName);
        requestParams.put("buyerMobile", buyerMobile);
        requestParams.put("buyerAddress", buyerAddress);

        mModel.editAddress(requestParams).subscribeOn(Schedulers.io())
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
                            // Posts an empty Message under the tag "store_refresh_order_list", so
                            // subscribers registered for that tag refresh before the view is told
                            // the edit succeeded.
                            EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                            mRootView.editAddressSuccess();
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivity().getWindow().getDecorView(),
                                    result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calls the base handling, which passes the failure to the injected
                        // RxErrorHandler, unlike getAddressDetail.
                        super.onError(t);
                    }
                });


    }


}
