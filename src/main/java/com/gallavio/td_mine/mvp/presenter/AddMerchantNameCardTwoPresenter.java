/*
 * Sends a merchant card to the model, either to create it or to edit it, and reports the result to
 * the view. Both public methods build the same RxJava chain. The request runs on the IO scheduler
 * and is retried up to 3 times with a 2-second delay. A loading indicator is shown on subscribe
 * and hidden in doFinally, and the subscription is tied to the view's lifecycle. A code of "200"
 * calls submitMerchantCardSuccess; any other code passes the server message to YpUtils for a
 * dialog. Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddMerchantNameCardTwoPresenter extends BasePresenter<AddMerchantNameCardTwoContract.Model, AddMerchantNameCardTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    /**
     * The model and the view come in through the constructor and are handed to BasePresenter,
     * which exposes them as mModel and mRootView.
     */
    @Inject
    public AddMerchantNameCardTwoPresenter(AddMerchantNameCardTwoContract.Model model, AddMerchantNameCardTwoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交商家卡片信息
     * @param merchantCardBean
     */
    public void submitMerchantCard(SubmitMerchantCardBean merchantCardBean) {
        // The model call returns the observable; nothing is sent until subscribe at the end of the
        // chain.
        mModel.submitMerchantCard(merchantCardBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SubmitCardEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SubmitCardEntity, Object> result) {
                        // Comparing from the literal means a null code falls through to the error
                        // dialog instead of throwing.
                        if ("200".equals(result.getCode())){
                            mRootView.submitMerchantCardSuccess();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    /**
     * 编辑商家卡片信息
     * @param merchantCardBean
     */
    public void editMerchantCard(SubmitMerchantCardBean merchantCardBean) {
        // Same chain as submitMerchantCard but through editMerchantCard; on success it calls the
        // same view callback, so the view gets the same signal for create and edit.
        mModel.editMerchantCard(merchantCardBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SubmitCardEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SubmitCardEntity, Object> result) {
                        // Any code other than exactly "200", such as "201", counts as failure
                        // here.
                        if ("200".equals(result.getCode())){
                            mRootView.submitMerchantCardSuccess();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after BasePresenter's own teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
