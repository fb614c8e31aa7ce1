/*
 * Loads paged case lists for the view, filtered either by a type worked out from the user's stored
 * identity or by a seller industry id. Both loaders share one page counter. A refresh resets it to
 * 1, each "200" response moves it forward, and the records are passed to loadCaseList together
 * with the refresh flag. Each request runs on io, retries on failure, shows and hides loading on
 * the main thread, and is bound to the view's lifecycle. A code other than "200" shows the server
 * message in a dialog.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.CaseListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CaseListPresenter extends BasePresenter<CaseListContract.Model, CaseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Next page to request; starts at 0 until a refresh sets it to 1, and grows by one per
     * "200" response.
     */
    private int page;

    @Inject
    public CaseListPresenter(CaseListContract.Model model, CaseListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Reads three SharedPreferences strings through DataHelper to decide the type sent to the
     * model; the page size is fixed at 30.
     */
    public void getCaseList(boolean pullToRefresh){
        if (pullToRefresh) page = 1;//下拉刷新默认只请求第一页
        String saveIdentityType = DataHelper.getStringSF(mRootView.getActivityF(), "save_identity_type");
        String identityType = DataHelper.getStringSF(mRootView.getActivityF(), "identity_type");
        // Worked cases: no token and save_identity_type "3" gives "5"; a token with identity_type
        // "4" gives "2"; a token with identity_type "0" and save_identity_type "1" gives "4". Any
        // combination that matches no branch keeps the initial value.
        String type = "";
        // TextUtils.isEmpty counts both a missing token (null) and an empty one as logged out.
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivityF(), "token"))){
            // 获取不到token表示用户未登陆，那么根据注册前的选择身份标记（save_identity_type）决定type
            if ("1".equals(saveIdentityType)){
                type = "4";
            }else if ("3".equals(saveIdentityType)){
                type = "5";
            }
        }else if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)){
            // 用户已经登陆，身份为1、2、4时都传入“2”
            type = "2";
        }else if ("3".equals(identityType)){
            type = "3";
        }else if ("0".equals(identityType)){
            // 用户身份是 0 待审核的，根据注册前的选择身份决定type
            if ("1".equals(saveIdentityType)){
                type = "4";
            }else if ("3".equals(saveIdentityType)){
                type = "5";
            }
        }

        // The current value of page is read here, when the request is built; the doOnSubscribe
        // below runs on the main thread because of the subscribeOn that follows it.
        mModel.getCaseList(type,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<CaseListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CaseListEntity, Object> data) {
                        if("200".equals(data.getCode())){
                            // The page advances only when the code is "200", so a failed page is
                            // asked for again by the next load-more.
                            page++;
                            // The refresh flag is passed along with the records, so the view can
                            // tell a first page from a following one.
                            mRootView.loadCaseList(pullToRefresh, data.getData().getRecords());

                        }else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });

    }

    /**
     * Same paging and pipeline as getCaseList, filtered by sellerIndustryMgtId instead of identity type.
     */
    public void getSellerCase(boolean pullToRefresh, String sellerIndustryMgtId){
        // page is shared with getCaseList, so calling this without a refresh continues from
        // whatever count the other loader left.
        if (pullToRefresh) page = 1;//下拉刷新默认只请求第一页
        mModel.getSellerCase(sellerIndustryMgtId,page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<CaseListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<CaseListEntity, Object> data) {
                        if("200".equals(data.getCode())){
                            // The same rule as getCaseList applies here: only a "200" code
                            // advances page, and a rejected page is requested again next time.
                            page++;
                            mRootView.loadCaseList(pullToRefresh,data.getData().getRecords());
                        }else{
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), data.getMsg());
                        }
                    }
                });

    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE; the body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
