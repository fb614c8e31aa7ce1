/*
 * Drives the merchant-entry purchase screen: it loads a price list for a given price type and
 * submits a member purchase, passing each result to the view. Each request runs on an io thread
 * and is retried on stream errors by RetryWithDelay. Results arrive on the main thread, and each
 * request is bound to the view lifecycle. A purchase reply with code 600113 is retried once after
 * two seconds through a main-looper Handler that onDestroy clears. Every purchase call shares the
 * injected requestParams map and the num counter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EnterMerchantPresenter extends BasePresenter<EnterMerchantContract.Model, EnterMerchantContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String,String> requestParams;
    /**
     * Counts 600113 replies for as long as this presenter lives, with no reset. Only the first
     * such reply leads to the delayed retry; a second one, even in a later purchase, makes num 2
     * and shows the dialog.
     */
    private int num;//接口请求次数，600113错误码只重新请求一次
    /**
     * Main-looper Handler, so the delayed retry and the view calls it leads to run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Inject
    public EnterMerchantPresenter(EnterMerchantContract.Model model, EnterMerchantContract.View rootView
                            ) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Pending retries are removed before the base teardown, so no queued buyMember can run
        // against a destroyed presenter.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        // requestParams and num are not reset here; only these three injected references are
        // dropped.
        this.mApplication = null;
    }
    //获取价格列表
    public void getEnterVipList(String priceType) {
        // priceType is passed straight to the model. The first subscribeOn runs the request on io;
        // the second makes the doOnSubscribe callback, and so showLoading, run on the main thread.
        // doFinally hides the indicator on every ending, so the branches below never call
        // hideLoading.
        mModel.getEnterVipList(priceType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EnterVipEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<EnterVipEntity,Object> tdResult) {
                        // A null code takes the else branch instead of throwing. Any code other
                        // than 200 leaves the list unloaded and shows the server message in a
                        // dialog over the host activity, where the expert screen uses a toast.
                        if("200".equals(tdResult.getCode())){
                            mRootView.loadEnterVipList(tdResult.getData());
                        }else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }

                });
    }
    //购买会员
    public void buyMember(String activeCode,String memberPriceId,String sellingPrice) {
        // Clearing first keeps keys from an earlier call out of this request. A retry rebuilds the
        // same three entries from the arguments captured by the runnable.
        requestParams.clear();
        requestParams.put("activeCode",activeCode);//激活码
        requestParams.put("memberPriceId",memberPriceId);//会员价ID
        requestParams.put("sellingPrice",sellingPrice);
        // No loading indicator is shown or hidden by the stream itself, because doOnSubscribe and
        // doFinally are empty. Only the terminal onNext branches call hideLoading, and a scheduled
        // retry leaves the indicator as it is.
        mModel.buyMember(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object,Object> tdResult) {
                        if("200".equals(tdResult.getCode())){
                            mRootView.hideLoading();
                            mRootView.buyMemberSuccess();
                        }else if("600113".equals(tdResult.getCode())){
                            num++;
                            if(num==1){
                                // Posted on a main-looper Handler held by this presenter; a
                                // pending retry is removed in onDestroy.
                                mHandler.postDelayed(new Runnable(){
                                    public void run() {
                                        buyMember(activeCode,memberPriceId,sellingPrice);
                                    }
                                }, 2000);
                            }else{
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                            }
                        }else{
                            // Any other code, null included, ends the attempt by hiding the
                            // indicator and showing the server message.
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }

                });
    }
}
