/*
 * Loads an income ranking list for a given type and hands it to the view. getIncomeRankList
 * subscribes to the model's request off the main thread and shows and hides the view's loading
 * state around it. When the response code is "200" it delivers the list; for any other code it
 * shows the response message as a toast. Errors raised by the stream go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The three injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.RankingListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RankingListPresenter extends BasePresenter<RankingListContract.Model, RankingListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RankingListPresenter(RankingListContract.Model model, RankingListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * retryWhen sits upstream of doOnSubscribe, so a failed request is re-subscribed up to 3
     * times, 2 seconds apart, without calling showLoading again. The second subscribeOn only moves
     * the doOnSubscribe step onto the main thread; the first one, nearest the source, decides
     * where the request runs. doFinally hides loading on success, error or disposal, and the
     * lifecycle binding disposes the stream when the view ends.
     */
    public void getIncomeRankList(String type) {
        mModel.getIncomeRankList(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<IncomeRankListEntity>, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<List<IncomeRankListEntity>, Object> incomeRankListEntities) {
                        // Comparing from the literal means a null code does not throw; it simply
                        // takes the toast branch.
                        if ("200".equals(incomeRankListEntities.getCode())) {
                            mRootView.loadIncomeRankListSuccess(true, incomeRankListEntities.getData());
                        } else {
                            ToastUtil.showToast(incomeRankListEntities.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base class teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
