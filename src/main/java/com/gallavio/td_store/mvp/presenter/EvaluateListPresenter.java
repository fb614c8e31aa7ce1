/*
 * 评价列表页 logic: loads a paged list of reviews filtered by a label, loads the label categories, and
 * adds or removes a like for the current user. Every request runs on an IO thread with up to three
 * retries two seconds apart. Loading is shown at subscription and hidden when the stream ends,
 * results arrive on the main thread, and the chain is tied to the view's lifecycle. Only the code
 * string "200" counts as success. The page field is the state shared between calls of
 * getEvaluateList: a first call resets it, and each successful response advances it so a later
 * non-first call fetches the following page. addLike and deleteLike both clear and refill the
 * shared requestParams map.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateTypeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 评价列表页
 *
 * ================================================
 */
@FragmentScope
public class EvaluateListPresenter extends BasePresenter<EvaluateListContract.Model, EvaluateListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * Number of the next page to request, sent as a string. It starts at Java's default 0, so a
     * non-first call made before any first call requests page "0".
     */
    private int page;

    @Inject
    public EvaluateListPresenter(EvaluateListContract.Model model, EvaluateListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取评论列表
     */
    public void getEvaluateList(boolean isFirst, String id, String labelId) {
        // Example: a first call sets page to 1 and requests "1". On success page becomes 2, so the
        // next call with isFirst false requests "2", then "3", and so on.
        if (isFirst) {
            page = 1;
        }
        // Requests 30 records per page; labelId is turned into a string, so a null labelId is sent
        // as "null".
        mModel.getEvaluateList(id, "" + labelId, "" + page, "30").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EvaluateListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<EvaluateListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page advances on every "200" response, even when data is null or
                            // the record list is empty. A failed or non-200 response leaves page
                            // unchanged, so the same page is asked for again next time.
                            page++;
                            EvaluateListEntity data = result.getData();
                            if (data != null) {
                                List<EvaluateListEntity> records = data.getRecords();
                                // isFirst is forwarded with the records, so the view knows whether
                                // this batch answers a reset request or a further page. Records
                                // may be null if the server omits them.
                                mRootView.loadEvaluateList(isFirst, records);
                            }
                        } else {
                            // A non-200 reply shows the server message and does not call
                            // loadError; the page stays where it was.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),
                                    result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the default handling: after the retries fail, the view's
                        // loadError runs and RxErrorHandler is not called.
                        mRootView.loadError();
                    }
                });
    }

    /**
     * 获取评论类别列表
     */
    public void getEvaluateTypeList(String id) {
        // Uses the same threading, retry and loading pattern as getEvaluateList, but touches no
        // paging state.
        mModel.getEvaluateTypeList(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EvaluateTypeListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<EvaluateTypeListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            EvaluateTypeListEntity data = result.getData();
                            if (data != null) {
                                data.getLabelBeanList();
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),
                                    result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in getEvaluateList, a final failure goes to loadError instead of the
                        // error handler.
                        mRootView.loadError();
                    }
                });
    }

    /**
     * 点赞
     */
    public void addLike(String id) {
        // Cleared first so the request carries only id and userId. userId is read from
        // MyBaseApplication.getUserId_2 at call time.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.addLike(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // Success produces no view callback; only a non-200 reply is shown, as a
                        // snackbar. There is no onError override, so a final failure goes through
                        // ErrorHandleSubscriber's default handling to RxErrorHandler.
                        if (!"200".equals(result.getCode())) {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),
                                    result.getMsg());
                        }
                    }
                });

    }

    /**
     * 取消点赞
     */
    public void deleteLike(String id) {
        // Same request shape as addLike, including the clear that removes keys left by an earlier
        // call.
        requestParams.clear();
        requestParams.put("id", id);
        requestParams.put("userId", MyBaseApplication.getUserId_2());
        mModel.deleteLike(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // A failed unlike is reported with a toast instead of the snackbar addLike
                        // uses; success again triggers nothing in the view.
                        if (!"200".equals(result.getCode())) {
                            ToastUtil.showToast(result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the error handler, app manager and application references are
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
