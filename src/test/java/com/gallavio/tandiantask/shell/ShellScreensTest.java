package com.gallavio.tandiantask.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandiantask.R;
import com.gallavio.tandiantask.mvp.model.api.JsonServiceImpl;
import com.gallavio.tandiantask.mvp.ui.activity.GuideActivity;
import com.gallavio.tandiantask.mvp.ui.activity.MainActivity;
import com.gallavio.tandiantask.mvp.ui.activity.WebActivity;
import com.gallavio.tandiantask.mvp.ui.activity.WebFActivity;
import com.gallavio.tandiantask.mvp.ui.activity.WebViewActivity;
import com.gallavio.tandiantask.mvp.ui.view.webview.fragment.AgentWebFragment;
import com.gallavio.tandiantask.services.InitSdkUtilImpl;
import com.gallavio.tandiantask.services.ShareUtilImpl;
import com.gallavio.tandiantask.services.ShowSharePopupUtilImpl;
import com.gallavio.td_login.mvp.ui.activity.LoginPrelusionActivity;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;

import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {
    private static final String QR_CODE = "/rest/td/system/wechat/generate/qr/code";
    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    /** Runs the app's route from a plain screen and starts the screen it asked for. */
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> route) {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(launcher);
        Intent intent = Wait.nextStarted(launcher);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void guideMarksTheGuideSeenAndGoesOnToMain() {
        GuideActivity guide = open(GuideActivity.class, a -> ARouter.getInstance().build("/app/GuideActivity").navigation(a));
        guide.findViewById(R.id.tv_start).performClick();
        assertEquals("1", DataHelper.getStringSF(guide, "is_first"));
        assertEquals(MainActivity.class.getName(), Wait.nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginPrelusionFormatsThePhoneWantsTheAgreementAndOpensItsTerms() {
        LoginPrelusionActivity prelusion = open(LoginPrelusionActivity.class, a -> Utils.sA2LoginPrelusion(a, "setting"));
        EditText phone = prelusion.findViewById(R.id.et_phone);
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        assertTrue(prelusion.findViewById(R.id.btn).isEnabled());
        Wait.click(prelusion.findViewById(R.id.btn));
        assertEquals("请勾选我已阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) prelusion.findViewById(R.id.ck_agree)).setChecked(true);
        Wait.click(prelusion.findViewById(R.id.btn));
        // the progress shows while the captcha page loads
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the terms link opens WebViewActivity with its title and page
        TextView agreement = prelusion.findViewById(R.id.tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, 4, ClickableSpan.class)[0].onClick(agreement);
        Intent terms = Wait.nextStarted(prelusion);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, terms).setup().get();
        assertEquals("用户协议", text(web.getWindow().getDecorView(), R.id.public_toolbar_title));
        assertEquals("https://h5.company.example/userAgreement", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void webActivityShowsALockedArticleAndSharesItsPoster() {
        api.answerData(QR_CODE, "\"https://img.example/qr.png\"");
        BellListEntity bell = new Gson().fromJson("{\"id\":\"a9\",\"name\":\"开店秘籍\",\"unlocked\":false,\"unlockFee\":\"9.9\"}", BellListEntity.class);
        // the article travels as a JSON extra (JsonServiceImpl) and comes back into the screen
        WebActivity web = open(WebActivity.class, a -> Utils.sA2WebActivity(a, "学院", "https://h5.company.example/a9", bell));
        assertEquals(View.VISIBLE, web.findViewById(R.id.fl_unlock).getVisibility());
        assertEquals("¥9.9", text(web.getWindow().getDecorView(), R.id.sb_money));
        assertEquals("https://h5.company.example/a9", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        Wait.click(web.findViewById(R.id.iv_share));
        Wait.until(() -> api.last(QR_CODE) != null);
        assertEquals("a9", api.last(QR_CODE).getRequestUrl().queryParameter("id"));
        assertTrue(api.last(QR_CODE).getRequestUrl().queryParameter("page").startsWith("pages/college/details?id=a9"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("开店秘籍", text(popup.getContentView(), R.id.tv_title_bell));
    }

    @Test
    public void sharePopupClosesItsProgressOnARefusedCode() {
        api.answer(QR_CODE, "{\"code\":\"500\",\"msg\":\"生成失败\",\"data\":null}");
        BellListEntity bell = new Gson().fromJson("{\"id\":\"a9\",\"name\":\"开店秘籍\"}", BellListEntity.class);
        WebActivity web = open(WebActivity.class, a -> Utils.sA2WebActivity(a, "学院", "https://h5.company.example/a9", bell));
        Wait.click(web.findViewById(R.id.iv_share));
        Wait.until(() -> "生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("生成失败", ShadowToast.getTextOfLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgresDialog && dialog.isShowing());
        }
    }

    @Test
    public void webFActivityShowsItsPageInAnAgentWebFragment() {
        WebFActivity webF = open(WebFActivity.class, a -> ARouter.getInstance().build("/app/WebFActivity").withString("title", "视频").navigation(a));
        Fragment page = webF.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(page instanceof AgentWebFragment);
        assertTrue(shadowOf((WebView) page.getView()).getLastLoadedUrl().startsWith("https://m.youku.com/"));
    }

    @Test
    public void serviceRoutesReachTheirProviders() {
        assertTrue(ARouter.getInstance().build("/service/share").navigation() instanceof ShareUtilImpl);
        assertTrue(ARouter.getInstance().navigation(ShareUtil.class) instanceof ShareUtilImpl);
        assertTrue(ARouter.getInstance().build("/service/initSdk").navigation() instanceof InitSdkUtilImpl);
        assertTrue(ARouter.getInstance().build("/service/showSharePopup").navigation() instanceof ShowSharePopupUtilImpl);
        assertTrue(ARouter.getInstance().navigation(SerializationService.class) instanceof JsonServiceImpl);
    }
}
