/*
 * Loads paged lists of records, either by task id or by seller-management id, and passes each page
 * to the view together with the isRefresh flag. Both list methods share one page counter: a
 * refresh resets it to 1, each "200" response advances it by one, and the next non-refresh call
 * requests that page. Requests run on the IO scheduler with up to 3 delayed retries and show
 * loading on the main thread. They are disposed with the view's lifecycle, and a code other than
 * "200" shows the server message in a dialog.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.model.entity.AppliedListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>
 * 已接单列表
 */
@ActivityScope
public class AppliedListPresenter extends BasePresenter<AppliedListContract.Model, AppliedListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Next page to request, shared by both list methods. It holds 0 until the first refresh sets
     * it to 1, and switching lists without a refresh continues the other list's count. Example: a
     * refresh requests page 1 and success makes the counter 2; a load-more then requests page 2
     * and leaves 3.
     */
    private int page;

    @Inject
    public AppliedListPresenter(AppliedListContract.Model model, AppliedListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 已接单列表
     */
    public void getAppliedList(boolean isRefresh, String taskId) {
        // Only a refresh resets the counter; a load-more reuses the value left by the last
        // success.
        if (isRefresh) {
            page = 1;
        }
        // Requests 30 records per page; taskId is passed through unchanged.
        mModel.getAppliedList(taskId, page, 30)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<TdResult<AppliedListEntity, Object>>(mErrorHandler) {

                  @Override
                  public void onNext(TdResult<AppliedListEntity, Object> res) {
                      // The page advances only when the code is "200", so a failed page is asked
                      // for again on the next load-more.
                      if ("200".equals(res.getCode())) {
                          page++;
                          // isRefresh is the value captured when the request was made, so the view
                          // learns whether these records start a new list.
                          mRootView.loadAppliedList(isRefresh, res.getData()
                                                                  .getRecords());
                      } else {
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),
                                                           res.getMsg());
                      }
                  }
              });
    }

    /**
     * 我的申请（申请的任务）
     */
    public void getSellerManagementApplyList(boolean isRefresh, String sellerManagementId) {
        // Same paging rules as getAppliedList, and it moves the same counter.
        if (isRefresh) {
            page = 1;
        }
        // Also 30 records per page, but the list is selected by seller-management id instead of
        // task id.
        mModel.getSellerManagementApplyList(sellerManagementId, page, 30)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<TdResult<AppliedListEntity, Object>>(mErrorHandler) {

                  @Override
                  public void onNext(TdResult<AppliedListEntity, Object> res) {
                      if ("200".equals(res.getCode())) {
                          page++;
                          mRootView.loadAppliedList(isRefresh, res.getData()
                                                                  .getRecords());
                      } else {
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),
                                                           res.getMsg());
                      }
                  }
              });
    }

    /**
     * Runs the base cleanup first, then clears the injected references; the page counter is left
     * as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
