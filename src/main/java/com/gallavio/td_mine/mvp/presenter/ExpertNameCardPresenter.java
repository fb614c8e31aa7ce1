/*
 * Drives the expert name-card screen: each public method asks the model for one request, runs it
 * on the IO scheduler and hands the answer to the view on the main thread. Every method except
 * getGeekPayCardMallOrderMaterial shows the loading indicator while the request runs. All of them
 * retry failures and drop the subscription when the view's lifecycle ends. Apart from apply, a
 * response whose code is the string "200" goes to a view callback, and any other code shows the
 * server message in a dialog; stream errors go to the injected RxErrorHandler. apply, cancelApply
 * and unBind share the injected requestParams map and clear and refill it on each call.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import android.os.Message;
import org.simple.eventbus.EventBus;
import me.jessyan.armscomponent.commonsdk.entity.mine.ApplySuccessEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ValidityListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;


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

/**
 * 我的名片 (expert): the card lists of each mode, applying with a card, cancelling and unbinding.
 */
@ActivityScope
public class ExpertNameCardPresenter extends BasePresenter<ExpertNameCardContract.Model, ExpertNameCardContract.View> {
    /**
     * Receives the stream errors of every ErrorHandleSubscriber below. onDestroy nulls it, so it
     * must not be used after teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * One map is shared by apply, cancelApply and unBind, and each of them clears it before
     * filling it.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public ExpertNameCardPresenter(ExpertNameCardContract.Model model, ExpertNameCardContract.View rootView) {
        super(model, rootView);
    }

    public void getExpertCardList() {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the UI thread.
        // RetryWithDelay(3, 2) resubscribes up to 3 more times, 2 seconds apart: a request that
        // keeps failing is tried 4 times and waits about 6 seconds before its error reaches
        // mErrorHandler. Because retryWhen sits above doOnSubscribe, retries do not call
        // showLoading again.
        mModel.getExpertCardList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NameCardListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NameCardListEntity>, Object> result) {
                        // Putting the literal first means a null code falls into the dialog branch
                        // instead of throwing.
                        if ("200".equals(result.getCode())) {
                            // The list goes to the view as the server returned it, including when
                            // it is null or empty.
                            mRootView.loadExpertCardList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * All platforms: an empty platform type.
     */
    public void getExpertCardList2() {
        // Same handling as getExpertCardList. Both fill the view through loadExpertCardList, so
        // the view cannot tell which of them answered.
        mModel.getExpertCardList2("")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NameCardListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NameCardListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadExpertCardList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getApplyExpertCardList(String type, String taskId) {
        // Fetches the cards allowed for a given type and task. The answer replaces the list
        // through the same loadExpertCardList as the two plain lists.
        mModel.getApplyExpertCardList(type, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NameCardListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NameCardListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadExpertCardList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getApplyExpertCardList2(String type, String sellerManagementId) {
        // Same chain as getApplyExpertCardList, but the second key is a seller management id
        // instead of a task id.
        mModel.getApplyExpertCardList2(type, sellerManagementId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<NameCardListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<NameCardListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadExpertCardList(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getGeekApplyFansLevel(int cardId, String taskId) {
        // The int card id goes to the model as its decimal text; for example, 15 becomes "15".
        mModel.getGeekApplyFansLevel(cardId + "", taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GeekApplyFansLevelEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<GeekApplyFansLevelEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadGeekApplyFansLevelSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Every answer goes to the view, which tells the codes apart.
     */
    public void apply(String taskGeekFansId, int cardId, String taskId, String offerPrice, String arrivalTime) {
        // clear() must come first, because the map still holds whatever the last of the three
        // writing methods put in it. Without it, a detailId from cancelApply or an id from unBind
        // would be sent with the apply request.
        requestParams.clear();
        requestParams.put("taskGeekFansId", taskGeekFansId);
        // The card id is stored as text because the map holds only strings: 7 becomes "7".
        requestParams.put("cardId", cardId + "");
        requestParams.put("taskId", taskId);
        requestParams.put("offerPrice", offerPrice);
        requestParams.put("arrivalTime", arrivalTime);
        mModel.apply(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ApplySuccessEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<ApplySuccessEntity, Object> result) {
                        // The full result, including its code and message, is passed on, and no
                        // dialog is shown here for non-200 codes.
                        mRootView.applySuccess(result);
                    }
                });
    }

    public void cancelApply(String taskId, String detailId) {
        // After this clear, only the keys taskId and detailId are in the map.
        requestParams.clear();
        requestParams.put("taskId", taskId);
        requestParams.put("detailId", detailId);
        mModel.cancelApply(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Success does not call the view. Instead it posts an empty Message
                            // under the tag refresh_task_detail, and only subscribers registered
                            // for that tag react. The Message carries no data, so the tag alone is
                            // the signal.
                            EventBus.getDefault().post(Message.obtain(), "refresh_task_detail");
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void unBind(String id) {
        requestParams.clear();
        // The card to unbind is sent under the key id and nothing else.
        requestParams.put("id", id);
        mModel.unBind(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.unBindSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getUserBasic() {
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UserBasicEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The user data in the result is dropped, so the view only learns that
                            // the call succeeded.
                            mRootView.loadUserBasicSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getLowestPrice(int fireType) {
        // fireType is sent as its decimal text; for example, 2 becomes "2".
        mModel.getLowestPrice(fireType + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GoodsLowestPriceEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GoodsLowestPriceEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // fireType is captured from the call and returned with the price. This
                            // lets the view match each answer to its request when prices for
                            // several fire types are asked for.
                            mRootView.loadLowestPriceSuccess(result.getData(), fireType);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getGeekPayCardMallOrderMaterial() {
        // Unlike the other methods, this chain has no doOnSubscribe or doFinally, so it neither
        // shows nor hides a loading indicator.
        mModel.getGeekPayCardMallOrderMaterial()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ValidityListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<ValidityListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadGeekPayCardMallOrderMaterialSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    public void getGeekPayCardGoodsId(String cardId, String cardName) {
        // The model call takes no arguments. cardId and cardName are only captured and handed to
        // the view with the goods, so the view can tie the goods to the chosen card.
        mModel.getGeekPayCardGoodsId()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GoodsListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GoodsListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadGeekPayCardGoodsIdSuccess(result.getData(), cardId, cardName);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first. Then three injected references are dropped so the
        // presenter stops holding the application, app manager and error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
