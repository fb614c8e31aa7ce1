/*
 * Drives the square screen by fetching the user's basic info, a paged square list, a notice list
 * and summary stats, by binding or unbinding an entry, and by fetching a contract signing URL
 * through the model. Each request follows the same chain: it runs on an io thread, retries on
 * error, shows or hides the view's loading indicator on the main thread, and stops with the view's
 * lifecycle. A "200" code hands the data to a view callback. Other codes are shown as a toast,
 * dialog or snackbar, or are dropped. The page counter and the request map are state shared across
 * calls.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.model.entity.IdcSquareEntity;
import com.gallavio.td_task.mvp.model.entity.IdcSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IdcSquarePresenter extends BasePresenter<IdcSquareContract.Model, IdcSquareContract.View> {
    /**
     * Receives stream errors that reach an ErrorHandleSubscriber, except in
     * getContractSignPageUrl, whose onError is overridden.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Request-body map reused by both bindIdc and unBindIdc; each call clears it before putting
     * its single key.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page to request for the square list; starts at 0 until a pull-to-refresh sets it to 1,
     * and advances once per "200" response received.
     */
    private int page;

    @Inject
    public IdcSquarePresenter(IdcSquareContract.Model model, IdcSquareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the user's basic profile and stores its member identity in shared preferences under
     * "member_identity"; apart from the loading indicator, the view gets nothing.
     */
    public void getUserBasic() {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the model's call and
        // the loading indicator is shown once per request, not once per attempt; the later
        // subscribeOn(mainThread) is what puts that doOnSubscribe callback on the main thread.
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();                                            //显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> resultBean) {
                        // The null check means a "200" with no body leaves the stored identity
                        // unchanged; any other code is dropped silently.
                        if ("200".equals(resultBean.getCode()) && resultBean.getData() != null) {
                            DataHelper.setStringSF(mRootView.getActivityF(), "member_identity", resultBean.getData().getMemberIdentity());
                        }
                    }
                });
    }

    /**
     * Loads one page of 30 square records filtered by realName and ordered by sortType;
     * pullToRefresh restarts from page 1 and is passed to the view together with the records.
     */
    public void getIdcSquare(boolean pullToRefresh, String realName, String sortType) {
        if (pullToRefresh)
            page = 1;
        // This chain shows no loading indicator when it starts, while doFinally still calls
        // hideLoading.
        mModel.getIdcSquare(realName, sortType, page, 30)
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<IdcSquareEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<IdcSquareEntity, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            // Incremented only when the code is "200", so a non-200 response keeps
                            // the page; after a refresh the next load-more asks for page 2.
                            page++;
                            // The counter has already advanced by the time the view receives these
                            // records.
                            mRootView.loadIdcSquare(pullToRefresh, resultBean.getData().getRecords());
                        } else {
                            // A non-200 message goes to a dialog helper bound to the activity
                            // rather than to a toast.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the whole notice list in one request, with no paging, and hands it to the view as
     * received.
     */
    public void getIdcNoticeList() {
        mModel.getIdcNoticeList()
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();                                            //显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NoticeListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NoticeListEntity>, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            mRootView.loadIdcNoticeList(resultBean.getData());
                        } else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the square statistics with no loading indicator: the doOnSubscribe and doFinally
     * steps are empty, so the indicator is neither shown nor hidden.
     */
    public void getIdcSquareStats() {
        mModel.getIdcSquareStats()
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<IdcSquareStatsEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<IdcSquareStatsEntity, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            mRootView.loadIdcSquareStatsSuccess(resultBean.getData());
                        } else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Binds the entry with the given id by sending it as "operatorCardDetailId"; on success only
     * bindIdcSuccess is called, and no response data is passed on.
     */
    public void bindIdc(String id) {
        // Clearing first keeps keys from an earlier call out of this request body.
        requestParams.clear();
        requestParams.put("operatorCardDetailId", id);
        mModel.bindIdc(requestParams)
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();                                            //显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            mRootView.bindIdcSuccess();
                        } else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors bindIdc with the same key and the same map; it differs only in the model call and
     * the view callback.
     */
    public void unBindIdc(String id) {
        requestParams.clear();
        requestParams.put("operatorCardDetailId", id);
        mModel.unBindIdc(requestParams)
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();                                            //显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            mRootView.unBindIdcSuccess();
                        } else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the signing page URL for a contract and gives the URL string to the view; a non-200
     * message is shown as a snackbar on the activity's decor view.
     */
    public void getContractSignPageUrl(String contractId) {
        mModel.getContractSignPageUrl(contractId)
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();                                            //显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<String, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<String, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            mRootView.loadContractSignPageUrl(resultBean.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), resultBean.getMsg());
                        }
                    }

                    // The empty body replaces the subscriber's default error path, so an error
                    // that outlasts the retries ends the request with no message; doFinally still
                    // hides the loading indicator.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * After the base teardown, drops the injected handler, app manager and application references;
     * requestParams and page keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
