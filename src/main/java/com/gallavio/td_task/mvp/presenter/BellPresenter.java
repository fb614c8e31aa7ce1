/*
 * Picks a numeric config type from the stored login state and asks the model for the matching bell
 * type list, then hands the result to the view. The view supplies the Activity whose shared
 * preferences hold "token", "identity_type" and "save_identity_type". The model's Observable is
 * retried, runs on an I/O thread, is tied to the view's lifecycle and shows loading feedback while
 * it runs. The error handler, app manager and application are set by field injection after
 * construction, and onDestroy drops them again.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.BellContract;
import com.gallavio.td_task.mvp.model.entity.BellTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class BellPresenter extends BasePresenter<BellContract.Model, BellContract.View> {

    /**
     * Field injection means this is null until the injector has run, so an instance built only
     * through the constructor would hand null to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public BellPresenter(BellContract.Model model, BellContract.View rootView) {
        super(model, rootView);
    }

    public void getBellTypeList() {
        String identityType = DataHelper.getStringSF(mRootView.getActivityF(), "identity_type");
        String saveIdentityType = DataHelper.getStringSF(mRootView.getActivityF(), "save_identity_type");
        int configType;
        // With a token, identity_type decides, and identity_type "0" falls back to
        // save_identity_type; without a token only save_identity_type counts. For example, a token
        // with identity_type "0" and save_identity_type "3" gives 2, and no token with
        // save_identity_type "7" gives 4. Every comparison puts the literal first, so a missing
        // preference gives false instead of throwing and ends in 0.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"))) {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                configType = 1;
            } else if ("3".equals(identityType)) {
                configType = 2;
            } else if ("7".equals(identityType)) {
                configType = 4;
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveIdentityType) || "3".equals(saveIdentityType)) {
                    configType = 2;
                } else if ("7".equals(saveIdentityType)) {
                    configType = 4;
                } else {
                    configType = 0;
                }
            } else {
                configType = 0;
            }
        } else {
            if ("1".equals(saveIdentityType) || "3".equals(saveIdentityType)) {
                configType = 2;
            } else if ("7".equals(saveIdentityType)) {
                configType = 4;
            } else {
                configType = 0;
            }
        }
        // The I/O subscribeOn nearest the source runs the request off the main thread. The
        // main-thread subscribeOn placed after doOnSubscribe makes showLoading run on the main
        // thread; with the two swapped, showLoading would run on an I/O thread.
        mModel.getBellTypeList(configType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<BellTypeEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<BellTypeEntity>, Object> listObjectTdResult) {
                        // Only the string code "200" counts as success; any other code leaves the
                        // list alone and shows the server message in a dialog.
                        if ("200".equals(listObjectTdResult.getCode())) {
                            mRootView.loadBellTypeList(listObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so nothing here keeps them alive
        // past the view's lifetime.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
