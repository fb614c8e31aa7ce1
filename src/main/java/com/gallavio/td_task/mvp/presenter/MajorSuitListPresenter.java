/*
 * Requests pages of thirty task records from the model and passes each accepted page to the view.
 * An answer with code 40009 or 40008 shows a progress dialog and a verification-code popup. When
 * the popup returns code "200", its ticket and random string are stored and the same request runs
 * again. The page counter is shared between calls: a refresh resets it to 1 and each "200" answer
 * moves it forward, so the next call continues from there. progresDialog2 is created once and
 * reused for later verification rounds.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;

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
public class MajorSuitListPresenter extends BasePresenter<MajorSuitListContract.Model, MajorSuitListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page to request. It starts at 0, so a first call with isRefresh false asks for page 0;
     * a refresh sets it to 1 and each accepted page adds one.
     */
    private int page;
    /**
     * Created the first time a 40009 or 40008 answer arrives, then reused. It is dismissed by
     * showPopup's delayed runnable and by any non-200 popup result.
     */
    private ProgresDialog progresDialog2;

    @Inject
    public MajorSuitListPresenter(MajorSuitListContract.Model model, MajorSuitListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one page filtered by chain brand and sort type, with the area code read from the
     * stored string under "select_id". The request runs on the IO scheduler and is retried up to
     * three times, two seconds apart. Loading is shown on subscribe and hidden in doFinally. The
     * stream is bound to the view's lifecycle.
     */
    public void getNearbySellerList(boolean isRefresh, String chainBrandId, String sortType) {

        // lat and lng are always null here, so the model never receives a position.
        String                lat         = null                                                                                                  ; //option, 用户纬度
        String                lng         = null                                                                                                  ; //option, 用户经度
        String                cityCode    = DataHelper.getStringSF(mRootView.getActivityF(), "select_id"                                        ); //option, 区域
        if (isRefresh) {//刷新的话页码等于1
            page = 1;
        }

        // The page size is fixed at 30. The current value of page is read when this line runs,
        // before any answer can change it.
        mModel.getNearbySellerList(chainBrandId, lat, lng, cityCode, sortType, page, 30)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> {
                  mRootView.showLoading();
              })
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> {
                  mRootView.hideLoading();
              })
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<TdResult<TaskListEntity, Object>>(mErrorHandler) {
                  @Override
                  public void onNext(TdResult<TaskListEntity, Object> result) {
                      // The page advances only when the code is "200". An error code leaves it
                      // as it was; for example, a load-more asks for page 2, a 40009 answer
                      // leaves page at 2, and the captcha retry with isRefresh=false asks for
                      // page 2 again.
                      if ("200".equals(result.getCode())) {
                          page++;
                          mRootView.loadTaskList(isRefresh, result.getData().getRecords());

                      } else if ("40009".equals(result.getCode()) || "40008".equals(result.getCode())) {
                          // Shows the progress dialog while the popup is prepared. It stays
                          // visible until the one-second delay in showPopup ends, or until a
                          // non-200 popup result closes it.
                          mRootView.getActivityF().runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  if (progresDialog2 == null) {
                                      progresDialog2 = new ProgresDialog(mRootView.getActivityF());
                                  }
                                  progresDialog2.show();
                              }
                          });

                          // Each verification answer builds a new popup. Its callback handles two
                          // events: the popup becoming ready to show, and the result it returns.
                          VerificationCodePopup popup = new VerificationCodePopup(mRootView.getActivityF(), "https://captcha.example/captcha");
                          popup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
                              @Override
                              public void onClickCallBack(String data) {
                                  // The popup is dismissed before its result is examined, so it
                                  // closes whatever the outcome.
                                  mRootView.getActivityF().runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          popup.dismiss();
                                      }
                                  });
                                  // Parses the string the popup hands back. A null entity takes
                                  // none of the branches below, so no retry follows.
                                  VerificationCodeEntity entity = new Gson().fromJson(data, VerificationCodeEntity.class);
                                  if (entity != null) {
                                      // Both values are written to preferences before the repeated
                                      // call, so they are already stored when that request starts.
                                      if ("200".equals(entity.getTandianCode())) {
                                          DataHelper.setStringSF(mRootView.getActivityF(), "captcha_ticket", entity.getTicket());
                                          DataHelper.setStringSF(mRootView.getActivityF(), "captcha_rand_str", entity.getRandstr());
                                          // This recursion passes the original isRefresh. A
                                          // refresh retry therefore resets page to 1 again, and a
                                          // load-more retry asks for the page that was refused.
                                          getNearbySellerList(isRefresh, chainBrandId, sortType);
                                      } else if ("40009".equals(entity.getTandianCode())) {
                                          // Popup code 40009 shows the popup's message and closes
                                          // the dialog. Any other non-200 code closes the dialog
                                          // without a message.
                                          ToastUtil.showToast(entity.getMsg());
                                          if (progresDialog2 != null) {
                                              progresDialog2.dismiss();
                                          }
                                      } else {
                                          if (progresDialog2 != null) {
                                              progresDialog2.dismiss();
                                          }
                                      }
                                  }

                              }

                              @Override
                              public void showPopup() {
                                  // Waits one second on the main looper, then closes the progress
                                  // dialog and opens the popup window, so the two never show
                                  // together.
                                  Handler mainHandler = new Handler(Looper.getMainLooper());
                                  mainHandler.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          if (progresDialog2 != null) {
                                              progresDialog2.dismiss();
                                          }
                                          popup.showPopupWindow();
                                      }
                                  }, 1000);

                              }
                          });

                      } else {
                          // Any other code hands the server message to
                          // YpUtils.checkValidationErrorsBean2Dialog with the current activity.
                          // The page is left unchanged.
                          YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
                      }
                  }
              });

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected references are cleared afterwards, so the
        // presenter keeps no Application or AppManager after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
