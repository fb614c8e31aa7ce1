/*
 * Drives a report screen with three independent requests. getDetail fetches one report by id, and
 * getReportTypeList fetches the report categories for a type. submitReport posts a new report
 * built from its arguments plus the current user's id. Each request runs off the main thread with
 * the view's loading indicator wrapped around it. A "200" code passes the data to the view; any
 * other code sends the message and the view's activity to
 * YpUtils.checkValidationErrorsBean2Dialog.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.ReportContract;
import com.gallavio.td_task.mvp.model.entity.ReportTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Serves as the request body for submitReport. The same map is reused across calls rather than
     * created for each submission, which is why each call clears it first.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取举报详情
     *
     * @param bid 举报id
     */
    public void getDetail(String bid) {
        // The first subscribeOn runs the request on the io scheduler. retryWhen re-subscribes
        // after an error up to 3 times with 2-second gaps and never re-triggers showLoading, which
        // sits downstream of it. The second subscribeOn puts that showLoading call on the main
        // thread. doFinally hides loading on completion, error or disposal. The other two methods
        // build the same chain.
        mModel.getReportDetail(bid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ReportDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ReportDetailEntity, Object> reportDetailEntityObjectTdResult) {
                        // A null code compares unequal here, so it takes the dialog branch instead
                        // of throwing.
                        if ("200".equals(reportDetailEntityObjectTdResult.getCode())) {
                            mRootView.loadReportDetail(reportDetailEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), reportDetailEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取举报类别列表
     *
     * @param type 获取类别类型
     */
    public void getReportTypeList(int type) {
        mModel.getReportTypeList(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReportTypeEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ReportTypeEntity>, Object> repListRestResult) {
                        // Only the exact string "200" counts as success; a code of "0" or "201",
                        // for example, takes the dialog branch.
                        if ("200".equals(repListRestResult.getCode())) {
                            mRootView.loadReportTypeList(repListRestResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), repListRestResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交举报
     *
     * @param defendantUserId 被举报人id
     * @param taskId          被举报任务id
     * @param typeColumnId    举报类型id
     * @param reason          举报原因
     * @param image           举报图片
     */
    public void submitReport(String defendantUserId, String taskId, String typeColumnId, String reason, String image) {
        // Clearing first keeps keys from a previous submission out of this one. All six keys are
        // then set again, so after this block the map holds informantUserId, defendantUserId,
        // taskId, typeColumnId, reason and image.
        requestParams.clear();
        // The reporter's id is read from MyBaseApplication.getUserId_2() at the moment of
        // submission, not taken from the arguments.
        requestParams.put("informantUserId", MyBaseApplication.getUserId_2());
        requestParams.put("defendantUserId", defendantUserId);
        requestParams.put("taskId", taskId);
        requestParams.put("typeColumnId", typeColumnId);
        requestParams.put("reason", reason);
        requestParams.put("image", image);
        // The map object itself is passed to the model, so it carries this call's values until the
        // next submitReport clears it.
        mModel.submitReport(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        // A successful submission returns no data the view needs, so
                        // submitReportSuccess is called without arguments.
                        if ("200".equals(objectObjectTdResult.getCode())) {
                            mRootView.submitReportSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectObjectTdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Releases four of the injected references after the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
