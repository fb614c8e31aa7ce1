/*
 * Fetches the user's name cards and unbinds one of them. getIdcNameCardList loads the list, and
 * unBind sends a card's basicId through the shared requestParams map. Both calls run the request
 * on an IO thread with retries, show loading on the main thread, hide it when the stream ends, and
 * stop with the view's lifecycle. On code "200" the view receives the data or an unbind notice;
 * any other code is shown as a dialog carrying the server message via YpUtils.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description: Idc名片
 */
@ActivityScope
public class IdcNameCardPresenter extends BasePresenter<IdcNameCardContract.Model, IdcNameCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;

    @Inject
    public IdcNameCardPresenter(IdcNameCardContract.Model model, IdcNameCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取名片
     */
    public void getIdcNameCardList() {
        // RetryWithDelay(3, 2) retries a failed request up to 3 times; doFinally hides loading
        // after success, error or cancellation alike.
        mModel.getIdcNameCardList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<IdcNameCardListEntity>,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<IdcNameCardListEntity>,Object> result) {
                        // Only the exact string "200" counts as success; any other code, including
                        // null, goes to the dialog branch.
                        if ("200".equals(result.getCode())) {
                            mRootView.loadIdcNameCardList(result.getData());
                        }else {
                            // The dialog needs the view's activity, so this branch assumes the
                            // view is still attached when the response arrives.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }
    /**
     * 解绑名片
     */
    public void unBind(String basicId) {
        // The map is a field reused across calls, so it is cleared first; otherwise keys left from
        // earlier requests would be sent along with basicId.
        requestParams.clear();
        requestParams.put("basicId", basicId);
        // Example: unBind("7") sends a map holding only basicId=7 to the model.
        mModel.unBind(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object,Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The view alone decides what follows a successful unbind, such as
                            // reloading the list.
                            mRootView.unBindSuccess();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base presenter's teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
