/*
 * Backs a fragment's alert list: loadBellList derives a terminal type from identity strings read
 * through DataHelper, then requests pages of 30 entries, getArticleDetail fetches one entry, and
 * addLook reports an entry as seen. Each request runs on an io thread with up to three retries,
 * switches to the main thread for the view's loading indicator and results, and is bound to the
 * view's lifecycle. The page counter and the injected request map are shared state across calls.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.BellChildContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ClassName:BellChildPresenter
 * Package:com.gallavio.td_task.mvp.presenter
 */
@FragmentScope
public class BellChildPresenter extends BasePresenter<BellChildContract.Model, BellChildContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below for stream errors; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Shared request body map that addLook clears and refills before each call.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Fields above are injected after this constructor returns, so they are null in here.
     */
    @Inject
    public BellChildPresenter(BellChildContract.Model model, BellChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page to load; a refresh resets it to 1 and only a "200" reply advances it.
     */
    private int page;

    /**
     * 加载预警列表
     */
    public void loadBellList(boolean isRefresh, int navigatorId) {
        if (isRefresh) page = 1;
        String taskIdentity = DataHelper.getStringSF(mRootView.getActivityF(), "identity_type");
        String saveIdentity = DataHelper.getStringSF(mRootView.getActivityF(), "save_identity_type");
        // An empty or absent stored token marks the user as a tourist, since TextUtils.isEmpty
        // treats null and "" alike.
        boolean tourist = TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"));
        // terminal type derived from the current identity, falling back to the saved identity
        int terminalType = 4;
        // Tourists are classed by the saved identity only: "1" or "3" gives 2, "7" keeps 4, and
        // anything else, null included, gives 0.
        if (tourist) {
            if ("1".equals(saveIdentity) || "3".equals(saveIdentity)) {
                terminalType = 2;
            } else if (!"7".equals(saveIdentity)) {
                terminalType = 0;
            }
        } else {
            // For logged-in users, identity "1", "2" or "4" gives 1, "3" gives 2, "7" keeps 4, "0"
            // falls back to the saved identity with the tourist rules, and any other value, null
            // included, gives 0. Example: identity "0" with saved identity "3" yields 2.
            if ("1".equals(taskIdentity) || "2".equals(taskIdentity) || "4".equals(taskIdentity)) {
                terminalType = 1;
            } else if ("3".equals(taskIdentity)) {
                terminalType = 2;
            } else if ("0".equals(taskIdentity)) {
                if ("1".equals(saveIdentity) || "3".equals(saveIdentity)) {
                    terminalType = 2;
                } else if (!"7".equals(saveIdentity)) {
                    terminalType = 0;
                }
            } else if (!"7".equals(taskIdentity)) {
                terminalType = 0;
            }
        }

        // Sends navigatorId, the derived terminal type and the current page at 30 per page; the
        // second subscribeOn makes showLoading run on the main thread.
        mModel.getBellList(navigatorId, terminalType, page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BellListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BellListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The page advances only when the code is "200", so a failed page is
                            // asked for again on the next load.
                            page++;
                            // A "200" reply with null data still advances the page but sends
                            // nothing to the view.
                            if (result.getData() != null) {
                                mRootView.loadBellList(isRefresh, result.getData().getRecords());
                            }
                        } else {
                            // On any other code the page stays put and the server message appears
                            // in a dialog.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 新的消息
     */
    public void getArticleDetail(String articleId) {
        // Hands the whole result, code and message included, to the view; no code check happens
        // here.
        mModel.getArticleDetail(articleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BellListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BellListEntity, Object> result) {
                        mRootView.loadArticleDetail(result);
                    }
                });
    }

    /**
     * 消息已看
     */
    public void addLook(String articleId) {
        // Clearing drops keys left by earlier requests, so the body carries only articleId.
        requestParams.clear();
        requestParams.put("articleId", articleId);
        // Starts no loading indicator because its subscribe hook is empty, yet doFinally still
        // calls hideLoading when the request ends.
        mModel.addLookBell(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        "200".equals(result.getCode());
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
