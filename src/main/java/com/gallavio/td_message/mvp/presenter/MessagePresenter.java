/*
 * Runs the message-center requests: getMessageTypeList loads the list of message types and
 * clearUnRead clears unread state, each through the model with the request on an io thread and the
 * reply on the main thread. A "200" code goes to the matching view callback; any other code opens
 * an error dialog with the server message on the view's Activity.
 */
package com.gallavio.td_message.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_message.mvp.contract.MessageContract;
import com.gallavio.td_message.mvp.model.entity.MessageTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 首页底部消息中心列表
     */
    public void getMessageTypeList(){
        // showLoading runs on the main thread because of the later subscribeOn, while the request
        // itself stays on io. Failed requests are retried up to 3 times, 2 seconds apart, and
        // doFinally hides loading however the stream ends.
        mModel.getMessageTypeList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<List<MessageTypeEntity>,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<List<MessageTypeEntity>,Object> entityTdResult) {
                        // Data is handed over as received, with no null or empty check; the view
                        // must cope with either.
                        if ("200".equals(entityTdResult.getCode())) {
                            //获取列表
                            mRootView.loadMessageTypeList(entityTdResult.getData());
                        } else {
                            //报错信息
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), entityTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * 清空未读
     */
    public void clearUnRead(){
        // Same chain as getMessageTypeList; only a "200" reply counts as success.
        mModel.clearUnRead().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object,Object> entityTdResult) {
                        // Non-200 replies skip clearUnReadSuccess, so the view only updates after
                        // the server confirms.
                        if ("200".equals(entityTdResult.getCode())) {
                            //回调结果
                            mRootView.clearUnReadSuccess();
                        } else {
                            //报错信息
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), entityTdResult.getMsg());
                        }
                    }
                });
    }
    /**
     * 杀死该类的所有引用, 使其成为一个无用类, 等待 GC 回收其所占有的内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops injected references after the base teardown; requests started afterwards would
        // build ErrorHandleSubscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
