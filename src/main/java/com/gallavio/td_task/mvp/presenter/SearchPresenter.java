/*
 * Drives three paged searches for the search screen: tasks by name, a combined list that uses the
 * stored coordinates, and nearby sellers with a sort type. Each method resets the shared page
 * cursor on refresh and asks the model for 30 records. The request runs on the IO scheduler with
 * retries, loading is shown and hidden on the main thread, and the stream is bound to the view's
 * lifecycle. A "200" reply advances the cursor and hands the records to the view's loadTaskList,
 * while other replies go to a dialog helper. The seller search adds a verification popup; a
 * successful result is stored in shared preferences before the same search is sent again.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.SearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.VerificationCodePopup;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.VerificationCodeEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Set by SearchPresenter_MembersInjector after the constructor runs, so it is still null
     * inside the constructor. Each of the three subscribers below is given this handler to route
     * stream errors.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * One page cursor shared by all three searches. A refresh resets it to 1, and a response
     * advances it by one only when the code is "200". Mixing searches without a refresh
     * therefore carries the page number across them.
     */
    private int page;
    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, the injected references are set to null, so a search started after
     * this would hand a null error handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取任务
     * @param isRefresh
     * @param taskName
     */
    public void getSearchTask(boolean isRefresh,String taskName) {
        // Example: a refresh asks for page 1, a "200" reply makes page 2, and the next non-refresh
        // call asks for page 2.
        if (isRefresh) {
            page=1;
        }
        // Only taskName, the page and the page size of 30 vary here; the other arguments are fixed
        // as an empty string, nulls and zeros. The first subscribeOn puts the request and its
        // retries (up to 3, 2 seconds apart) on the IO scheduler. The later
        // subscribeOn(mainThread) is the one nearest doOnSubscribe, so showLoading runs on the
        // main thread.
        mModel.getTaskList("",null,null,0,0,null,taskName,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> data) {
                        // The page advances only when the code is "200", so an error response
                        // leaves the cursor where it was.
                        if ("200".equals(data.getCode())){
                            page++;
                            mRootView.loadTaskList(isRefresh,data.getData().getRecords());
                        } else{
                            // The server message is shown through the view's activity, and nothing
                            // is passed to loadTaskList for this reply.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivity(), data.getMsg());
                        }
                    }
                });
    }

    /*获取搜索任务和搜索接单用户列表*/
    public void getAllList(boolean isRefresh, String taskName) {
        // Coordinates come from shared preferences. TextUtils.isEmpty is true for null as well as
        // for "", so a missing value is sent as an empty string rather than null.
        String currentLatitude = DataHelper.getStringSF(mRootView.getActivity(), "current_latitude");
        String currentLongitude = DataHelper.getStringSF(mRootView.getActivity(), "current_longitude");
        if (TextUtils.isEmpty(currentLatitude)) {
            currentLatitude = "";
        }
        if (TextUtils.isEmpty(currentLongitude)) {
            currentLongitude = "";
        }
        if (isRefresh) {
            page=1;
        }
        // Sends the name filter with the normalized coordinates, the page and a page size of 30.
        // Threading, retry, loading and lifecycle handling are the same as in getSearchTask.
        mModel.getAllList(taskName,currentLatitude,currentLongitude,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> data) {
                        // The page advances only when the code is "200".
                        if ("200".equals(data.getCode())){
                            page++;
                            mRootView.loadTaskList(isRefresh,data.getData().getRecords());
                        } else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivity(), data.getMsg());
                        }
                    }
                });
    }

    String source;
    /**
     * Progress dialog shown while the verification popup loads. It is created on first need and
     * reused by later verification rounds of this presenter.
     */
    private ProgresDialog progresDialog2;
    /*获取附近卖家*/
    public void getNearbySellerList(boolean isRefresh,String storeName,String sortType) {
        String currentLatitude = DataHelper.getStringSF(mRootView.getActivity(), "current_latitude");
        String currentLongitude = DataHelper.getStringSF(mRootView.getActivity(), "current_longitude");
        if (TextUtils.isEmpty(currentLatitude)) {
            currentLatitude = "";
        }
        if (TextUtils.isEmpty(currentLongitude)) {
            currentLongitude = "";
        }
        // Unlike the coordinates, the stored select_id is forwarded without normalization.
        String selectId = DataHelper.getStringSF(mRootView.getActivity(), "select_id");
        if (isRefresh) {
            page=1;
        }
        // "sortType" is forwarded unchanged; the server interprets its values.
        mModel.getNearbySellerList(storeName,currentLatitude,currentLongitude,selectId,sortType,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskListEntity, Object> data) {
                        // A reply has three outcomes: "200" delivers a page, 40009 or 40008 start
                        // the verification flow, and anything else shows the server message. Only
                        // "200" advances the cursor.
                        if ("200".equals(data.getCode())){
                            page++;
                            mRootView.loadTaskList(isRefresh,data.getData().getRecords());
                        }else if ("40009".equals(data.getCode())||"40008".equals(data.getCode())) {
                            // Shows the progress dialog on the UI thread, creating it once per
                            // presenter. It stays up until showPopup's delayed task or a failed
                            // verification dismisses it.
                            mRootView.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(progresDialog2 == null){
                                        progresDialog2 = new ProgresDialog(mRootView.getActivity());
                                    }
                                    progresDialog2.show();
                                }
                            });
                            // 预加载（提前显示弹窗）
                            VerificationCodePopup verificationCodePopup = new VerificationCodePopup(mRootView.getActivity(), "https://h5.example/captcha");
                            // A new popup is built for every such reply. The callback below
                            // captures this popup and the original search arguments.
                            verificationCodePopup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
                                @Override
                                public void showPopup() {
                                    Handler mainHandler = new Handler(Looper.getMainLooper());
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (progresDialog2 != null) {
                                                progresDialog2.dismiss();
                                            }
                                            verificationCodePopup.showPopupWindow();
                                        }
                                    }, 1000);
                                }

                                @Override
                                public void onClickCallBack(String params) {
                                    mRootView.getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            verificationCodePopup.dismiss();
                                        }
                                    });
                                    VerificationCodeEntity verificationCodeEntity = new Gson().fromJson(params, VerificationCodeEntity.class);
                                    if(verificationCodeEntity != null){
                                        // On success the ticket and random string are saved, where
                                        // the request layer can read them, and the same search is
                                        // issued again with the original arguments. The page was
                                        // not advanced above, so a non-refresh retry asks for
                                        // the same page.
                                        if ("200".equals(verificationCodeEntity.getTandianCode())){
                                            // 验证码验证成功 将ticket和randstr放入Sp表中
                                            DataHelper.setStringSF(mRootView.getActivity(),"captcha_ticket",verificationCodeEntity.getTicket());
                                            DataHelper.setStringSF(mRootView.getActivity(),"captcha_rand_str",verificationCodeEntity.getRandstr());
                                            // Calls this method again with the captured isRefresh,
                                            // storeName and sortType. If that reply is 40009 or
                                            // 40008 again, a fresh popup cycle starts.
                                            getNearbySellerList(isRefresh,storeName,sortType);
                                        } else if ("40009".equals(verificationCodeEntity.getTandianCode())){
                                            // A 40009 verification result shows its message as a
                                            // toast and ends the flow without a new search.
                                            ToastUtil.showToast(verificationCodeEntity.getMsg());
                                            if (progresDialog2 != null) {
                                                progresDialog2.dismiss();
                                            }
                                        }else {
                                            // Any other verification code only dismisses the
                                            // progress dialog.
                                            if (progresDialog2 != null) {
                                                progresDialog2.dismiss();
                                            }
                                        }
                                    }
                                }

                            });
                        }
                        else {
                            // Codes other than the three above reach the dialog helper and leave
                            // page unchanged.
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivity(), data.getMsg());
                        }
                    }
                });
    }
}
