/*
 * Presenter that loads a single case by id and passes it to the view. getCaseDetail runs the model
 * call on an io thread and retries on failure. It shows and hides the loading indicator on the
 * main thread and ties the subscription to the view's lifecycle. A "200" response then goes to
 * loadCaseDetail; any other code puts the server message in a dialog. Dagger fills the three
 * injected fields after construction, and onDestroy clears them.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CaseDetailWebPresenter extends BasePresenter<CaseDetailWebContract.Model, CaseDetailWebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    private int page;

    @Inject
    public CaseDetailWebPresenter(CaseDetailWebContract.Model model, CaseDetailWebContract.View rootView) {
        super(model, rootView);
    }

    public void getCaseDetail(String id) {
        mModel.getCaseDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<CaseListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CaseListEntity, Object> data) {
                        page++;
                        // Putting the literal first means a null code goes to the dialog branch
                        // instead of throwing.
                        if("200".equals(data.getCode())){
                            mRootView.loadCaseDetail(data.getData());
                        }else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first; after that the injected references are dropped so the
        // destroyed presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
