/*
 * Loads the address list through the model and hands each result to the view. It reloads whenever
 * one of three event tags signals that an address was added, updated or deleted. The error
 * handler, application and app manager are field-injected after the constructor runs and are
 * cleared in onDestroy.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.AddressListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class AddressListPresenter extends BasePresenter<AddressListContract.Model, AddressListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressListPresenter(AddressListContract.Model model, AddressListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All three handlers ignore the Message payload and just call loadAll, so each of these events
     * refetches the same request.
     */
    @Subscriber(tag = "address_update_success")
    public void upDataSuccess(Message message) {
        loadAll();
    }

    @Subscriber(tag = "address_add_success")
    public void addSuccess(Message message) {
        loadAll();
    }

    @Subscriber(tag = "address_delete_success")
    public void delSuccess(Message message) {
        loadAll();
    }


    public void loadAll() {
        // Always asks the model with the fixed arguments "1" and "30". The later
        // subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main thread while
        // the source still subscribes on io. doFinally hides the loader on success, error or
        // disposal, and the lifecycle binding disposes the request together with the view.
        mModel.loadAll("1","30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<AddressBean, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<AddressBean, Object> eyeEntityList) {

                        mRootView.loadAddressList(eyeEntityList);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
