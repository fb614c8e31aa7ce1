/*
 * Drives the screen for adding or editing a merchant name card. It loads the service category
 * list, loads an existing card's details, and submits new or edited cards through the contract
 * model. All four request methods use the same Rx chain: request on the io scheduler, up to three
 * retries two seconds apart, a loading indicator shown on subscribe and hidden in doFinally,
 * results delivered on the main thread, and the subscription bound to the view's lifecycle. A
 * result code of "200" goes to the view or raises a success event. Any other code shows the server
 * message in a dialog through YpUtils.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AddMerchantNameCardPresenter extends BasePresenter<AddMerchantNameCardContract.Model, AddMerchantNameCardContract.View> {
    /**
     * These fields are set by the MembersInjector after the constructor has run, so they are still
     * null inside the constructor. Of the five, only mErrorHandler is read by this class's request
     * methods.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Map<String, String> requestParams;

    /**
     * mModel and mRootView, used below, are inherited rather than declared here; BasePresenter
     * receives them through this super call.
     */
    @Inject
    public AddMerchantNameCardPresenter(AddMerchantNameCardContract.Model model, AddMerchantNameCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取名片服务分类列表
     */
    public void getClassifyList() {
        // Fixed arguments 1 and 30 are sent on every call. The io subscribeOn sits nearest the
        // source, so it picks the thread for the request. The later mainThread subscribeOn decides
        // where doOnSubscribe runs, which puts showLoading on the UI thread.
        mModel.getClassifyList(1, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // retryWhen sits upstream of this operator, so a retry resubscribes only the
                    // request part of the chain. The loader is therefore shown once per call, not
                    // once per attempt.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after an error once retries are exhausted, or
                    // on disposal by the lifecycle binding, so the loader is hidden in each of
                    // these cases.
                    mRootView.hideLoading();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ClassifyEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ClassifyEntity, Object> listEntityTdResult) {
                        // Calling equals on the literal means a null code does not throw. A null
                        // code and any code other than "200" both take the else branch.
                        if (("200").equals(listEntityTdResult.getCode())) {
                            // Only the records of the returned ClassifyEntity are passed to the
                            // view.
                            mRootView.loadClassifyList(listEntityTdResult.getData().getRecords());
                        } else {
                            // Server-side failures arrive as ordinary onNext values and are shown
                            // through their message. Transport errors instead reach
                            // ErrorHandleSubscriber's onError, which uses mErrorHandler.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listEntityTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户的名片详情
     *
     * @param basicId
     */
    public void getMerchantNameCardDetail(String basicId) {
        // basicId is passed to the model unchanged. The rest of the chain matches getClassifyList,
        // so the same threading, retry and loading rules apply.
        mModel.getMerchantNameCardDetail(basicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<NameCardListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<NameCardListEntity, Object> listEntityTdResult) {
                        if (("200").equals(listEntityTdResult.getCode())) {
                            // The whole NameCardListEntity from the response goes to the view.
                            mRootView.loadMerchantCardDetailSuccess(listEntityTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listEntityTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交名片
     */
    public void submitMerchantCard(SubmitMerchantCardBean bean) {
        // Follows the same retry, threading and loading rules as the read methods. On success it
        // notifies other parts of the app rather than calling back into this view.
        mModel.submitMerchantCard(bean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SubmitCardEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SubmitCardEntity, Object> listEntityTdResult) {
                        if (("200").equals(listEntityTdResult.getCode())) {
                            // On success it calls Utils.sA2ApplyResult with the current activity
                            // and 1. It then posts an empty Message under the tag
                            // "submit_merchant_name_card_success", which reaches EventBus
                            // subscribers registered for that tag.
                            Utils.sA2ApplyResult(mRootView.getActivityF(), 1);
                            EventBus.getDefault().post(Message.obtain(), "submit_merchant_name_card_success");

                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listEntityTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改名片
     */
    public void editMerchantCard(SubmitMerchantCardBean bean) {
        // Differs from submitMerchantCard only in the model call. Both post the same EventBus tag,
        // so a listener cannot tell from the event whether a card was created or edited.
        mModel.editMerchantCard(bean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SubmitCardEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SubmitCardEntity, Object> listEntityTdResult) {
                        if (("200").equals(listEntityTdResult.getCode())) {
                            Utils.sA2ApplyResult(mRootView.getActivityF(), 1);
                            EventBus.getDefault().post(Message.obtain(), "submit_merchant_name_card_success");

                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), listEntityTdResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first; then the error handler, app manager, image loader and
        // application references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
