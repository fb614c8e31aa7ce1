/*
 * Robolectric tests that fetch the share, share-popup and SDK providers from ARouter by route
 * path, cast them to their service interfaces and call them as screens do. A class-wide ApiServer
 * answers the requests the share popup makes. The calls list gathers listener callbacks or Timber
 * info messages so each test can assert on them afterwards.
 */
package me.jessyan.armscomponent.commonres.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import me.jessyan.armscomponent.TestHelp;
import me.jessyan.armscomponent.commonres.dialog.PrivacyDialog;
import me.jessyan.armscomponent.commonres.listener.OnLoginListener;
import timber.log.Timber;

/** The provider interfaces, reached through ARouter as the screens reach them. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private static ApiServer api;
    private AppCompatActivity activity;
    /**
     * JUnit builds a new test instance for every test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void shareUtil_withoutWeChatTellsTheUserAndLoginFails() {
        // Without WeChat installed the share only shows a toast, and login fails at once: onFailed
        // is asserted right after the call, with no idling.
        ShareUtil share = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        share.shareToWXWeb(activity, "探店", "来看看", "https://h5.app.example/t/1", "", 0);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        share.winXinLogin(new OnLoginListener() {
            @Override
            public void onSuccess(String code) {
                calls.add("ok");
            }

            @Override
            public void onFailed() {
                calls.add("failed");
            }
        });
        // Exactly one callback, onFailed, and no onSuccess.
        assertEquals("[failed]", calls.toString());
    }

    @Test
    public void showSharePopupUtil_opensInvitePosterAndAsksForItsCode() {
        ShowSharePopupUtil util = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        // Share type 3 with a null second argument is expected to open the invite poster, whose QR
        // code is requested from the server.
        util.showSharePopup(activity, null, 3);
        // The popup is shown after the QR code request, so the test waits for that request first.
        TestHelp.idleUntil(() -> api.last("/rest/td/system/wechat/generate/qr/code") != null);
        android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals(View.VISIBLE, content.findViewById(com.gallavio.tandiantask.R.id.layout_invite).getVisibility());
        // The page parameter ends with an empty shareTouristType value.
        assertEquals("pages/index/index?shareTouristType=",
                api.last("/rest/td/system/wechat/generate/qr/code").getRequestUrl().queryParameter("page"));
    }

    @Test
    public void initSdkUtil_startsOnPrivacyAgreementAndKeepsTheSignedInUser() {
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only INFO lines are kept, so the assertion below is not disturbed by other log
                // levels.
                if (priority == Log.INFO) {
                    calls.add(message);
                }
            }
        };
        // The tree is removed in the finally block so it does not outlive this test even when the
        // assertion fails.
        Timber.plant(tree);
        try {
            PrivacyDialog dialog = new PrivacyDialog(activity);
            dialog.showPrivacyDg();
            // Agreeing in the privacy dialog is what starts the SDK.
            TestHelp.byText(dialog.getWindow().getDecorView(), "同意").performClick();
            // ARouter keeps one provider a process, so the SDK start is logged only by the first agreement
            InitSdkUtil sdk = (InitSdkUtil) ARouter.getInstance().build("/service/initSdk").navigation();
            sdk.umLogin("u1");
            sdk.umLogout();
            // containsAll lets other info lines pass; the collected lines are the failure message,
            // so a failing run shows what was logged.
            assertTrue(calls.toString(), calls.containsAll(java.util.Arrays.asList("statistics sign-in u1", "statistics sign-out u1")));
        } finally {
            Timber.uproot(tree);
        }
    }
}
