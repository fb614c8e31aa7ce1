/*
 * Runs the launch screen: it defaults a stored identity type, checks the app signature, and then
 * either opens the guide screen or fetches a start-page image. After the image request it plays an
 * animation on the root view and routes to the main screen. Every outcome of the start-page
 * request ends in showAnim, whose end callback calls toMainActivity. A notification payload stored
 * by onMessage in body is read there; if a login token is also stored, a runnable posted for three
 * seconds later parses it, marks the message read through setRead and opens the screen chosen by
 * its jump code.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandiantask.R;
import com.umeng.message.UmengNotifyClickActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.entity.StartPageEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.jpush.JPushBean;
import me.jessyan.armscomponent.commonsdk.entity.jpush.MessageEntity;
import me.jessyan.armscomponent.commonsdk.utils.SignCheckUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@Route(path = "/app/SplashActivity")
public class SplashActivity extends UmengNotifyClickActivity {
    public static final int PERMISSION_REQUEST_CODE = 1000; // 权限申请的请求码
    public static final int ACTIVITY_REQUEST_CODE = 1002;   // 跳转系统权限设置页面的请求码
    /**
     * Reset to true at the start of each permission result and cleared as soon as one entry is not
     * granted.
     */
    private boolean isAllGranted = true;                     // 是否全部授权
    /**
     * The root layout that showAnim animates; navigation to the main screen waits for this
     * animation to end.
     */
    View rootView;
    private ImageView ivLogo;
    // Android6.0之后需要动态申请权限
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Created anew on each call to showPermissionDialog; its confirm opens system settings and its
     * cancel closes this screen.
     */
    OvalAlertDialog mOvalAlertDialog;
    private ProgresDialog progresDialog;

    /**
     * 校验签名后：首次进入跳转引导页，否则加载启动页图片
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, it closes immediately without loading a
        // layout or navigating.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        BarUtils.setNavBarVisibility(this, false);
        rootView = findViewById(R.id.root_view);
        ivLogo = findViewById(R.id.iv_logo);

        // Stores "3" only when nothing is saved under this key yet, so an existing value is never
        // overwritten.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "save_identity_type"))) {
            DataHelper.setStringSF(this, "save_identity_type", "3");
        }

        // When the check fails, the dialog's click finishes the activity and ends the process. The
        // return below stops onCreate, so neither the guide nor the start page is reached.
        SignCheckUtils signCheckUtils = new SignCheckUtils(this, "7C:01:1E:89:43:4C:B5:0A:50:9C:C7:21:95:B5:8A:32:E1:C6:86:97");
        if (!signCheckUtils.check()) {
            YpUtils.checkValidationErrorsBean2Dialog(this, "请前往官方渠道下载正版 App", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    System.exit(0);
                }
            });
            return;
        }

        // A non-empty "is_first" value leads to the start-page request. An empty or missing one
        // opens the guide screen instead, and this screen finishes one second later rather than at
        // once.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "is_first"))) {
            getStartPage();
        } else {
            ARouter.getInstance()
                    .build("/app/GuideActivity")
                    .withTransition(R.anim.public_translate_right_to_center, 0)
                    .navigation(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //关闭当前
                    finish();
                }
            }, 1000);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The animation runs on rootView, and toMainActivity is called only from onAnimationEnd. An
     * animation that never ends therefore never leads to the main screen.
     */
    private void showAnim() {
        Animation animation;
        animation = AnimationUtils.loadAnimation(this, R.anim.guide_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                toMainActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootView.startAnimation(animation);

    }

    //获取启动页图片
    private void getStartPage() {
        // The request runs on the io scheduler, while the empty doOnSubscribe hook runs on the
        // main thread. Results arrive on the main thread, so the image view can be touched in
        // onNext. RetryWithDelay resubscribes up to 3 times, 2 seconds apart, before onError is
        // reached.
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getStartPage()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<StartPageEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TdResult<StartPageEntity, Object> tdResult) {
                        // On a non-"200" code a toast is shown and the animation still plays,
                        // so the app moves on to MainActivity without the start page image.
                        if ("200".equals(tdResult.getCode())) {
                            // If the activity's fragment manager is already destroyed, the method
                            // returns without loading the image or starting the animation, so no
                            // navigation follows.
                            if (getFragmentManager().isDestroyed()) {
                                return;
                            }
                            ivLogo.setVisibility(View.VISIBLE);
                            // Loads the image address from the response's data into the logo view,
                            // which was just made visible. The animation starts right after and
                            // does not wait for the image to finish loading.
                            ImageUtil.loadImage(ivLogo, tdResult.getData().getStartPage());
                            showAnim();
                        } else {
                            ToastUtil.showToast(tdResult.getMsg());
                            showAnim();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure still plays the animation, so the user reaches the
                        // main screen without a start-page image.
                        ArmsUtils.snackbarText("网络异常");
                        showAnim();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 处理权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are passed to the superclass only and otherwise ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) { // 如果都授权了
                showAnim();
            } else { // 如果有一个或多个未授权
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        // The dialog offers two exits. Confirm sends the user to this app's system details page,
        // and cancel finishes the splash screen.
        mOvalAlertDialog = new OvalAlertDialog(SplashActivity.this);
        mOvalAlertDialog.setTitle("提示");
        mOvalAlertDialog.setContent("需要访问 \"位置\" 和 \"存储权限\", 请到 \"应用信息 -> 权限\" 中设置！");
        mOvalAlertDialog.setCancel("取消");
        mOvalAlertDialog.setEnsure("去设置");

        mOvalAlertDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                Intent intent = new Intent();
                // The "package:" URI built from this app's package name selects this app's own
                // details page in system settings.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + SplashActivity.this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        if (mOvalAlertDialog != null && !mOvalAlertDialog.isShowing()) {
            mOvalAlertDialog.show();
        }
    }


    /**
     * Navigation to the main screen is started first, and finish() runs on every path afterwards.
     * Any pending push handling is posted to a Handler before finish() and runs after this
     * activity is gone. For that reason the runnable only uses the application context.
     */
    public void toMainActivity() {
        ARouter.getInstance().build("/app/MainActivity")
                .withTransition(R.anim.public_translate_right_to_center, 0)
                .navigation(this);

        // Both the payload from onMessage and a stored "token" value must be non-empty. Otherwise
        // the user only lands on the main screen.
        if (!TextUtils.isEmpty(body) && !TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            // 用户已登录且有离线推送内容，延时处理跳转
            new Handler().postDelayed(new Runnable() {
                // Stays null when the payload has no "extend" text. Jump codes 2 to 5 then return
                // without opening anything.
                MessageEntity data;

                public void run() {
                    Gson gson = new Gson();
                    // The payload is read with Gson as a JPushBean. A null bean, a null body or an
                    // empty custom string ends the runnable before anything is marked read.
                    JPushBean jPushBean = gson.fromJson(body, JPushBean.class);
                    if (jPushBean == null) {
                        return;
                    }
                    LogUtils.debugInfo("离线推送解析jPushBean", jPushBean.getMsg_id());
                    JPushBean.BodyBean bodyBean = jPushBean.getBody();
                    if (bodyBean == null) {
                        return;
                    }

                    String custom = bodyBean.getCustom();

                    if (TextUtils.isEmpty(custom)) {
                        return;
                    }

                    // For example, custom {"jump":2,"extend":"{...}","id":"7"} marks ["7"] read,
                    // and a stored identity type of "3" then opens the task detail for data's id.
                    // fastjson's getIntValue yields 0 for a missing "jump", which falls to the
                    // default branch and opens nothing.
                    JSONObject jsonObject = JSON.parseObject(custom);
                    int jump = jsonObject.getIntValue("jump");
                    String extend = jsonObject.getString("extend");
                    String id = jsonObject.getString("id");

                    if (!TextUtils.isEmpty(extend)) {
                        data = new Gson().fromJson(extend, MessageEntity.class);
                    }
                    List<String> ids = new ArrayList<>();
                    ids.add("" + id);
                    setRead(ids);
                    // Read from "identity_type", a different key from the "save_identity_type"
                    // default set in onCreate. Only the exact value "3" picks the expert-side
                    // screens in the cases below.
                    final String identityType = DataHelper.getStringSF(getApplicationContext(), "identity_type");
                    switch (jump) {
                        case 1: // 跳转名片
                            if ("3".equals(identityType)) {
                                Utils.sA2ExpertNameCard(getApplicationContext(), 0, "");
                            } else {
                                Utils.sA2MerchantNameCard(getApplicationContext());
                            }
                            break;
                        case 2: // 跳转任务详情
                            if (data == null) {
                                return;
                            }
                            if ("3".equals(identityType)) {
                                Utils.sA2TaskDetail(getApplicationContext(), data.getId());
                            } else {
                                Utils.sA2PublishTaskDetail(getApplicationContext(), data.getId());
                            }

                            break;
                        case 3: // 跳转订单详情
                            if (data == null) {
                                return;
                            }
                            // A "mgt" type opens the punching-card record whatever the identity
                            // type. Only other types split into expert or merchant order detail.
                            if ("mgt".equals(data.getType())) {
                                Utils.sA2PunchingCardRecord(getApplicationContext());
                            } else {
                                if ("3".equals(identityType)) {
                                    Utils.sA2ExpertOrderDetail(getApplicationContext(), data.getId());
                                } else {
                                    Utils.sA2MerchantOrderDetail(getApplicationContext(), data.getId());
                                }
                            }
                            break;
                        case 4: // 跳转报告
                            if (data == null) {
                                return;
                            }
                            // A type of "0" passes "1" as the report's second argument, and any
                            // other type passes an empty string.
                            if ("0".equals(data.getType())) {
                                Utils.sA2Report(getApplicationContext(), data.getId(), "1", 1);
                            } else {
                                Utils.sA2Report(getApplicationContext(), data.getId(), "", 1);
                            }
                            break;
                        case 5: // 跳转官方消息
                            if (data == null) {
                                return;
                            }
                            Utils.sA2Official(getApplicationContext(), data.getId(), "", 1);
                            break;
                        // Jump codes 6 and 7 still mark the message read above but open no screen.
                        case 6:
                            break;
                        case 7:

                            break;
                        case 8:
                            // The coupon list needs no extend data, so it opens even when data is
                            // null.
                            Utils.sA2CouponList(getApplicationContext());
                            break;
                        default:
                            break;
                    }
                }
            }, 3000);
        }
        finish();
    }


    /**
     * 已读未读
     */
    public void setRead(List<String> ids) {
        // Uses the application context, since this is called from the delayed runnable after the
        // splash activity has finished. The same retry and thread setup as the start-page request
        // applies.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .setRead(ids)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TdResult<Object, Object> mUnreadEntityTdResult) {
                        if ("200".equals(mUnreadEntityTdResult.getCode())) {
                            // On success, an empty Message is posted under the
                            // "appunread_total_refresh" tag, so subscribers registered for that
                            // tag can refresh unread counts.
                            EventBus.getDefault().post(Message.obtain(), "appunread_total_refresh");
                        } else {
                            ToastUtil.showToast(mUnreadEntityTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Written by onMessage and read only in toMainActivity. A payload that arrives after that call
     * is not acted on by this screen.
     */
    private String body;

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if (intent == null) {
            return;
        }

        // Only the "body" string extra is kept, and a later call replaces the earlier value. A
        // null intent leaves any previous value in place.
        body = intent.getStringExtra("body");
        LogUtils.debugInfo("离线推送", body);
    }
}
