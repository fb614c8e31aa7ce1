/*
 * Loads a ranking list for a fragment and hands it to the view. getRankList runs the model call on
 * an io thread and shows and hides loading on the main thread. It binds the stream to the view's
 * lifecycle, and on a "200" code passes the data with the refresh flag and type to loadRankList;
 * other codes show the server message in a dialog. A page counter is kept between calls.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.RankListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class RankListPresenter extends BasePresenter<RankListContract.Model, RankListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Starts at 0, is set to 1 on a refresh, and grows by one with each response that arrives.
     */
    private int page;

    @Inject
    public RankListPresenter(RankListContract.Model model, RankListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh and type are passed back to the view with the data so it can tell a reload from a
     * further load and which list was fetched. Example: a refresh sets page to 1 and its response
     * makes it 2; a later non-refresh call's response makes it 3.
     */
    public void getRankList(final boolean isRefresh, String type) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getRankList(type, null, null)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Fragment 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<List<RankListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<RankListEntity>, Object> rankListEntity) {
                        // Incremented before the code check, so a non-"200" response also advances
                        // the page.
                        page = page + 1;
                        String code = rankListEntity.getCode();
                        if ("200".equals(code)) {
                            //请求成功
                            mRootView.loadRankList(isRefresh, type, rankListEntity.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), rankListEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so the destroyed presenter
     * keeps none of them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
