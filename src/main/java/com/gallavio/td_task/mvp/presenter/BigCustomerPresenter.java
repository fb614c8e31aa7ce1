/*
 * Drives the big-customer screen. It loads a case list, an intro text and a reclassify list from
 * the model, and submits a consultation form built from user input plus an identity type derived
 * from stored login state. Each request uses the same chain: request on an I/O thread, retry with
 * delay, loading shown on the main thread, lifecycle binding to the view, and a check that the
 * result code is "200" before the view is updated. Request failures go to the injected
 * RxErrorHandler, while non-200 results show the server message in a dialog.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 大客户
 */
@ActivityScope
public class BigCustomerPresenter extends BasePresenter<BigCustomerContract.Model, BigCustomerContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    private int page;
    /**
     * One injected map instance kept for the presenter's life and reused by every consult call.
     * Each call clears it and refills it, so it holds only the latest form.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public BigCustomerPresenter(BigCustomerContract.Model model, BigCustomerContract.View rootView) {
        super(model, rootView);
    }

    public void getCaseList(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // The model is always called with the fixed argument "4", whatever refresh is; on code
        // "200" the list goes to loadCaseListSuccess.
        mModel.getCaseList("4").subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<List<CaseListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<CaseListEntity>, Object> listObjectTdResult) {
                        if ("200".equals(listObjectTdResult.getCode())) {
                            mRootView.loadCaseListSuccess(listObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * The intro arrives as a plain String and goes to the view unchanged on code "200".
     */
    public void getBigCustomerIntro() {
        mModel.getBigCustomerIntro().subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> stringObjectTdResult) {
                        if ("200".equals(stringObjectTdResult.getCode())) {
                            mRootView.loadBigCustomerIntro(stringObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), stringObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the reclassify list for the given parent id; the pid is passed to the model unchanged.
     */
    public void getReclassifyList(String pid) {
        mModel.getReclassifyList(pid).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReclassifyListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> listObjectTdResult) {
                        if ("200".equals(listObjectTdResult.getCode())) {
                            mRootView.loadReclassifyListSuccess(listObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listObjectTdResult.getMsg());
                        }
                    }
                });
    }

    public void consult(String contactName, String contactPhone, String brand, String industry) {
        String identityType = DataHelper.getStringSF(mRootView.getActivityF(), "identity_type");
        String saveIdentityType = DataHelper.getStringSF(mRootView.getActivityF(), "save_identity_type");
        String type = "";
        // Derives the identityType field. For example, a token with identity_type "2" gives "1",
        // and a token with identity_type "0" and save_identity_type "3" gives "5". There is no "7"
        // branch here, so identity_type "7", or any unmatched value, leaves type as the empty
        // string, and that empty string is still sent.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"))) {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                type = "1";
            } else if ("3".equals(identityType)) {
                type = "2";
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveIdentityType)) {
                    type = "4";
                } else if ("3".equals(saveIdentityType)) {
                    type = "5";
                }
            }
        } else {
            if ("1".equals(saveIdentityType)) {
                type = "4";
            } else if ("3".equals(saveIdentityType)) {
                type = "5";
            }
        }
        // The same map is reused across calls, so clear drops any entries beyond these five that
        // it already held before the new form is written.
        requestParams.clear();
        requestParams.put("contactName", contactName);
        requestParams.put("contactPhone", contactPhone);
        requestParams.put("brand", brand);
        requestParams.put("industry", industry);
        requestParams.put("identityType", type);
        mModel.consult(requestParams).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        // Success shows a toast and finishes the hosting Activity, which closes
                        // the form. A non-200 code keeps the form open behind the message dialog,
                        // so the user can correct and resubmit.
                        if ("200".equals(objectObjectTdResult.getCode())) {
                            ToastUtil.showToast("提交成功");
                            mRootView.getActivityF().finish();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the three injected service references after the base teardown; requestParams is
        // left as it is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
