/*
 * Loads pages of a group's commission records and hands them to the view. getGroupCommissiondList
 * asks the model for one page in a date range for a user, runs the request on an IO thread with
 * retries, shows loading and delivers the result on the main thread, and stops with the view's
 * lifecycle. The page field carries state between calls: a refresh resets it to 1, and each "200"
 * response moves it one page on.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;
import com.gallavio.td_mine.mvp.model.entity.GroupCommissionListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GroupCommissionPresenter extends BasePresenter<GroupCommissionContract.Model, GroupCommissionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    BaseQuickAdapter mAdapter;

    //分页参数
    private int page;

    @Inject
    public GroupCommissionPresenter(GroupCommissionContract.Model model, GroupCommissionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh restarts at page 1; otherwise the call continues from the page after the last
     * success. Before any refresh, page still holds its default 0, so a first call with isRefresh
     * false requests page 0.
     */
    public void getGroupCommissiondList(boolean isRefresh,String beginDate,String endDate, String userId) {
        if (isRefresh) {
            page = 1;
        }
        // Example: a refresh requests page 1 with 30 records per page; on "200", page becomes 2,
        // so the next load-more asks for records 31 to 60. RetryWithDelay(3, 2) retries a failing
        // request up to 3 times. The second subscribeOn makes showLoading run on the main thread.
        mModel.getGroupCommissiondList(beginDate,endDate,userId,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GroupCommissionListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GroupCommissionListEntity,Object> entity) {
                        // The page advances only when the code is "200", so a failed code keeps
                        // the same page.
                        if ("200".equals(entity.getCode())) {
                            page++;
                            // isRefresh is passed through so the view can choose between replacing
                            // and appending the records, along with the total count and total
                            // commission.
                            mRootView.loadGroupCommissiondList(isRefresh, entity.getData().getPage().getRecords()
                                    , entity.getData().getTotalSize(), entity.getData().getTotalCommission());
                        }else {
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter and injected references after the base teardown; the page counter is
        // left as it is.
        mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
