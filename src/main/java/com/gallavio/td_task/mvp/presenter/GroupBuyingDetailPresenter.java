/*
 * Drives the group-buying task detail screen. Each public method sends one request through the
 * model and reports the outcome to the view. All of them share one pipeline: request on the io
 * scheduler, up to three retries two seconds apart, delivery on the main thread and binding to the
 * view's lifecycle. Most treat the code "200" as success and otherwise show the message in a
 * dialog. Two counters hold the next page of the image list and of the nearby task list.
 * Form-style calls clear and refill one injected map as their request body.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;
import com.jess.arms.di.scope.ActivityScope;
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
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the group-buying task detail: detail, images, nearby tasks, material, region, cards, collect and look.
 */
@ActivityScope
public class GroupBuyingDetailPresenter extends BasePresenter<GroupBuyingDetailContract.Model, GroupBuyingDetailContract.View> {
    /**
     * The three injected fields are set after the constructor and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * One shared map: buyMaterial, updateGeekRealRegion, collect, addLook and
     * addMaterialDownloadTotal each clear it and put their own keys before handing it to the
     * model, so a map built by one of them holds only that call's keys.
     */
    @Inject
    Map<String, String> requestParams;

    /**
     * Next page of the paged lists; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Kept apart from page so that paging the images does not move the nearby task page. A refresh
     * resets it and each success raises it.
     */
    private int imgPage = 1;

    /**
     * The model and view go to BasePresenter as mModel and mRootView; the injected fields are
     * still null at this point.
     */
    @Inject
    public GroupBuyingDetailPresenter(GroupBuyingDetailContract.Model model, GroupBuyingDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 任务详情
     */
    public void getTaskDetail(String id) {
        // Shows loading on subscribe and hides it in doFinally on success, error or disposal. A
        // "200" answer goes to loadTaskDetail and any other code to a dialog. Transport failures
        // that outlast the retries go to mErrorHandler.
        mModel.getTaskDetail(id)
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
                            mRootView.loadTaskDetail(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 浏览图片: page 1 on a refresh, 9 a page
     */
    public void getBrowseImgList(boolean pullToRefresh, String taskId) {
        // Example: a refresh sets imgPage to 1 and asks for page 1 of 9. On success the view gets
        // page 1 and imgPage becomes 2, so a later call with false asks for page 2.
        if (pullToRefresh) {
            imgPage = 1;
        }
        // The empty doOnSubscribe and doFinally mean this load shows no loading indicator.
        mModel.getBrowseImgList(taskId, imgPage, 9)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailImgEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailImgEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The view gets imgPage before the increment, that is, the number of
                            // the page just loaded, together with total, for example to judge
                            // whether more pages remain. The 200 branch reads getData() without a
                            // null check.
                            mRootView.loadBrowseImgList(pullToRefresh, result.getData().getRecords(), imgPage, result.getData().getTotal());
                            // Raised only on success, so after a failure or a non-200 answer the
                            // next call asks for the same page again.
                            imgPage++;
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 附近任务: page 1 on a refresh, 10 a page
     */
    public void getNearbyTaskList(boolean pullToRefresh, String taskId) {
        // Example: a refresh sets page to 1 and asks for 10 tasks. A success moves page to 2 for
        // the next load-more call.
        if (pullToRefresh) {
            page = 1;
        }
        // The empty hooks mean this list loads without a loading indicator.
        mModel.getNearbyTaskList(taskId, page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Unlike the image list, the counter rises before the view call, and
                            // the view is not given a page number.
                            page++;
                            mRootView.loadNearbyTaskList(pullToRefresh, result.getData().getRecords());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 刷新文案
     */
    public void refreshTaskText(String id) {
        // The new text goes to refreshTaskTextSuccess on "200"; any other code shows the message
        // in a dialog.
        mModel.refreshTaskText(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<WritingContentCombineEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<WritingContentCombineEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.refreshTaskTextSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 购买素材
     */
    public void buyMaterial(String taskId, String materialId) {
        // Clearing first keeps keys left by an earlier call on the shared map out of this body.
        requestParams.clear();
        requestParams.put("taskId", taskId);
        requestParams.put("materialId", materialId);
        // A success carries no data; the view is only told the purchase went through.
        mModel.buyMaterial(requestParams)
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
                            mRootView.loadBuyMaterial();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 牛客地区校验: the answer goes to the view whatever its code
     */
    public void getCheckGeekRegion(String taskId, int type, MaterialListEntity material) {
        // No code check here: the whole TdResult, non-200 answers included, goes to the view with
        // the caller's type and material so the view can pick what to do next. Only transport
        // failures reach mErrorHandler.
        mModel.getCheckGeekRegion(taskId)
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
                        // type and material are not sent; they only ride along back to the view.
                        mRootView.loadCheckGeekRegionSuccess(result, type, material);
                    }
                });
    }

    /**
     * 达人名片列表
     */
    public void getApplyExpertCardList(String type, String id) {
        // The method takes (type, id) but calls the model with (id, type), so callers must pass
        // type first.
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
     * 商品的最低价
     */
    public void getLowestPrice(int type) {
        // The int is sent as text, and the original int goes back to the view with the answer. For
        // example, type 2 sends "2" and a success calls loadLowestPriceSuccess(data, 2).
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
     * 达人星级
     */
    public void checkStarLevel() {
        // Takes no argument. The CheckStarLevelEntity handed on holds pass as a boxed Boolean that
        // may be null.
        mModel.checkStarLevel()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<CheckStarLevelEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CheckStarLevelEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.checkStarLevelSuccess(result.getData());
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
        // The body holds only realRegion; on success the view is told with no data.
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
                            mRootView.loadUpdateGeekRealRegionSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserBasic() {
        // On "200" the UserBasicEntity goes to getUserBasicSuccess; any other code shows the
        // message in a dialog.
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
                            mRootView.getUserBasicSuccess(result.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏 / 取消收藏
     */
    public void collect(String id, boolean collect) {
        requestParams.clear();
        requestParams.put("taskId", id);
        // String.valueOf sends "true" or "false".
        requestParams.put("collect", String.valueOf(collect));
        mModel.collect(requestParams)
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
                            // Echoes the requested boolean, so the view sets its state from what
                            // was asked rather than from any value in the answer.
                            mRootView.collectSuccess(collect);
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 增加浏览量
     */
    public void addLook(String id) {
        // Runs without a loading indicator and tells the view nothing, whatever the code;
        // transport errors still go to mErrorHandler.
        requestParams.clear();
        requestParams.put("taskId", id);
        mModel.addLook(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                        }
                    }
                });
    }

    /**
     * 素材下载量
     */
    public void addMaterialDownloadTotal(String materialId) {
        // Sends only materialId in the shared map.
        requestParams.clear();
        requestParams.put("materialId", materialId);
        // Shows loading, but a non-200 answer gets no dialog; only a success calls back.
        mModel.addMaterialDownloadTotal(requestParams)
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
                            mRootView.addMaterialDownloadTotalSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this, mErrorHandler is null, so no new request should be started on this
        // presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
