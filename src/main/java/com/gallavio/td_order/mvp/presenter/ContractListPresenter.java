/*
 * Loads contract lists page by page and fetches a sign page URL for one contract, passing each
 * result to the view. Every request runs through the same RxJava chain: the model call runs on the
 * IO scheduler, the loading indicator is shown and hidden on the main thread, failed requests are
 * retried, and the subscription ends with the view's lifecycle. Both list methods share one page
 * counter: a refresh resets it to 1, and each response with code "200" advances it by one. Any
 * other code shows the response message, as a dialog for the lists and as a snackbar for the URL.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.ContractListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ContractListPresenter extends BasePresenter<ContractListContract.Model, ContractListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Next page to request. getContractList and getContractList2 share it, so alternating between
     * them continues one count. Until a refresh sets it to 1, it holds the int default 0.
     */
    private int page;

    @Inject
    public ContractListPresenter(ContractListContract.Model model, ContractListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取合同列表
     *
     * @param isRefresh 是否刷新
     */
    public void getContractList(boolean isRefresh, String mallOrderId) {
        // Example: a refresh requests page 1 and, on success, leaves page at 2. The next
        // non-refresh call then requests page 2 and leaves page at 3.
        if (isRefresh) {
            page = 1;
        }
        // Pages hold 30 records. The mall order id goes to the model as passed, with no null check
        // here.
        mModel.getContractList(mallOrderId, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<ContractListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ContractListEntity, Object> response) {
                        // The page advances only when the code is "200". When the whole request
                        // fails, onNext is never called and the page stays the same.
                        if ("200".equals(response.getCode())) {
                            // page was read when the request was built, so this increment points
                            // it at the following page for the next call.
                            page++;
                            // isRefresh is passed through so the view can tell a first page from a
                            // further one.
                            mRootView.loadContractList(isRefresh, response.getData().getRecords());
                        } else {
                            // page is left unchanged here, so the next non-refresh call asks for
                            // the same page again.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取合同列表2
     *
     * @param isRefresh 是否刷新
     */
    public void getContractList2(boolean isRefresh) {
        // Same paging rules as getContractList, but the model call takes no mall order id.
        if (isRefresh) {
            page = 1;
        }
        // The two subscribeOn calls split the work. The one nearest the source puts the network
        // call on the IO scheduler. The later one makes doOnSubscribe, and so showLoading, run on
        // the main thread. observeOn puts onNext and the terminal doFinally on the main thread
        // too.
        mModel.getContractList2(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<ContractListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ContractListEntity, Object> response) {
                        // The page advances only when the code is "200", as in getContractList.
                        if ("200".equals(response.getCode())) {
                            page++;
                            mRootView.loadContractList(isRefresh, response.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the sign page URL for the contract with the given id. The page counter is neither
     * read nor changed here.
     */
    public void getContractSignPageUrl(String id) {
        mModel.getContractSignPageUrl(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> response) {
                        if ("200".equals(response.getCode())) {
                            // On "200" the URL string carried in the data goes to the view as
                            // returned.
                            mRootView.loadContractSignPageUrl(response.getData());
                        } else {
                            // Unlike the list methods, this shows the message as a snackbar on the
                            // activity's decor view, not as a dialog.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), response.getMsg());
                        }
                    }

                    // After the retries run out the error goes to the handler-based error
                    // reporting. doFinally still hides the loading indicator.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so the destroyed presenter no
        // longer holds the Application or AppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
