/*
 * Drives the screen that creates or edits an expert name card. Each public method makes one model
 * request, shows a loading state while it runs, and hands the response to the view. Every request
 * uses the same RxJava chain: work on the io scheduler, limited retries, loading shown on
 * subscribe and hidden in doFinally, results delivered on the main thread, and the subscription
 * cut off with the view's lifecycle. A response counts as success only when its code string is
 * "200"; on any other code, four of the methods show the server message in a dialog. Injected
 * fields are filled after construction and cleared in onDestroy.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lljjcoder.bean.RegionsBean;
import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.entity.SubmitExpertCardBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 添加达人名片
 */
@ActivityScope
public class AddExpertNameCardPresenter extends BasePresenter<AddExpertNameCardContract.Model, AddExpertNameCardContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber below, so an onError from any request goes to this
     * handler and never reaches the onNext code.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public AddExpertNameCardPresenter(AddExpertNameCardContract.Model model, AddExpertNameCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取平台类目下拉列表
     */
    public void getClassifyList() {
        // Order in this chain matters. The first subscribeOn(io) decides where the model request
        // runs. retryWhen resubscribes only the part above it, so RetryWithDelay(3, 2) can retry a
        // failed request (3 is the retry count, 2 the delay in seconds) without showing the
        // loading view again. compose binds the whole chain to the view's lifecycle.
        mModel.getClassifyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the subscribeOn(mainThread) that
                    // follows it decides where doOnSubscribe runs, so the view call happens on the
                    // UI thread.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on completion, on error and on disposal, so the loading
                    // state is cleared even when the request fails or the view goes away
                    // mid-request.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<ClassifyEntity>, Object>>(mErrorHandler) {
                    // Only onNext is handled here; a thrown error never reaches it and is left to
                    // mErrorHandler.
                    @Override
                    public void onNext(TdResult<List<ClassifyEntity>, Object> classifyListTdResult) {
                        // The constant comes first in the comparison, so a null code falls to the
                        // else branch instead of throwing.
                        if ("200".equals(classifyListTdResult.getCode())) {
                            mRootView.loadClassifyList(classifyListTdResult.getData());
                        } else {
                            // On a non-200 code the server msg is shown in a dialog on the current
                            // activity, and the view's list callback is not called.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), classifyListTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 达人主动提交
     */
    public void submitExpertCard(int detailId,
                                 int ageRange,
                                 int businessScope,
                                 String fansNum,
                                 int gender,
                                 String likesNum,
                                 int platformType,
                                 String homePage,
                                 String mobile,
                                 String thridNickName,
                                 String thridUserId,
                                 String wechat,
                                 String wecharQrCode,
                                 String avatarUrl,
                                 String categoryId,
                                 List<RegionsBean> regions,
                                 String expectPriceMin,
                                 String expectPriceMax,
                                 String authType,
                                 String describ,
                                 String titokGroupLevel,
                                 String titokGroupLink,
                                 String titokGroupStatus,
                                 String realRegion,
                                 Integer realVisit,
                                 Integer virtualVisit) {
        // A new bean is filled on every call from the view's raw values, and the two count fields
        // are converted from strings here.
        SubmitExpertCardBean submitExpertCardBean = new SubmitExpertCardBean();
        submitExpertCardBean.setDetailId(detailId);
        submitExpertCardBean.setAgeRange(ageRange);
        submitExpertCardBean.setBusinessScope(businessScope);
        submitExpertCardBean.setGender(gender);
        // Both parses share one try block. With fansNum "1200" and likesNum "", fans is set and
        // likes is not; with fansNum null, neither is set. In each case the exception is dropped
        // and the request is still sent with the other fields.
        try {
            submitExpertCardBean.setFansNum(Integer.parseInt(fansNum));
            submitExpertCardBean.setLikesNum(Integer.parseInt(likesNum));
        } catch (Exception ignored) {
        }
        submitExpertCardBean.setPlatformType(platformType);
        submitExpertCardBean.setHomePage(homePage);
        submitExpertCardBean.setMobile(mobile);
        submitExpertCardBean.setThridNickName(thridNickName);
        submitExpertCardBean.setThridUserId(thridUserId);
        submitExpertCardBean.setWechat(wechat);
        submitExpertCardBean.setWecharQrCode(wecharQrCode);
        submitExpertCardBean.setAvatarUrl(avatarUrl);
        submitExpertCardBean.setCategoryId(categoryId);
        submitExpertCardBean.setRegions(regions);
        submitExpertCardBean.setExpectPriceMin(expectPriceMin);
        submitExpertCardBean.setExpectPriceMax(expectPriceMax);
        submitExpertCardBean.setAuthType(authType);
        submitExpertCardBean.setDescrib(describ);
        submitExpertCardBean.setTitokGroupLevel(titokGroupLevel);
        submitExpertCardBean.setTitokGroupLink(titokGroupLink);
        submitExpertCardBean.setTitokGroupStatus(titokGroupStatus);
        submitExpertCardBean.setRealRegion(realRegion);
        submitExpertCardBean.setRealVisit(realVisit);
        submitExpertCardBean.setVirtualVisit(virtualVisit);
        mModel.submitExpertCard(submitExpertCardBean)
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
                    public void onNext(TdResult<SubmitCardEntity, Object> tdResult) {
                        // The view gets the full result for every response, whatever its code, so
                        // the view must check the code itself; no dialog is shown here on failure.
                        mRootView.submitExpertCardSuccess(tdResult);
                        if ("200".equals(tdResult.getCode())) {
                            // Only a 200 response writes "3" under the key "identity_type" through
                            // DataHelper's shared-preference helper, so later reads of that key
                            // see the new value.
                            DataHelper.setStringSF(mRootView.getActivityF(), "identity_type", "3");//达人
                        }
                    }
                });
    }

    /**
     * 达人主动编辑提交
     */
    public void editExpertCard(int detailId,
                               int ageRange,
                               int businessScope,
                               String fansNum,
                               int gender,
                               String likesNum,
                               int platformType,
                               String homePage,
                               String mobile,
                               String thridNickName,
                               String thridUserId,
                               String wechat,
                               String wecharQrCode,
                               String avatarUrl,
                               String categoryId,
                               List<RegionsBean> regions,
                               String expectPriceMin,
                               String expectPriceMax,
                               String authType,
                               String describ,
                               String titokGroupLevel,
                               String titokGroupLink,
                               String titokGroupStatus,
                               String realRegion,
                               Integer realVisit,
                               Integer virtualVisit) {
        // Builds the same bean from the same parameters as submitExpertCard; only the model call
        // and the response handling differ, so a field added to one method must also be added to
        // the other.
        SubmitExpertCardBean submitExpertCardBean = new SubmitExpertCardBean();
        submitExpertCardBean.setDetailId(detailId);
        submitExpertCardBean.setAgeRange(ageRange);
        submitExpertCardBean.setBusinessScope(businessScope);
        submitExpertCardBean.setGender(gender);
        // This is the same shared try as in submit: a bad fansNum leaves both counts unset, while
        // a bad likesNum leaves only its own unset.
        try {
            submitExpertCardBean.setFansNum(Integer.parseInt(fansNum));
            submitExpertCardBean.setLikesNum(Integer.parseInt(likesNum));
        } catch (Exception ignored) {
        }
        submitExpertCardBean.setPlatformType(platformType);
        submitExpertCardBean.setHomePage(homePage);
        submitExpertCardBean.setMobile(mobile);
        submitExpertCardBean.setThridNickName(thridNickName);
        submitExpertCardBean.setThridUserId(thridUserId);
        submitExpertCardBean.setWechat(wechat);
        submitExpertCardBean.setWecharQrCode(wecharQrCode);
        submitExpertCardBean.setAvatarUrl(avatarUrl);
        submitExpertCardBean.setCategoryId(categoryId);
        submitExpertCardBean.setRegions(regions);
        submitExpertCardBean.setExpectPriceMin(expectPriceMin);
        submitExpertCardBean.setExpectPriceMax(expectPriceMax);
        submitExpertCardBean.setAuthType(authType);
        submitExpertCardBean.setDescrib(describ);
        submitExpertCardBean.setTitokGroupLevel(titokGroupLevel);
        submitExpertCardBean.setTitokGroupLink(titokGroupLink);
        submitExpertCardBean.setTitokGroupStatus(titokGroupStatus);
        submitExpertCardBean.setRealRegion(realRegion);
        submitExpertCardBean.setRealVisit(realVisit);
        submitExpertCardBean.setVirtualVisit(virtualVisit);
        mModel.editExpertCard(submitExpertCardBean)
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
                    public void onNext(TdResult<SubmitCardEntity, Object> editTdResult) {
                        // Unlike submit, the view's success callback runs only for code 200, and
                        // no identity_type value is written.
                        if ("200".equals(editTdResult.getCode())) {
                            mRootView.editExpertCardSuccess(editTdResult);
                        } else {
                            // A failed edit shows the server msg in a dialog, and the view is not
                            // told of the result.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), editTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取达人名片详情
     */
    public void getExpertNameCardDetail(String basicId) {
        // The basic id is passed as a String here, while submit and edit take their detail id as an int.
        mModel.getExpertNameCardDetail(basicId)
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
                    public void onNext(TdResult<NameCardListEntity, Object> loadNameCardDetailTdResult) {
                        // On 200 the data object is passed to the view as is, so a null data field
                        // reaches loadExpertCardDetailSuccess unchanged.
                        if ("200".equals(loadNameCardDetailTdResult.getCode())) {
                            mRootView.loadExpertCardDetailSuccess(loadNameCardDetailTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), loadNameCardDetailTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取第三方信息
     */
    public void getThirdInfo(String type, String url) {
        // type and url are forwarded unchanged. The result has the same NameCardListEntity type as
        // the detail request, so the view can fill the same fields from either one.
        mModel.getThirdInfo(type, url)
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
                    public void onNext(TdResult<NameCardListEntity, Object> nameCardListEntityTdResult) {
                        // On failure the code ignores getMsg() and shows a fixed toast, and the
                        // view's callback is not called.
                        if ("200".equals(nameCardListEntityTdResult.getCode())) {
                            mRootView.loadThirdInfoSuccess(nameCardListEntityTdResult.getData());
                        } else {
                            //获取第三方信息失败，请检查链接或手动填写账号信息
                            ToastUtil.showToast("获取第三方信息失败，请检查链接或手动填写账号信息");
                        }
                    }
                });
    }

    //获取当前用户设置的私信显示项
    public void getSystemMessagesSetting() {
        // This uses the same chain as the other requests; the settings object is passed to the
        // view only on code 200.
        mModel.getSystemMessagesSetting().subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TdResult<SystemMessagesSettingEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SystemMessagesSettingEntity, Object> systemMessagesSettingEntityTdResult) {
                        if ("200".equals(systemMessagesSettingEntityTdResult.getCode())) {
                            mRootView.getSystemMessagesSettingSuccess(systemMessagesSettingEntityTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), systemMessagesSettingEntityTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after BasePresenter's own teardown. Request methods
        // are therefore expected to run only before this point, because a later call would build
        // its subscriber with a null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
