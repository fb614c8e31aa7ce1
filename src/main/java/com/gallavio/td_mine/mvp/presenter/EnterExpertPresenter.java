/*
 * Drives the merchant-upgrade purchase screen: it fetches a member price list and submits a
 * purchase, passing each result to the view. Each request runs on an io thread and is retried on
 * stream errors by RetryWithDelay. Results arrive on the main thread, and each request is bound to
 * the view lifecycle. A purchase reply with code 600113 is retried once after two seconds through
 * a main-looper Handler, and onDestroy drops any retry still pending. Every purchase call shares
 * the injected requestParams map and the num counter.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EnterExpertPresenter extends BasePresenter<EnterExpertContract.Model, EnterExpertContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String,String> requestParams;
    /**
     * Counts 600113 replies over this presenter's whole life and is never reset, so only the first
     * such reply ever schedules the delayed retry. For example, a later purchase that also gets
     * 600113 makes num 2 and goes straight to the dialog.
     */
    private int num;//接口请求次数，600113错误码只重新请求一次
    /**
     * Bound to the main looper so the retry runnable runs on the UI thread, where view calls must
     * happen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Inject
    public EnterExpertPresenter(EnterExpertContract.Model model, EnterExpertContract.View rootView
                            ) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so a queued retry cannot fire buyMember once this presenter
        // is being torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Only these three injected references are cleared; requestParams and num are left as they
        // are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
    //获取价格列表
    public void getMemberPrice() {
        // The first subscribeOn puts the network call on an io thread. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. doFinally hides the indicator
        // on success, error or disposal, so the non-200 branch needs no hideLoading of its own.
        mModel.getMemberPrice()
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
                .subscribe(new ErrorHandleSubscriber<TdResult<MemberPriceEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MemberPriceEntity,Object> tdResult) {
                        // With the literal first, a null code falls to the else branch instead of
                        // throwing. Any code other than 200 shows the server message as a toast
                        // and leaves the list unloaded.
                        if("200".equals(tdResult.getCode())){
                            mRootView.loadMemberPriceSuccess(tdResult.getData());
                        }else{
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }

                });
    }
    //购买会员
    public void buyMember(String activeCode,String memberPriceId,String sellingPrice) {
        // The shared map is cleared first so only these three keys are sent. The delayed retry
        // calls this method again with the same captured arguments, so it rebuilds identical
        // params.
        requestParams.clear();
        requestParams.put("activeCode",activeCode);//激活码
        requestParams.put("memberPriceId",memberPriceId);//会员价ID
        requestParams.put("sellingPrice",sellingPrice);
        // Unlike getMemberPrice, the empty doOnSubscribe and doFinally leave the loading indicator
        // alone. hideLoading is called only by the onNext branches that end the attempt, and not
        // while a retry is pending.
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
                            // Any other code, including a null one, ends the attempt with the
                            // server message in a dialog over the host activity.
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }

                });
    }
}
