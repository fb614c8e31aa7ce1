/*
 * Runs the task-claim screen's requests: a paged list of claims, one task's detail, cancelling a
 * claim, forced-purchase information and a goods lowest price, each fetched through the contract
 * model and passed to the contract view. Every request follows the same chain: run on an io
 * thread, retry up to three times with a pause between tries, show loading on subscribe, deliver
 * on the main thread, hide loading when the stream ends, and stop with the view's lifecycle. Apart
 * from getCompulsory, a reply with code "200" goes to the view and any other code shows its
 * message in a dialog. The page counter and the injected request map are shared across calls, and
 * a successful cancelApply triggers getTaskDetail.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.ApplyListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ApplyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 任务申领
 */
@ActivityScope
public class ApplyListPresenter extends BasePresenter<ApplyListContract.Model, ApplyListContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below, which reports stream errors through it;
     * onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Shared request body map; cancelApply clears and refills it before sending, so it only ever
     * holds the latest request's keys.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Model and view arrive through the constructor, while the four fields above are set
     * afterwards by the members injector, so they are still null inside this constructor.
     */
    @Inject
    public ApplyListPresenter(ApplyListContract.Model model, ApplyListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page to request. A refresh resets it to 1, and each page that arrives advances it by
     * one when its code is "200".
     */
    private int page;

    /**
     * Requests page number page for taskId, 30 records per page, and passes isRefresh on to the
     * view with the records. Example: a refresh asks for page 1, a "200" reply moves page to 2,
     * and the next non-refresh call asks for page 2. The field starts at 0, so a first call with
     * isRefresh false asks for page 0.
     */
    public void getApplyList(boolean isRefresh, String taskId) {
        if (isRefresh) page = 1;

        // The first subscribeOn puts the network call on io; the second, placed below
        // doOnSubscribe, makes showLoading run on the main thread.
        mModel.getApplyList(taskId, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ApplyListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ApplyListEntity, Object> result) {
                        // The page advances only when the code is "200", so a failed page is
                        // asked for again on the next load.
                        if ("200".equals(result.getCode())) {
                            page++;
                            mRootView.loadApplyList(isRefresh, result.getData().getRecords());
                        } else {
                            // The page number stays put, and the server message is shown as a
                            // dialog over the view's activity.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches one task's detail for the view. cancelApply also calls it after a successful cancel,
     * so a detail load follows the cancel's own loading cycle.
     */
    public void getTaskDetail(String taskId) {
        mModel.getTaskDetail(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadTaskDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 我不做了
     */
    public void cancelApply(String id) {
        // Clearing first drops keys left by any earlier request, so the body carries only taskId.
        requestParams.clear();
        requestParams.put("taskId", id);
        mModel.cancelApply(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Reloads the same task's detail so the view receives the state after
                            // the cancel.
                            getTaskDetail(id);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询强制购买的信息
     */
    public void getCompulsory(int type) {

        // The reply code is not checked here: the data goes to the view whatever the code,
        // together with the caller's type unchanged.
        mModel.getCompulsory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CompulsoryBuyEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CompulsoryBuyEntity, Object> result) {
                        mRootView.loadCompulsorySuccess(type, result.getData());
                    }
                });
    }

    /**
     * 商品的最低价
     */
    public void getLowestPrice(int type) {
        // Maps the caller's type to the goods type sent: 1 becomes "1", 3 becomes "2", 7 becomes
        // "3", and any other type keeps the initial value. Example: type 3 requests goodsType "2",
        // and the reply reaches the view tagged with 3.
        String goodsType = "";
        if (type == 1) {
            goodsType = "1";
        } else if (type == 3) {
            goodsType = "2";
        } else if (type == 7) {
            goodsType = "3";
        }
        mModel.getLowestPrice(goodsType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GoodsLowestPriceEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GoodsLowestPriceEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The view receives the caller's type, not the mapped goodsType.
                            mRootView.loadLowestPriceSuccess(result.getData(), type);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * After the base teardown, drops the handler, manager and application references;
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
