/*
 * Drives the wallet screen for an activity. It reads the account balance, binds an account by
 * openId, and fetches the GaoDeng certification H5 link and the GaoDeng name. Each of the four
 * public methods builds its own RxJava chain on the same pattern. The model request subscribes on
 * an I/O thread with retries, the loading indicator is shown and hidden on the main thread, and a
 * reply counts as success only when its code is "200". On success the matching view callback runs;
 * otherwise the server message is shown in a dialog. The methods share no state, so their calls
 * are independent of each other.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.WalletContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GaoDengCertificationH5Entity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {

    @Inject
    Map<String, String> requestParams;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 钱包-账户余额
     */
    public void getBalance(){
        // RetryWithDelay(3, 2) resubscribes a failed request up to three times, two seconds apart,
        // before the error reaches mErrorHandler. The second subscribeOn makes doOnSubscribe call
        // showLoading on the main thread, while the request keeps the I/O thread chosen first.
        // doFinally hides the indicator after success, error or disposal. bindToLifecycle stops
        // delivery once the view's lifecycle ends, so no callback reaches a destroyed view.
        mModel.getBalance().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(e->( ( WalletContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->( ( WalletContract.View)mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BalanceEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BalanceEntity, Object> tdResult) {
                        // The balance entity goes to the view as received; no field of it is read
                        // or checked here.
                        if ("200".equals((tdResult.getCode()))){
                            mRootView.loadBalanceSuccess(tdResult.getData());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 钱包-绑定账号
     */
    public void bindingAccount(String openId){
        // openId is passed to the model unchanged. Because of the retry, one bind can be attempted
        // up to four times in all when earlier attempts end in an error.
        mModel.bindingAccount(openId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(e->(( WalletContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->( ( WalletContract.View)mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        if ("200".equals((tdResult.getCode()))){
                            // The toast ("binding successful") appears only on code "200" and
                            // before the view's callback, which receives no data.
                            ToastUtil.showToast("绑定成功");
                          mRootView.bindingAccountSuccess();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 钱包-高灯认证H5链接
     */
    public void getGaoDengCertificationH5(){
        mModel.getGaoDengCertificationH5().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(e->(( WalletContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->( ( WalletContract.View)mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GaoDengCertificationH5Entity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GaoDengCertificationH5Entity, Object> tdResult) {
                        if ("200".equals((tdResult.getCode()))){
                            // The entity is handed over as is; any check on the link inside it is
                            // left to the view.
                            mRootView.loadGaoDengCertificationH5Success(tdResult.getData());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 钱包-高灯名
     */
    public void getGaoDengName(){
        // Uses the same response type as getGaoDengCertificationH5, so the view receives a
        // GaoDengCertificationH5Entity here too, through loadGaoDengNameSuccess.
        mModel.getGaoDengName().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(e->(( WalletContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->( ( WalletContract.View)mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<GaoDengCertificationH5Entity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<GaoDengCertificationH5Entity, Object> tdResult) {
                        if ("200".equals((tdResult.getCode()))){
                            mRootView.loadGaoDengNameSuccess(tdResult.getData());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references when the presenter is destroyed. Any request started after
        // this would pass a null mErrorHandler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
