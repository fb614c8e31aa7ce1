/*
 * Drives the add and edit identity-card screen. Each public method calls the matching model
 * request, runs it on an IO thread with retries, shows a loading indicator on the main thread
 * while it is in flight, and hands the result back to the view. A response counts as success only
 * when its code equals "200"; any other code shows the server message in a dialog through YpUtils.
 * A successful submit or edit also writes "7" under the "identity_type" preference key before the
 * view is told.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardBean;
import com.gallavio.td_task.mvp.model.entity.SubmitIdcNameCardEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddIdcNameCardPresenter extends BasePresenter<AddIdcNameCardContract.Model, AddIdcNameCardContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so transport and parsing errors go to this
     * handler instead of reaching onNext.
     */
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

    @Inject
    public AddIdcNameCardPresenter(AddIdcNameCardContract.Model model, AddIdcNameCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取证件信息
     */
    public void getIdcNameCardDetail(String basicId) {
        // The first subscribeOn puts the request on the IO scheduler, and the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. retryWhen sits above
        // doOnSubscribe, so its up to 3 resubscriptions, 2 seconds apart, do not call showLoading
        // again. doFinally hides the indicator on success, error or disposal. bindToLifecycle
        // disposes the request when the view's lifecycle ends.
        mModel.getIdcNameCardDetail(basicId)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<TdResult<IdcNameCardListEntity, Object>>(mErrorHandler) {
                  @Override
                  public void onNext(TdResult<IdcNameCardListEntity, Object> res) {
                      // Putting the constant first means a null code falls to the else branch
                      // instead of throwing.
                      if ("200".equals(res.getCode())) {
                          // The data is handed over as it came in the response, with no check or
                          // conversion here.
                          mRootView.loadIdcCardDetailSuccess(res.getData());
                      } else {
                          // Responses whose code is not "200" still arrive in onNext and are shown
                          // here; failed requests go to the error handler and never reach this
                          // branch.
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),
                                                           res.getMsg());
                      }
                  }
              });
    }

    /**
     * 提交证件信息
     */
    public void submitIdcNameCard(SubmitIdcNameCardBean submitIdcNameCardBean) {
        // Same pipeline as getIdcNameCardDetail; only the model request and the success handling
        // differ.
        mModel.submitIdcNameCard(submitIdcNameCardBean)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<TdResult<SubmitIdcNameCardEntity, Object>>(mErrorHandler) {

                  @Override
                  public void onNext(TdResult<SubmitIdcNameCardEntity, Object> res) {
                      if ("200".equals(res.getCode())) {
                          // The value is stored before submitIdcNameCardSuccess runs, so anything
                          // the view does in that callback already sees it.
                          DataHelper.setStringSF(mRootView.getActivityF(),
                                                 "identity_type",
                                                 "7");
                          // The whole TdResult is passed on, not only its data.
                          mRootView.submitIdcNameCardSuccess(res);
                      } else {
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),
                                                           res.getMsg());
                      }
                  }
              });
    }

    /**
     * 修改证件信息
     */
    public void editIdcNameCard(SubmitIdcNameCardBean submitIdcNameCardBean) {
        // Mirrors submitIdcNameCard, but calls the model's edit request and reports through
        // editIdcNameCardSuccess.
        mModel.editIdcNameCard(submitIdcNameCardBean)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<TdResult<SubmitIdcNameCardEntity, Object>>(mErrorHandler) {
                  @Override
                  public void onNext(TdResult<SubmitIdcNameCardEntity, Object> res) {
                      if ("200".equals(res.getCode())) {
                          // Same preference write as a successful submit, so both paths leave the
                          // same stored value.
                          DataHelper.setStringSF(mRootView.getActivityF(),
                                                 "identity_type",
                                                 "7");
                          mRootView.editIdcNameCardSuccess(res);
                      } else {
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),
                                                           res.getMsg());
                      }
                  }
              });
    }

    /**
     * Runs the base cleanup first, then clears the injected references so the destroyed presenter
     * holds no Application or manager.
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
