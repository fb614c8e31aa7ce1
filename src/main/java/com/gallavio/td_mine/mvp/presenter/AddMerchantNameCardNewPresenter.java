/*
 * Drives a merchant business-card screen: it loads an existing card, submits a new card or edits
 * one, and loads a sort list, each through one model call. Every request shows loading on
 * subscribe, retries failed calls, hides loading when the stream ends and is bound to the view's
 * lifecycle. Only a "200" code counts as success; any other code shows the server message in a
 * dialog. The two card-saving methods report success through Utils.sA2MerchantApplyResult and a
 * tagged EventBus post rather than a view callback. Only a new submission also stores the
 * identity_type.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;
import com.gallavio.td_mine.mvp.model.entity.SortListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AddMerchantNameCardNewPresenter extends BasePresenter<AddMerchantNameCardNewContract.Model, AddMerchantNameCardNewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;
    @Inject
    public AddMerchantNameCardNewPresenter(AddMerchantNameCardNewContract.Model model, AddMerchantNameCardNewContract.View rootView) {
        super(model, rootView);
    }

    public void getMerchantNameCardDetail(String basicId){
        // As with the invoice requests, io runs the model call while the second subscribeOn keeps
        // showLoading on the main thread. With doOnSubscribe below retryWhen, one loading
        // indicator covers all retries.
        mModel.getMerchantNameCardDetail(basicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<NameCardListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<NameCardListEntity, Object> listIEntityBaseResult) {
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            // The card data is forwarded to the view without a null check.
                            mRootView.loadMerchantCardDetailSuccess(listIEntityBaseResult.getData());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the whole bean to the model in one call, so there is no shared map to clear as in the
     * invoice requests.
     */
    public void submitMerchantCard(SubmitMerchantCardBean submitMerchantCardBean){
        mModel.submitMerchantCard(submitMerchantCardBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SubmitCardEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SubmitCardEntity, Object> listIEntityBaseResult) {
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            // Called with 2 here and with 1 in editMerchantCard. Apart from the
                            // identity_type write, that argument is the only difference between
                            // the two success paths.
                            Utils.sA2MerchantApplyResult(mRootView.getActivityF(),2);

                            //更新本地身份类型
                            DataHelper.setStringSF(mRootView.getActivityF(),
                                    "identity_type",
                                    "1");

                            //刷新店铺的名片
                            EventBus.getDefault().post(Message.obtain(),"submit_merchant_name_card_success");
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows submitMerchantCard through the model's edit call; on success it skips the
     * identity_type write.
     */
    public void editMerchantCard(SubmitMerchantCardBean submitMerchantCardBean){
        mModel.editMerchantCard(submitMerchantCardBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SubmitCardEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SubmitCardEntity, Object> listIEntityBaseResult) {
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            Utils.sA2MerchantApplyResult(mRootView.getActivityF(),1);
                            //刷新店铺的名片
                            EventBus.getDefault().post(Message.obtain(),"submit_merchant_name_card_success");
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }
    public void getSortList(){
        mModel.getSortList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<SortListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<SortListEntity, Object> listIEntityBaseResult) {
                        if ("200".equals(listIEntityBaseResult.getCode())) {
                            // Sort data goes to the view as returned. On a non-"200" code the view
                            // gets only the dialog and no load callback.
                            mRootView.loadSortListSuccess(listIEntityBaseResult.getData());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),listIEntityBaseResult.getMsg());
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup; a request started after this
        // would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
