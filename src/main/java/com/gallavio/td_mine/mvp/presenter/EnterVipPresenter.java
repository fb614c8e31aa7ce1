/*
 * Loads VIP membership offers for a type and buys one, passing each model result to the
 * fragment-scoped view. Both requests run the model call on an io thread, bind to the view's
 * lifecycle and send stream errors to the injected RxErrorHandler. onNext branches on the response
 * code string: "200" hands data or success to the view, and any other code shows the response
 * message. Purchases reuse the injected requestParams map and the num counter across calls.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;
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

/**
 * 名称: 荣升达人之 VIP会员
 */
@FragmentScope
public class EnterVipPresenter extends BasePresenter<EnterVipContract.Model, EnterVipContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Request body for buyMember, refilled on every call, including the delayed retry.
     */
    @Inject
    Map<String, String> requestParams;

    // 购买返回 600113 的次数，仅首次延时重试
    private int num;

    @Inject
    public EnterVipPresenter(EnterVipContract.Model model, EnterVipContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @Describe: 获取荣升达人之 VIP会员
     * */
    public void getEnterVipList(String type) {
        // Loads the VIP membership offers for type. Loading is shown on subscribe and
        // hidden in doFinally, so it clears on success, error or disposal alike.
        mModel.getEnterVipList(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<EnterVipEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<EnterVipEntity, Object> enterVipEntityObjectTdResult) {
                        // Comparing from the literal keeps a null code on the else branch instead
                        // of throwing.
                        if ("200".equals(enterVipEntityObjectTdResult.getCode())) {
                            mRootView.loadEnterVipList(enterVipEntityObjectTdResult.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), enterVipEntityObjectTdResult.getMsg());
                        }
                    }
                });
    }

    /**
     * @Describe: 购买荣升VIP
     * */
    public void buyMember(String activeCode, String memberPriceId, String sellingPrice) {
        // Clearing first matters because this is the injected map, reused by every call, so no key
        // from an earlier purchase carries over.
        requestParams.clear();
        requestParams.put("activeCode", activeCode);
        requestParams.put("memberPriceId", memberPriceId);
        requestParams.put("sellingPrice", sellingPrice);
        // Without a model the method returns after filling the map, with no request and no view
        // callback.
        if (mModel == null) return;
        // The empty doOnSubscribe and doFinally leave loading alone. onNext hides it on each final
        // branch, while the branch that schedules a retry leaves it as it is.
        mModel.buyMember(requestParams)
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
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        if ("200".equals(objectObjectTdResult.getCode())) {
                            mRootView.hideLoading();
                            mRootView.buyMemberSuccess();
                        } else if ("600113".equals(objectObjectTdResult.getCode())) {
                            // Example: a first 600113 makes num 1 and schedules one retry; if that
                            // retry also returns 600113, num is 2 and the message is shown
                            // instead.
                            num++;
                            if (1 == num) {
                                // new Handler() binds to the current thread's Looper, and
                                // observeOn puts onNext on the main thread, so the retry is posted
                                // there after 2000 ms.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Re-entering rebuilds requestParams from the captured
                                        // arguments and subscribes a new chain.
                                        buyMember(activeCode, memberPriceId, sellingPrice);
                                    }
                                }, 2000);
                            } else {
                                mRootView.hideLoading();
                                YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectObjectTdResult.getMsg());
                            }
                        } else {
                            mRootView.hideLoading();
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), objectObjectTdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class runs its teardown first; requestParams and num are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
