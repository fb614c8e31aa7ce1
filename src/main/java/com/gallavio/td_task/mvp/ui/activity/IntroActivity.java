/*
 * Shows one of four introduction screens, chosen by the routed int extra type (1 to 4), each with
 * its own image, title, text and button label; any other value leaves the layout's defaults. For
 * type 2 it also fetches an invitation code through TaskService.getInvitedCode and displays it,
 * and the user can copy it to the clipboard. What the bottom button does also depends on type:
 * apply, share after login and membership checks, or open the member square. A share-popup service
 * is looked up through ARouter in initData and used by the click handler.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.EnterHintDialog;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 项目介绍页
 */
@Route(path = "/task/IntroActivity")
public class IntroActivity extends MyBaseActivity {


  @BindView(R2.id.iv_intro)
  ImageView ivIntro;
  @BindView(R2.id.tv_intro_title)
  TextView tvIntroTitle;
  @BindView(R2.id.tv_intro)
  TextView tvIntro;
  @BindView(R2.id.tv_code)
  TextView tvCode;
  @BindView(R2.id.tv_copy)
  TextView tvCopy;
  @BindView(R2.id.tv_btn)
  TextView tvBtn;

  @BindView(R2.id.header_parent)
  View headerParent;
  /**
   * Set from the intent extra "type" by ARouter.inject; it is 0 if the extra is absent, which
   * matches none of the branches below.
   */
  @Autowired(name = "type")
  int type;

  /**
   * Invitation code from the last successful fetch; it stays null until then, which the copy
   * handler checks.
   */
  private String code;
  /**
   * Looked up by its path in initData; for type 2 the bottom button uses it to show the share
   * popup.
   */
  private ShowSharePopupUtil mShowSharePopupUtil;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.task_activity_intro;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run first, so that type holds the extra when the branches below read it.
    ARouter.getInstance().inject(this);
    // Resets the bar styling to dark status-bar text and pads headerParent so it sits below the
    // status bar.
    ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
    ImmersionBar.setTitleBar(this, headerParent);

    mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().
            build("/service/showSharePopup").navigation();

    if (type == 1) {
      ivIntro.setImageResource(R.mipmap.icon_home_intro_ico1);
      tvIntroTitle.setText("抖品牌介绍");
      tvIntro.setText("抖品牌即云连锁，通过同行并店、统一组品、统一定价、统一服务，快速打造线上连锁品牌。");
      tvBtn.setText("立即咨询");
    } else if (type == 2) {
      ivIntro.setImageResource(R.mipmap.icon_home_intro_ico2);
      tvIntroTitle.setText("分享赚介绍");
      tvIntro.setText("探店官方商家会员专享权益，分享即可赚钱，终生锁店，利他利己，有效的节省自身推广成本。");
      // This type has an empty button label; the request below fills tvCode when it succeeds.
      tvBtn.setText("");
      getInvitedCode();
    } else if (type == 3) {
      ivIntro.setImageResource(R.mipmap.icon_home_intro_ico3);
      tvIntroTitle.setText("探店推介绍");
      tvIntro.setText("探店推主要是利用原素材片段通过AI智能批量生成大量的原创视频，结合平台或商家的活动扫码发视频，帮助商家通过私域用户引流公域流量，即UGC流量。");
      tvBtn.setText("购买会员");
    } else if (type == 4) {
      ivIntro.setImageResource(R.mipmap.icon_home_intro_ico4);
      tvIntroTitle.setText("直播介绍");
      tvIntro.setText("本地生活直播虽然比短视频的核销率低，但直播更具独特的品宣效果，补充区别于短视频的直播领域流量，也可转化商家企业号精准的私域用户。");
      tvBtn.setText("购买会员");
    }
    // Underlines the copy label, and antialiasing smooths the drawn text.
    tvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvCopy.getPaint().setAntiAlias(true);//抗锯齿

  }


  /**
   * 获取 分享邀请码
   */
  public void getInvitedCode() {
    // Runs the request on an io thread and handles the result on the main thread; doOnSubscribe
    // and doFinally are empty, so no loading state is shown.
    ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
            .obtainRetrofitService(TaskService.class).getInvitedCode()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe((disposable) -> {

            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .subscribe(new Observer<TdResult<String, Object>>() {
              @Override
              public void onSubscribe(Disposable d) {
              }

              @Override
              public void onNext(TdResult<String, Object> result) {
                // Any code other than "200" leaves code and tvCode unchanged and shows the server
                // message.
                if ("200".equals(result.getCode())) {
                  code = result.getData();
                  tvCode.setText(code);
                } else {
                  ToastUtil.showToast(result.getMsg());
                }
              }

              @Override
              public void onError(Throwable e) {
                // Only a snackbar appears; code keeps its earlier value, so a copy tap reports it
                // as empty if no fetch has succeeded.
                ArmsUtils.snackbarText("网络异常");
              }

              @Override
              public void onComplete() {
              }
            });
  }

  @OnClick({R2.id.iv_back, R2.id.tv_btn, R2.id.tv_data, R2.id.ll_code})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.iv_back) {
      finish();
    } else if (view.getId() == R.id.tv_btn) {
      // The button's action depends on type; types 3 and 4 both open the member square with
      // argument 0.
      if (type == 1) {
        Utils.sA2Apply(this, 1, null);
      } else if (type == 2) {
        // An empty or missing saved token means the user is not logged in, so they are sent to
        // login and nothing else happens.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {//未登录
          Utils.sA2LoginPrelusion(this, "home");
          return;
        }
        // Members go straight to the share popup; others see a hint dialog first and reach the
        // same popup only by confirming it.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "member_identity"))) {
          mShowSharePopupUtil.showSharePopup(this, null,3);
        } else {
          //进入提示
          EnterHintDialog dialog = new EnterHintDialog(this);
          dialog.setOnClickListener(new EnterHintDialog.OnClickListener() {
            @Override
            public void ensure() {
              mShowSharePopupUtil.showSharePopup(IntroActivity.this, null,3);
            }
          });
          dialog.showEnterHintDg();
        }

      } else if (type == 3) {
        Utils.sA2MemberSquare(this, 0);
      } else if (type == 4) {
        Utils.sA2MemberSquare(this, 0);
      }
    } else if (view.getId() == R.id.tv_data) {
      Utils.sA2Invite(this);
    } else if (view.getId() == R.id.ll_code) {
      // Stops the copy when no fetch has succeeded yet or the server returned an empty code.
      if (TextUtils.isEmpty(code)) {
        ToastUtil.showToast("邀请码为空");
        return;
      }
      // Puts the plain code text on the system clipboard and confirms with a toast.
      ClipboardManager clipboardManager1 = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
      clipboardManager1.setText(code);
      ToastUtil.showToast("复制成功");
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
