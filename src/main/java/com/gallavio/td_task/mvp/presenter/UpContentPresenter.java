/*
 * Drives the content-upload screen. It reads already submitted content, submits or edits content,
 * lists expert cards, checks for invalid applications, cancels a reward, and lists benefit
 * configurations. It also reads comment counts, card star level, a region check, a member goods
 * id, two kinds of benefit details and a lowest price, and updates a real region. Each method
 * sends one model request through the same chain: IO thread, retries, main-thread delivery,
 * lifecycle binding and the injected error handler. Most methods then call one view callback on a
 * "200" code and show the server message as a dialog otherwise. upContent, editUpContent and
 * getCheckGeekRegion instead hand the whole result to the view. Write calls share one injected map
 * that they clear and refill.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import com.gallavio.td_task.mvp.contract.UpContentContract;
import com.gallavio.td_task.mvp.model.entity.CheckCardDetailStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.UpContentEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CheckExistsInvalidApplyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the content upload: submitted content, submit / edit, cards, benefits, comment counts and region.
 */
@ActivityScope
public class UpContentPresenter extends BasePresenter<UpContentContract.Model, UpContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Shared request body: upContent, editUpContent, cancelApplyRedPacket and updateGeekRealRegion
     * each clear and refill this same map.
     */
    @Inject
    Map<String, String> requestParams;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public UpContentPresenter(UpContentContract.Model model, UpContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 已提交的内容
     */
    public void getUpContent(int type, String id, String businessCardDetailId) {
        // Chain used by every method below. The model call subscribes on IO, and RetryWithDelay(3,
        // 2) resubscribes up to three times, two seconds apart, after an error. The second
        // subscribeOn runs showLoading on the main thread. Results come back on the main thread,
        // and doFinally hides the indicator after success, error or disposal. The stream is
        // disposed with the view's lifecycle, and errors left after the retries go to
        // mErrorHandler.
        mModel.getUpContent(type, id, businessCardDetailId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<UpContentEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<UpContentEntity, Object> result) {
                        // A null or non-"200" code takes the dialog branch, so the view callback
                        // sees only successful data.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadUpContentSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交内容: the answer goes to the view whatever its code
     */
    public void upContent(int taskType, String taskId, String cardId, String playNum, String screenshot, String link, String titokGroupLevel, String benefitLevel, String checkOverSubmit, String commentScreenshot, String submitType) {
        // Cleared first so keys from an earlier request, such as applyId from editUpContent, are
        // not sent along with this submission.
        requestParams.clear();
        requestParams.put("taskId", taskId);
        requestParams.put("cardId", cardId);
        requestParams.put("playNum", playNum);
        requestParams.put("screenshot", screenshot);
        requestParams.put("link", link);
        requestParams.put("titokGroupLevel", titokGroupLevel);
        requestParams.put("benefitLevel", benefitLevel);
        requestParams.put("checkOverSubmit", checkOverSubmit);
        requestParams.put("commentScreenshot", commentScreenshot);
        // All ten values are stored as given; taskType is not in the map but is passed to the
        // model as a separate argument.
        requestParams.put("submitType", submitType);
        mModel.upContent(taskType, requestParams)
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
                        // No code check here: a failure answer also reaches upContentSuccess, so
                        // the view has to read the code and message itself, and no dialog is shown
                        // by this presenter.
                        mRootView.upContentSuccess(result);
                    }
                });
    }

    /**
     * 修改内容: the answer goes to the view whatever its code
     */
    public void editUpContent(String applyId, String screenshot, String link, String commentScreenshot) {
        // The body is reduced to these four keys; the submission keys from upContent are removed
        // by the clear.
        requestParams.clear();
        requestParams.put("applyId", applyId);
        requestParams.put("screenshot", screenshot);
        requestParams.put("link", link);
        requestParams.put("commentScreenshot", commentScreenshot);
        mModel.editUpContent(requestParams)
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
                        // Uses the same view callback as upContent, so the view handles a submit
                        // and an edit answer through one method and must check the code itself.
                        mRootView.upContentSuccess(result);
                    }
                });
    }

    /**
     * 达人名片列表
     */
    public void getApplyExpertCardList(String type, String id) {
        // The model gets id first and then type, the reverse of this method's own parameter order.
        mModel.getApplyExpertCardList(id, type)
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

    /**
     * 达人名片列表（联盟任务）
     */
    public void getApplyExpertCardList2(String type, String id) {
        // Unlike getApplyExpertCardList, the arguments go to the model in the order received, type
        // then id; both methods end in the same view callback.
        mModel.getApplyExpertCardList2(type, id)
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

    /**
     * 无效报名
     */
    public void checkExistsInvalidApply() {
        // Takes no input; the view gets the check result only on a "200" code.
        mModel.checkExistsInvalidApply()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CheckExistsInvalidApplyEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CheckExistsInvalidApplyEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCheckExistsInvalidApplySuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消奖励
     */
    public void cancelApplyRedPacket(int taskType, String applyId) {
        requestParams.clear();
        requestParams.put("applyId", applyId);
        // taskType goes to the model beside the map, whose only key is applyId after the clear.
        mModel.cancelApplyRedPacket(taskType, requestParams)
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
                            // The callback carries no data; the response body is not read.
                            mRootView.cancelApplyRedPacketSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 红包配置: filterType is handed back to the view
     */
    public void getBenefitConfigList(String sellerBenefitId, String titokGroupLevel, int filterType, int taskType) {
        // filterType is not sent to the model. It is kept in the closure and returned with the
        // list, so the view can tell which filter this answer is for.
        mModel.getBenefitConfigList(sellerBenefitId, titokGroupLevel, taskType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<RedPacketListEntity>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<RedPacketListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadBenefitConfigListSuccess(result.getData(), filterType);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 评论数
     */
    public void getCommentCount(String cardId) {
        // Both count requests finish in loadCommentCountSuccess, so the view receives the total
        // and the bad count through one callback with no marker of which request answered.
        mModel.getCommentCount(cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Integer, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Integer, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCommentCountSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 差评数
     */
    public void getBadCommentCount(String cardId) {
        // Same flow as getCommentCount, using the model's bad-count request instead.
        mModel.getBadCommentCount(cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Integer, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Integer, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCommentCountSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 名片星级
     */
    public void checkCardDetailStarLevel(String cardId) {
        // Delivers the card's star-level entity on "200"; anything else shows the server message.
        mModel.checkCardDetailStarLevel(cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CheckCardDetailStarLevelEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CheckCardDetailStarLevelEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadCheckCardDetailStarLevelSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 牛客地区校验: the answer goes to the view whatever its code
     */
    public void getCheckGeekRegion(String id, int type) {
        // Only id is sent. The type stays local and is returned with the whole result, whatever
        // its code, so the view decides on both success and failure.
        mModel.getCheckGeekRegion(id)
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
                        mRootView.loadCheckGeekRegionSuccess(result, type);
                    }
                });
    }

    /**
     * 达人会员商品
     */
    public void getGeekPayCardGoodsId() {
        // Loads the goods entity for the expert membership card and passes it on unchanged on
        // "200".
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
                            mRootView.loadGeekPayCardGoodsIdSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 联盟任务权益
     */
    public void getSellerManagementBenefitDetail(String id) {
        // Only the nested benefit details are passed on; the rest of the seller-management entity
        // is dropped.
        mModel.getSellerManagementBenefitDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SellerManagementDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SellerManagementDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadBenefitDetailsSuccess(result.getData().getBenefitDetails());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 原价任务权益
     */
    public void getTaskDetailBenefitDetail(String id) {
        // Feeds the same view callback as getSellerManagementBenefitDetail, but takes the benefit
        // details from a task-detail entity, so the view does not know which source answered.
        mModel.getTaskDetailBenefitDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.loadBenefitDetailsSuccess(result.getData().getBenefitDetails());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 商品的最低价
     */
    public void getLowestPrice(int type) {
        // The int type is sent as its decimal string and handed back with the price so the view
        // can match the answer to its request.
        mModel.getLowestPrice(String.valueOf(type))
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
                            mRootView.loadLowestPriceSuccess(result.getData(), type);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新牛客真实地区
     */
    public void updateGeekRealRegion(String realRegion) {
        // The map holds only realRegion for this request, since everything else is removed by the
        // clear.
        requestParams.clear();
        requestParams.put("realRegion", realRegion);
        mModel.updateGeekRealRegion(requestParams)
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
                            // The callback has no arguments; the view learns only that the update
                            // succeeded.
                            mRootView.loadUpdateGeekRealRegionSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, these injected references are released; mImageLoader and
        // requestParams are left as they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
