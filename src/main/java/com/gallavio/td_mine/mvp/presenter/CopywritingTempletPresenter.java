/*
 * Presenter for a copywriting template list. getCopywritingTempletList asks the model for the list
 * and runs the request on the io scheduler, with retry, loading and lifecycle handling. It passes
 * the list to the view when the code is "200" and otherwise shows the server message in a dialog.
 * Injected fields arrive after construction, and onDestroy drops the handler, app manager and
 * application.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CopywritingTempletPresenter extends BasePresenter<CopywritingTempletContract.Model, CopywritingTempletContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;


    @Inject
    public CopywritingTempletPresenter(CopywritingTempletContract.Model model, CopywritingTempletContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取文案模板列表
     */
    public void getCopywritingTempletList() {
        // retryWhen sits above doOnSubscribe, so retries re-run only the request. showLoading
        // fires once per call, and hideLoading fires once when the stream ends or the view's
        // lifecycle disposes it.
        mModel.getCopywritingTempletList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<CopywritingTempletListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List< CopywritingTempletListEntity>, Object> tdResult) {
                        // A null or non-"200" code takes the else branch, so
                        // loadCopywritingTempletList only receives data from a successful
                        // response.
                        if ("200".equals(tdResult.getCode())) {
                            mRootView.loadCopywritingTempletList(tdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), tdResult.getMsg());
                        }
                    }
                });

    }

    /**
     * Runs the base teardown first, then releases the injected references held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
