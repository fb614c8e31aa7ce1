/*
 * Loads the list of comment labels and submits an order evaluation, passing results to the view.
 * Both requests use the same RxJava chain as ContractListPresenter: a network call on the IO
 * scheduler, a loading indicator on the main thread, retries, and disposal tied to the view's
 * lifecycle. Evaluations are sent as a string map held in the injected requestParams field, which
 * is reused across calls. A successful evaluation posts a "refresh_order" event on EventBus before
 * it notifies the view.
 */
package com.gallavio.td_order.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_order.mvp.contract.EvaluateContract;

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

import org.simple.eventbus.EventBus;

@ActivityScope
public class EvaluatePresenter extends BasePresenter<EvaluateContract.Model, EvaluateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected map that serves as the request body of evaluateOrder. Its contents are replaced on
     * every call.
     */
    @Inject
    Map<String, String> requestParams;

    @Inject
    public EvaluatePresenter(EvaluateContract.Model model, EvaluateContract.View rootView) {
        super(model, rootView);
    }

    public void getCommentLabelList() {
        mModel.getCommentLabelList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<List<String>, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<String>, Object> response) {
                        // On "200" the label strings go to the view as returned. Any other code
                        // shows the message in a dialog.
                        if ("200".equals(response.getCode())) {
                            mRootView.loadCommentLabelListSuccess(response.getData());
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * 评论订单
     *
     * @param orderId    订单id
     * @param shortWords 关键字短语
     * @param content    评价内容
     * @param score      评分
     */
    public void evaluateOrder(String orderId, String content, String shortWords, String score) {
        // Clearing first means only the four keys below are sent, with no entries left over from
        // an earlier call.
        requestParams.clear();
        requestParams.put("orderId", orderId);
        requestParams.put("content", content);
        requestParams.put("shortWords", shortWords);
        requestParams.put("score", score);
        // The model receives the shared map itself, already filled with orderId, content,
        // shortWords and score.
        mModel.evaluateOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> response) {
                        if ("200".equals(response.getCode())) {
                            // A fresh Message is posted under the tag "refresh_order", so only
                            // subscribers registered for that tag receive it. This happens before
                            // the view's success callback.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            mRootView.evaluateOrderSuccess();
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), response.getMsg());
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected references after the base cleanup. requestParams is neither cleared
        // nor nulled here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
