/*
 * Drives a task-square view: it loads the nearby task list page by page using the stored location
 * and selection, and it loads category lists. Every request uses the same RxJava chain as the
 * task-list presenter, with loading shown on subscribe and hidden in doFinally. When a list reply
 * has code 40009 or 40008, it shows a progress dialog and then a verification popup. If the check
 * passes, it stores the ticket and random string in SharedPreferences and repeats the request with
 * the same arguments. The progress dialog is created once and kept in a field for later rounds.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.VerificationCodePopup;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VerificationCodeEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TaskSquarePresenter extends BasePresenter<TaskSquareContract.Model, TaskSquareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * One page counter for the square list. As in TaskListPresenter, it rises only after a reply
     * whose code is "200", not after captcha replies.
     */
    private int page;
    /**
     * Created on first use and reused; dismissed when the popup is about to appear or when the
     * popup reports a code other than "200".
     */
    private ProgresDialog progresDialog2;//验证码加载进度框

    @Inject
    public TaskSquarePresenter(TaskSquareContract.Model model, TaskSquareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取任务广场列表
     */
    public void getNearbySellerList(final boolean isRefresh, final String classifyId, final String distance, final String signInType, final String sortType) {
        // Coordinates come from SharedPreferences; TextUtils.isEmpty is true for null as well as
        // for empty text, so a missing value is sent as an empty string, never null.
        String CURRENT_LATITUDE = DataHelper.getStringSF(mRootView.getActivityF(), "current_latitude");
        String CURRENT_LONGITUDE = DataHelper.getStringSF(mRootView.getActivityF(), "current_longitude");
        if (TextUtils.isEmpty(CURRENT_LATITUDE)) {
            CURRENT_LATITUDE = "";
        }
        if (TextUtils.isEmpty(CURRENT_LONGITUDE)) {
            CURRENT_LONGITUDE = "";
        }
        // select_id is passed on as read, without the empty-string fallback used for the
        // coordinates.
        final String selectId = DataHelper.getStringSF(mRootView.getActivityF(), "select_id");
        if (isRefresh) {
            page = 1;
        }
        // Page size is fixed at 30; page is the field, reset to 1 on refresh and otherwise left
        // where the last "200" reply put it.
        mModel.getNearbySellerList(CURRENT_LATITUDE, CURRENT_LONGITUDE, selectId, classifyId, distance, signInType, sortType, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    // Runs on the main thread because of observeOn, with three outcomes: "200"
                    // fills the list, 40009 or 40008 start verification, and any other code shows
                    // the message.
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        // The page advances only when the code is "200", so the retry after the
                        // captcha sends the page that was blocked.
                        if ("200".equals(result.getCode())) {
                            page++;
                            // Unlike TaskListPresenter, this hands the view the whole
                            // TaskListEntity through loadTaskList2, not just its records.
                            mRootView.loadTaskList2(isRefresh, result.getData());
                        } else if ("40009".equals(result.getCode()) || "40008".equals(result.getCode())) {
                            // For these two codes the list stays as it is and page is not raised;
                            // the progress dialog covers the time until the popup calls showPopup.
                            mRootView.getActivityF().runOnUiThread(new Runnable() {//切换到主线程
                                @Override
                                public void run() {
                                    if (progresDialog2 == null) {
                                        progresDialog2 = new ProgresDialog(mRootView.getActivityF());
                                    }
                                    progresDialog2.show();
                                }
                            });
                            // A new popup is built for every such reply; it is not shown here,
                            // only from the showPopup callback below.
                            VerificationCodePopup popup = new VerificationCodePopup(mRootView.getActivityF(), "https://h5.app.example/captcha");
                            popup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
                                @Override
                                public void onClickCallBack(String result) {
                                    // The popup is closed on the UI thread before the result is
                                    // parsed, whatever the outcome.
                                    mRootView.getActivityF().runOnUiThread(new Runnable() {//切换到主线程
                                        @Override
                                        public void run() {
                                            popup.dismiss();
                                        }
                                    });
                                    // result is JSON text from the popup, mapped by Gson to
                                    // VerificationCodeEntity; the branches below run only when
                                    // that yields a bean.
                                    VerificationCodeEntity bean = new Gson().fromJson(result, VerificationCodeEntity.class);
                                    if (bean != null) {
                                        if ("200".equals(bean.getTandianCode())) {
                                            // Ticket and random string are stored under these two
                                            // keys before the rerun, which repeats the call with
                                            // the caller's original filters and refresh flag.
                                            DataHelper.setStringSF(mRootView.getActivityF(), "captcha_ticket", bean.getTicket());
                                            DataHelper.setStringSF(mRootView.getActivityF(), "captcha_rand_str", bean.getRandstr());
                                            getNearbySellerList(isRefresh, classifyId, distance, signInType, sortType);
                                        } else if ("40009".equals(bean.getTandianCode())) {
                                            // Code 40009 from the popup also shows its message as
                                            // a toast; every other non-"200" code only closes the
                                            // progress dialog.
                                            ToastUtil.showToast(bean.getMsg());
                                            if (progresDialog2 != null) {
                                                progresDialog2.dismiss();
                                            }
                                        } else {
                                            if (progresDialog2 != null) {
                                                progresDialog2.dismiss();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void showPopup() {
                                    // Waits 1000 ms on the main looper, then replaces the progress
                                    // dialog with the popup window.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (progresDialog2 != null) {
                                                progresDialog2.dismiss();
                                            }
                                            popup.showPopupWindow();
                                        }
                                    }, 1000);
                                }
                            });
                        } else {
                            // Any other code shows the reply's message as a dialog, and page stays
                            // where it was.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取所有大分类
     */
    public void getReclassifyList() {
        // Requests the top-level categories with the fixed argument "0"; a reply with any other
        // code only shows a toast, not the dialog used by the list loader.
        mModel.getReclassifyList("0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReclassifyListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadSortSuccess(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取所有分类
     */
    public void getAllSort() {
        // Takes no arguments and passes the reply's list to loadAllSortSuccess; it uses the same
        // chain and the same toast for any other code.
        mModel.getAllSort()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示上拉刷新的進度條
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏上拉刷新的進度條
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ReclassifyListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadAllSortSuccess(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base presenter's own teardown, drops the references to the injected handler,
        // app manager and application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
