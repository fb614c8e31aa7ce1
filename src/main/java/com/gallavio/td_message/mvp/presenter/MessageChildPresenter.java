/*
 * Drives the paged message list: loadMessageList asks the model for 30 messages of a type at the
 * current page, runs the network call on an io thread and delivers results on the main thread,
 * then hands the records to the view. The page counter is state shared across calls: a refresh
 * resets it and each "200" reply advances it. Replies coded 40009 or 40008 start a verification
 * flow with a progress dialog and a popup whose callback saves a ticket and repeats the request.
 * setRead posts ids and ignores the reply.
 */
package com.gallavio.td_message.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.model.entity.MessageListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.VerificationCodePopup;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VerificationCodeEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MessageChildPresenter extends BasePresenter<MessageChildContract.Model, MessageChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Progress dialog for the verification flow, created on first need and reused by later flows;
     * the popup callbacks dismiss it.
     */
    private ProgresDialog progresDialog2;

    @Inject
    public MessageChildPresenter(MessageChildContract.Model model, MessageChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page to request; it is 0 until a call with isRefresh true sets it to 1.
     */
    private int page;

    /**
     * 获取消息列表
     */
    public void loadMessageList(boolean isRefresh,int id) {
        // A refresh restarts at page 1; otherwise the current page is requested, so after a
        // refresh that succeeded, the next non-refresh call asks for page 2.
        if (isRefresh) page = 1;
        // The first subscribeOn puts the request on an io thread, while the later
        // subscribeOn(main) makes showLoading in doOnSubscribe run on the main thread.
        // RetryWithDelay resubscribes a failed request up to 3 times, 2 seconds apart. doFinally
        // hides loading whether the stream completes, fails or is disposed, and the lifecycle
        // binding disposes it when the view's lifecycle ends.
        mModel.getMessageList(id,page,30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<MessageListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<MessageListEntity,Object> basicLabelEntity) {
                        // The page moves on only when the code is "200".
                        if ("200".equals(basicLabelEntity.getCode())) {
                            // Advances even when data is null, so the next non-refresh call moves
                            // past this page.
                            page++;
                            if (basicLabelEntity.getData() != null) {
                                //加载数据
                                mRootView.loadMessageList(isRefresh, basicLabelEntity.getData().getRecords());
                            }
                        }else if("40009".equals(basicLabelEntity.getCode())||"40008".equals(basicLabelEntity.getCode())){
                            //验证码
                            mRootView.getActivityF().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progresDialog2==null){
                                        progresDialog2=new ProgresDialog(mRootView.getActivityF());
                                    }
                                    progresDialog2.show();
                                }
                            });
                            // The popup is only built here; it is shown later from showPopup,
                            // after the progress dialog is dismissed.
                            VerificationCodePopup popup=new VerificationCodePopup(mRootView.getActivityF(),"https://h5.example/captcha");
                            popup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
                                @Override
                                public void onClickCallBack(String json) {
                                    // Dismisses the popup on the UI thread before the reply JSON
                                    // is parsed.
                                    mRootView.getActivityF().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            popup.dismiss();
                                        }
                                    });
                                    // Gson maps the callback JSON onto VerificationCodeEntity; a
                                    // null result ends the callback with no further action.
                                    VerificationCodeEntity verificationCodeEntity=new Gson().fromJson(json,VerificationCodeEntity.class);
                                    if (verificationCodeEntity!=null){
                                        // "200" saves the ticket and random string under the keys
                                        // captcha_ticket and captcha_rand_str before reloading.
                                        // Since page was not advanced for the 40009 or 40008
                                        // reply, a non-refresh retry asks for the same page again.
                                        if ("200".equals(verificationCodeEntity.getTandianCode())){
                                            //success
                                            DataHelper.setStringSF(mRootView.getActivityF(),"captcha_ticket",verificationCodeEntity.getTicket());
                                            DataHelper.setStringSF(mRootView.getActivityF(),"captcha_rand_str",verificationCodeEntity.getRandstr());
                                           // Repeats with the same isRefresh and id; with isRefresh true
                                           // that means page 1 again.
                                           loadMessageList(isRefresh,id);
                                        }else {
                                            // 40009 shows the message as a toast; any other code
                                            // just closes the progress dialog.
                                            if ("40009".equals(verificationCodeEntity.getTandianCode())){
                                                //fail
                                                ToastUtil.showToast(verificationCodeEntity.getMsg());
                                                if (progresDialog2!=null){
                                                    progresDialog2.dismiss();
                                                }
                                            }else {
                                                //error
                                                if (progresDialog2!=null){
                                                    progresDialog2.dismiss();
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void showPopup() {
                                    // Waits 1000 ms on the main looper, then swaps the progress
                                    // dialog for the popup.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //在主线程执行的代码
                                            if (progresDialog2!=null){
                                                progresDialog2.dismiss();
                                            }
                                            popup.showPopupWindow();
                                        }
                                    }, 1000); // 延时1秒执行的代码
                                }
                            });
                        } else {
                            //报错信息
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), basicLabelEntity.getMsg());
                        }
                    }
                });
    }
    //标记已读
    public void setRead(List<String> msgIds){
        // Same threading, retry, loading and lifecycle chain as loadMessageList. The reply's code
        // is not checked; stream errors go to mErrorHandler through ErrorHandleSubscriber.
        mModel.setRead(msgIds).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object,Object> basicLabelEntity) {

                    }
                });
    }
    /**
     * 杀死该类的所有引用, 使其成为一个无用类, 等待 GC 回收其所占有的内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops injected references after the base teardown; a load started afterwards would pass
        // a null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
