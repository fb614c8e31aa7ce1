/*
 * Fetches the participation records for a pair of ids and shows them on a list screen.
 * getPartakeRecordList runs one model request and delivers a successful list to the view in a
 * single call with the flag true. Any other code becomes a message dialog. Unlike the open-day
 * list, no page number is sent, so each call loads the whole list again. onDestroy clears the
 * injected handler and references, so requests belong before it.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.model.entity.PartakeRecordListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PartakeRecordListPresenter extends BasePresenter<PartakeRecordListContract.Model, PartakeRecordListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    private int page;

    @Inject
    public PartakeRecordListPresenter(PartakeRecordListContract.Model model, PartakeRecordListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的参赛记录
     *
     * @param sellerBenefitId
     * @param businessCardDetailId
     */
    public void getPartakeRecordList(String sellerBenefitId, String businessCardDetailId) {
        // Both ids go to the model unchanged; a failed request is retried 3 times, 2 seconds apart,
        // and loading is shown on the main thread.
        mModel.getPartakeRecordList(sellerBenefitId, businessCardDetailId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<PartakeRecordListEntity>, Object>>(mErrorHandler) {
                    // onNext arrives on the main thread because of the observeOn above, so the
                    // view can be touched directly here.
                    @Override
                    public void onNext(TdResult<List<PartakeRecordListEntity>, Object> listTdResult) {
                        page++;
                        // With "200" on the left of the comparison, a null code takes the dialog
                        // path instead of throwing.
                        if ("200".equals(listTdResult.getCode())) {
                            // The first argument is always true, the same value OpenDayPresenter
                            // passes when it restarts from page 1, and the data list goes to the
                            // view as received.
                            mRootView.loadPartakeRecordList(true, listTdResult.getData());
                        } else {
                            // Shows the server's message in a dialog on the view's activity, and
                            // loadPartakeRecordList is not called for this reply.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released with the screen, and the request chain hands mErrorHandler
        // to its subscriber, so getPartakeRecordList has to run before this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
