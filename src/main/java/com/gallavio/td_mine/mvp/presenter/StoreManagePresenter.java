/*
 * Drives a store-management screen: it loads the store's current info, submits new or edited store
 * data, fetches the group grade list, and looks up an average price for one list position, handing
 * each result to the view. Every request runs the same RxJava chain: the model call on an IO
 * thread, up to three delayed retries, a loading indicator shown on subscribe and hidden when the
 * stream ends, delivery on the main thread, and disposal tied to the view's lifecycle. A response
 * counts as success only when its code string is "200"; any other code goes to the view as an
 * error or a validation dialog, while thrown errors go to the injected error handler.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitStoreManageBean;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class StoreManagePresenter extends BasePresenter<StoreManageContract.Model, StoreManageContract.View> {
    /**
     * Set by field injection after construction and passed to every ErrorHandleSubscriber below,
     * so it must be in place before any request method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public StoreManagePresenter(StoreManageContract.Model model, StoreManageContract.View rootView) {
        super(model, rootView);
    }

    public void getStoreManageInfo() {
        // Order matters here: the first subscribeOn puts the model's work on the IO thread, while
        // the later subscribeOn(mainThread) only decides where the subscription passes through
        // doOnSubscribe, so showLoading runs on the main thread. RetryWithDelay(3, 2) resubscribes
        // a failed source up to 3 times, 2 seconds apart, before the error reaches the subscriber,
        // and doFinally hides the loading view on success, error or disposal alike.
        mModel.getStoreManageInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<StoreManageInfoEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<StoreManageInfoEntity, Object> response) {
                        // Comparing from the literal side means a null code counts as failure
                        // instead of throwing; the failure callback gets no message at all.
                        if ("200".equals(response.getCode())) {
                            mRootView.loadStoreManageInfoSuccess(response.getData());
                        } else {
                            mRootView.loadStoreManageInfoError();

                        }
                    }
                });
    }
    /**
     * 提交店铺信息
     */
    public void submitStoreManage(SubmitStoreManageBean submitStoreManageBean) {
        // Same chain as getStoreManageInfo; on success the view gets no data callback, only the
        // toast and the finish below.
        mModel.submitStoreManage(submitStoreManageBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> response) {
                        if ("200".equals(response.getCode())) {
                            ToastUtil.showToast("提交成功");
                            // Closes the hosting activity right after the success toast, which
                            // ends this presenter's screen.
                            mRootView.getActivityF().finish();
                        } else {
                            // On a non-200 code the server message goes to YpUtils to be shown as
                            // a dialog, and the activity stays open.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }
    /**
     * 提交店铺信息修改
     */
    public void editStoreManage(SubmitStoreManageBean submitStoreManageBean) {
        // Identical to submitStoreManage except that it calls the model's edit method; both show
        // the same toast, dialog or finish.
        mModel.editStoreManage(submitStoreManageBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> response) {
                        if ("200".equals(response.getCode())) {
                            ToastUtil.showToast("提交成功");
                            mRootView.getActivityF().finish();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }

    public void getGroupGradeList() {
        mModel.getGroupGradeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GroupGradeListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<GroupGradeListEntity>, Object> response) {
                        if ("200".equals(response.getCode())) {
                            // Unlike getStoreManageInfo, a failure here shows the server message
                            // in a dialog rather than calling a view error method.
                            mRootView.loadGroupGradeListSuccess(response.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());

                        }
                    }
                });
    }
    /**
     * 查询平均价格
     */
    public void getAvgPrice(String fansNum, String platformType, String taskMode, String titokGroupLevel,int position) {
        // position is never sent to the model; the subscriber captures it and hands it back with
        // the price so the view can tell which position the result belongs to. Example: calls for
        // positions 0 and 3 may finish in either order, and each result still carries its own
        // index.
        mModel.getAvgPrice(fansNum, platformType, taskMode, titokGroupLevel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<PriceTagEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<PriceTagEntity, Object> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.loadPriceTagSuccess(response.getData(),position);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup; every request method reads
        // mErrorHandler, so none should run once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
