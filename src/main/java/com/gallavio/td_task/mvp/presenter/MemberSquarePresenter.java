/*
 * Fetches pages of thirty goods records in three forms: unfiltered, by type and by showType. Every
 * accepted page goes to the same view method, loadGoodsList. All three share one page counter: a
 * refresh resets it to 1 and each "200" answer adds one. Any other code hands the message to
 * YpUtils for a dialog. Each request runs on the IO scheduler with up to three retries two seconds
 * apart. Loading is shown on subscribe and hidden when the stream ends.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.HomeGoodsEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MemberSquarePresenter extends BasePresenter<MemberSquareContract.Model, MemberSquareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Shared by all three getters. Starting a different getter without a refresh continues from
     * the last page number. For example, after two unfiltered pages page is 3, so a getGoodsList2
     * load-more asks for page 3 of the filtered list.
     */
    private int page;

    @Inject
    public MemberSquarePresenter(MemberSquareContract.Model model, MemberSquareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unfiltered form. Call it with isRefresh true to start at page 1; later calls with false
     * fetch the following page.
     */
    public void getGoodsList(boolean isRefresh) {

        if (isRefresh) {//刷新的话页码等于1
            page = 1;
        }

        mModel.getGoodsList(page, 30)
              .subscribeOn(Schedulers.io())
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
              .subscribe(new ErrorHandleSubscriber<TdResult<HomeGoodsEntity, Object>>(mErrorHandler) {
                  @Override
                  public void onNext(TdResult<HomeGoodsEntity, Object> result) {
                      if ("200".equals(result.getCode())) {
                          // Incremented only when the code is "200", so a failed page is asked for
                          // again on the next load.
                          page++;
                          mRootView.loadGoodsList(isRefresh, result.getData().getRecords());

                      } else {
                          // The message goes to the dialog helper and the page counter keeps its
                          // value.
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                      }

                  }
              });

    }

    /**
     * Same as getGoodsList, filtered by type.
     */
    public void getGoodsList2(boolean isRefresh, int type) {

        if (isRefresh) {//刷新的话页码等于1
            page = 1;
        }

        // Only the model call differs from getGoodsList: type is passed ahead of page and size.
        // Paging and delivery to the view are the same.
        mModel.getGoodsList2(type, page, 30)
              .subscribeOn(Schedulers.io())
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
              .subscribe(new ErrorHandleSubscriber<TdResult<HomeGoodsEntity, Object>>(mErrorHandler) {
                  @Override
                  public void onNext(TdResult<HomeGoodsEntity, Object> result) {
                      if ("200".equals(result.getCode())) {
                          page++;
                          mRootView.loadGoodsList(isRefresh, result.getData().getRecords());

                      } else {
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                      }

                  }
              });

    }

    /**
     * Same as getGoodsList, filtered by showType.
     */
    public void getGoodsList3(boolean isRefresh, int showType) {

        if (isRefresh) {//刷新的话页码等于1
            page = 1;
        }

        // showType is passed ahead of page and size. The records land in the same loadGoodsList as
        // the other two forms.
        mModel.getGoodsList3(showType, page, 30)
              .subscribeOn(Schedulers.io())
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
              .subscribe(new ErrorHandleSubscriber<TdResult<HomeGoodsEntity, Object>>(mErrorHandler) {
                  @Override
                  public void onNext(TdResult<HomeGoodsEntity, Object> result) {
                      if ("200".equals(result.getCode())) {
                          page++;
                          mRootView.loadGoodsList(isRefresh, result.getData().getRecords());

                      } else {
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                      }

                  }
              });

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
