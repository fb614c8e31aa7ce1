/*
 * Runs the merchant square screen's requests. Each public method asks the model for one resource,
 * runs the call on an IO thread with retries, and delivers the result on the main thread, bound to
 * the view's lifecycle. Data reaches the view only when the response code is "200". Other codes
 * show the server message in a dialog, toast or snackbar, depending on the call, and errors from
 * the stream go to the injected RxErrorHandler. The only shared mutable state is the page counter:
 * getMerchantSquare resets it on refresh and advances it on success, and onDestroy clears the
 * injected framework references.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so each screen instance keeps its own page counter across load-more calls.
 */
@ActivityScope
public class MerchantSquarePresenter extends BasePresenter<MerchantSquareContract.Model, MerchantSquareContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, which reports errors from the stream to it; set
     * to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Next page number to request. It starts at 0 until a refresh sets it to 1, and it advances
     * only when a response has the code "200".
     */
    private int page;

    @Inject
    public MerchantSquarePresenter(MerchantSquareContract.Model model, MerchantSquareContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Requests 30 merchant-square records for the current page, filtered by dataRange and
     * merchantCategoryId. A refresh first resets the page to 1, so a refresh followed by two
     * load-more calls asks for pages 1, 2 and 3 when each reply is "200". A load-more before any
     * refresh goes out with page 0. The view gets the records together with the isRefresh flag of
     * this call.
     */
    public void getMerchantSquare(boolean isRefresh, String dataRange, String merchantCategoryId) {
        if (isRefresh) {
            page = 1;
        }
        // The subscribeOn(io) nearest the source decides where the network call runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook. No loading indicator is shown
        // here, yet doFinally still calls hideLoading on completion, error or disposal.
        mModel.getMerchantSquare(dataRange,merchantCategoryId,page, 30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {}).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MerchantSquareEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MerchantSquareEntity,Object>listTdResult) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load-more call.
                        // The backend signals success through the string code "200". Any other
                        // code shows its message in a dialog and sends no records to the view.
                        if ("200".equals(listTdResult.getCode())) {
                            page++;
                            // isRefresh is the captured method argument, so the view is told which
                            // kind of load produced these records.
                            mRootView.loadMerchantSquare(isRefresh,listTdResult.getData().getRecords());
                        }else {
                            // The dialog is built on the view's current activity, so the view has
                            // to be attached when the reply arrives; the lifecycle binding above
                            // ends the stream when the view's lifecycle ends.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * Fetches the whole notice list in one unpaged request and shows the loading indicator while
     * it runs. A non-200 code shows only a toast, and the view's list callback is not called.
     */
    public void getMerchantNoticeList() {
        mModel.getMerchantNoticeList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NoticeListEntity>,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NoticeListEntity>,Object>listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadMerchantNoticeList(listTdResult.getData());
                        }else {
                            ToastUtil.showToast(listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * Fetches the square's statistics with empty doOnSubscribe and doFinally hooks. It neither
     * shows nor hides the loading indicator, so when it finishes it does not hide a spinner that
     * another request put up.
     */
    public void getMerchantSquareStats() {
        mModel.getMerchantSquareStats().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {}).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {}).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MerchantSquareStatsEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MerchantSquareStatsEntity,Object>TdResult) {
                        if ("200".equals(TdResult.getCode())) {
                            mRootView.loadMerchantSquareStatsSuccess(TdResult.getData());
                        }else {
                            ToastUtil.showToast(TdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests the category list with the fixed argument "0" and passes it to the view's
     * loadSortSuccess. The loading indicator is shown while the request runs.
     */
    public void getReclassifyList() {
        mModel.getReclassifyList("0").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult< List<ReclassifyListEntity>,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult< List<ReclassifyListEntity>,Object>listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadSortSuccess(listTdResult.getData());
                        }else {
                            ToastUtil.showToast(listTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * Requests the signing page URL of the given contract. A non-200 code shows a
     * snackbar on the activity's decor view.
     */
    public void getContractSignPageUrl(String contractId) {
        mModel.getContractSignPageUrl(contractId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils
                .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String,Object>listTdResult) {
                        if ("200".equals(listTdResult.getCode())) {
                            mRootView.loadContractSignPageUrl(listTdResult.getData());
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),listTdResult.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    /**
     * Runs the base teardown first, then drops the three injected references so the presenter
     * holds none of them after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
