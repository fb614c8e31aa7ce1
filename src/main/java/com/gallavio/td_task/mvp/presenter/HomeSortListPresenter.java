/*
 * Loads the paged task list and chain-brand info for the sorted, filtered list screen and hands
 * the results to the view. getNearbySellerList reads the saved select_id preference and requests
 * 30 records of the current page. On code "200" it advances page and passes the records to the
 * view. On "40009" or "40008" it shows a progress dialog, then a slider-verification popup; after
 * a passing check it saves the ticket and randstr values and calls itself again with the same
 * arguments. The page field and progresDialog2 are shared state across these requests and their
 * callbacks.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.VerificationCodePopup;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VerificationCodeEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ChainBrandInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 任务列表,(有关筛选项关联的联动)
 */
@ActivityScope
public class HomeSortListPresenter extends BasePresenter<HomeSortListContract.Model, HomeSortListContract.View> {
    /**
     * These fields are set by field injection after the constructor returns, so they are still
     * null inside the constructor body.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    public HomeSortListPresenter(HomeSortListContract.Model model, HomeSortListContract.View rootView) {
        super(model, rootView);

    }

    /**
     * Page counter for the task list; reset to 1 on refresh and advanced after a response whose
     * code is "200".
     */
    private int page;
    //需要验证码时,在滑块弹窗显示前展示的进度框
    private ProgresDialog progresDialog2;

    /**
     * 获取任务列表
     *
     * @param isRefresh 是否从第一页重新加载
     */
    public void getNearbySellerList(boolean isRefresh, String storeName, String chainBrandId, String sortType) {
        //读取保存的选中类型id用于查询
        String select_id = DataHelper.getStringSF(mRootView.getActivityF(), "select_id");
        // Without a refresh, page keeps its last value; an int field starts at 0, so a first call
        // with isRefresh false requests page 0.
        if (isRefresh) page = 1;

        // The request is subscribed on an io thread and retried up to 3 times. The later
        // subscribeOn(mainThread) makes doOnSubscribe show the loading view on the main thread,
        // and observeOn(mainThread) delivers onNext there too. doFinally hides the loading view on
        // completion, on error, or on disposal.
        mModel.getNearbySellerList(storeName, chainBrandId, null, null, select_id, sortType, page, 30).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试，第一个参数为重试几次，第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> taskListEntityObjectTdResult) {
                        // The page advances only when the code is "200", so after a failed or
                        // captcha response the next non-refresh call asks for the same page.
                        if ("200".equals(taskListEntityObjectTdResult.getCode())) {
                            page++;
                            // The same isRefresh flag the caller passed is forwarded unchanged
                            // along with the page's records.
                            mRootView.loadTaskList(isRefresh, taskListEntityObjectTdResult.getData().getRecords());
                        } else {
                            // Either of these two codes starts the verification flow instead of
                            // showing an error.
                            if ("40009".equals(taskListEntityObjectTdResult.getCode()) || "40008".equals(taskListEntityObjectTdResult.getCode())) {
                                // onNext already runs on the main thread because of observeOn, so
                                // runOnUiThread runs this block immediately.
                                mRootView.getActivityF().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dialog is created once, bound to the activity
                                        // current at that moment, and reused in later verification
                                        // rounds.
                                        if (progresDialog2 == null)
                                            progresDialog2 = new ProgresDialog(mRootView.getActivityF());
                                        progresDialog2.show();
                                    }
                                });

                                //弹出滑块验证码,验证通过后重新请求
                                VerificationCodePopup popup = new VerificationCodePopup(mRootView.getActivityF(), "https://h5.example/captcha");
                                // The popup drives two callbacks: showPopup when it is ready to be
                                // shown, and onClickCallBack with the JSON result of the check.
                                popup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {

                                    @Override
                                    public void onClickCallBack(String info) {
                                        //回调可能在子线程,切到主线程关闭弹窗
                                        mRootView.getActivityF().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                popup.dismiss();
                                            }
                                        });

                                        // Gson returns null for a null or empty string, and the
                                        // null check below then skips all handling.
                                        VerificationCodeEntity verificationCodeEntity = new Gson().fromJson(info, VerificationCodeEntity.class);
                                        if (verificationCodeEntity!=null){
                                            // On success the retry reuses the original arguments,
                                            // so a retried refresh again resets page to 1 before
                                            // requesting.
                                            if ("200".equals(verificationCodeEntity.getTandianCode())) {
                                                //保存验证结果
                                                DataHelper.setStringSF(mRootView.getActivityF(), "captcha_ticket", verificationCodeEntity.getTicket());
                                                DataHelper.setStringSF(mRootView.getActivityF(), "captcha_rand_str", verificationCodeEntity.getRandstr());
                                                //重新获取数据
                                                getNearbySellerList(isRefresh, storeName, chainBrandId, sortType);
                                            }else if ("40009".equals(verificationCodeEntity.getTandianCode())){
                                                // For a "40009" check result the message is shown
                                                // before the dialog closes; any other code closes it
                                                // silently. The popup itself was already dismissed
                                                // above whatever the code.
                                                ToastUtil.showToast(verificationCodeEntity.getMsg());
                                                if (progresDialog2 != null) progresDialog2.dismiss();
                                            }else{
                                                if (progresDialog2 != null) progresDialog2.dismiss();
                                            }

                                        }

                                    }

                                    @Override
                                    public void showPopup() {

                                        // Posting to the main looper runs this on the main thread
                                        // whichever thread calls showPopup, and it keeps the
                                        // progress dialog visible for 1000 ms before the popup
                                        // replaces it.
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (progresDialog2 != null) progresDialog2.dismiss();
                                                popup.showPopupWindow();
                                            }
                                        }, 1000);

                                    }
                                });

                            } else {
                                // Any other non-"200" code shows the server message in a dialog
                                // and leaves page unchanged.
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), taskListEntityObjectTdResult.getMsg());
                            }

                        }
                    }
                });
    }

    //获取连锁品牌信息
    public void getChainBrandInfo(String chainBrandId) {
        // Uses the same threading, retry, loading and lifecycle chain as the task-list request,
        // without paging or verification handling.
        mModel.getChainBrandInfo(chainBrandId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试，第一个参数为重试几次，第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<TdResult<ChainBrandInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ChainBrandInfoEntity, Object> taskListEntityObjectTdResult) {
                        // Only a "200" code reaches the view; any other code shows the message in
                        // a dialog.
                        if ("200".equals(taskListEntityObjectTdResult.getCode())) {
                            mRootView.loadChainBrandInfo(taskListEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), taskListEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the three injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
