/*
 * Lets the user pick one of three identities and stores the pick in shared preferences. It then
 * either opens the main screen or posts a "select_id" event and closes, depending on the injected
 * type. initData must run ARouter injection before reading type, because type decides both the
 * back button's visibility and the post-selection path in onViewClicked. Opening the screen also
 * starts AppUpgradeService, and getDeviceDensity toggles two divider lines by screen density.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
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
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;

import org.simple.eventbus.EventBus;

/**
 * @Description: 选择身份
 */
@Route(path = "/task/SelectIdentityActivity")
public class SelectIdentityActivity extends MyBaseActivity {

    /**
     * Filled only by ARouter.inject in initData; before that call it holds 0.
     */
    @Autowired(name = "type")
    int type;//1：选择后进入首页，其他：发送选择事件后返回

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.headerParent)
    View headerParent;
    @BindView(R2.id.view_line_top)
    View viewLineTop;
    @BindView(R2.id.view_line_top2)
    View viewLineTop2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_select_identity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Maps densityDpi to a label and, for the six listed buckets, sets both divider lines: hidden
     * up to 320 dpi and shown at 480 and 640. A 420 dpi screen hits default, leaves the lines as
     * they were and returns "Not found".
     */
    public String getDeviceDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int density = dm.densityDpi;
        String deviceDensity;
        switch (density) {
            case 120:
                viewLineTop.setVisibility(View.GONE);
                viewLineTop2.setVisibility(View.GONE);
                deviceDensity = "0.75 ldpi";
                break;

            case 160:
                viewLineTop.setVisibility(View.GONE);
                viewLineTop2.setVisibility(View.GONE);
                deviceDensity = "1.0 mdpi";
                break;

            case 240:
                viewLineTop.setVisibility(View.GONE);
                viewLineTop2.setVisibility(View.GONE);
                deviceDensity = "1.5 hdpi";
                break;

            case 320:
                viewLineTop.setVisibility(View.GONE);
                viewLineTop2.setVisibility(View.GONE);
                deviceDensity = "2.0 xhdpi";
                break;

            case 480:
                viewLineTop.setVisibility(View.VISIBLE);
                viewLineTop2.setVisibility(View.VISIBLE);
                deviceDensity = "3.0 xxhdpi";
                break;

            case 640:
                viewLineTop.setVisibility(View.VISIBLE);
                viewLineTop2.setVisibility(View.VISIBLE);
                deviceDensity = "4.0 xxxhdpi";
                break;

            default:
                deviceDensity = "Not found";
        }
        return deviceDensity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resets the status bar to dark text, then adjusts headerParent so the header sits below
        // the status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.setTitleBar(this, headerParent);

        // Must come before the type check; without it type is still 0 and the back button would
        // always show.
        ARouter.getInstance().inject(this);
        // With type 1 the on-screen back button is hidden.
        if (type == 1) {
            ivBack.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }
        txtTitle.setText("");

            // From API 26 a background start must use startForegroundService, and the platform
            // then expects the service to call startForeground shortly after.
            if (Build.VERSION.SDK_INT >= 26) {
                this.startForegroundService(new Intent(this, AppUpgradeService.class));
            } else {
                this.startService(new Intent(this, AppUpgradeService.class));
            }
    }

    @OnClick({R2.id.iv_merchant, R2.id.iv_expert, R2.id.iv_idc, R2.id.iv_back, R2.id.tv_apply})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_merchant) {
            // Returns early when isFastDoubleClick reports a rapid repeat, so the write,
            // navigation and finish do not run twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Stored as a string, "1" here, "3" for iv_expert and "7" for iv_idc, under the key
            // save_identity_type.
            DataHelper.setStringSF(SelectIdentityActivity.this, "save_identity_type", "1");
            // type 1 opens /app/MainActivity with a slide-in enter animation and no exit animation
            // (0).
            if (type == 1) {
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withTransition(R.anim.public_translate_right_to_center, 0)
                        .navigation(this);
            } else {
                // Any other type posts an empty Message tagged "select_id" for subscribers of that
                // tag; the choice itself lives only in the stored preference.
                EventBus.getDefault().post(Message.obtain(), "select_id");
            }
            // Runs on both paths, so this screen closes after every accepted pick.
            finish();
        } else if (id == R.id.iv_expert) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            DataHelper.setStringSF(SelectIdentityActivity.this, "save_identity_type", "3");
            if (type == 1) {
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withTransition(R.anim.public_translate_right_to_center, 0)
                        .navigation(this);
            } else {
                EventBus.getDefault().post(Message.obtain(), "select_id");
            }
            finish();
        } else if (id == R.id.iv_idc) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            DataHelper.setStringSF(SelectIdentityActivity.this, "save_identity_type", "7");
            if (type == 1) {
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withTransition(R.anim.public_translate_right_to_center, 0)
                        .navigation(this);
            } else {
                EventBus.getDefault().post(Message.obtain(), "select_id");
            }
            finish();
        } else if (id == R.id.tv_apply) {
            // Opens /task/BeSubstActivity without finishing this screen and without the double-tap
            // check.
            ARouter.getInstance()
                    .build("/task/BeSubstActivity")
                    .withTransition(R.anim.public_translate_right_to_center, 0)
                    .navigation(this);
        } else if (id == R.id.iv_back) {
            // Only reachable when type is not 1, since the button is hidden otherwise.
            finish();
        }
    }
}
