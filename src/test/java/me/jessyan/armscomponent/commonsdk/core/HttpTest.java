/*
 * Exercises the app's network layer under Robolectric against a local ApiServer that is started
 * once for the class and shut down after it. Each test builds a fresh activity and clears the
 * server's request log. It then opens a popup or calls a utility and waits with TestHelp.idleUntil
 * until the server has recorded the expected requests or the UI has reacted. Assertions read
 * recorded request headers and paths, stored preference values, toasts and views.
 */
package me.jessyan.armscomponent.commonsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.utils.DataHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.UnknownHostException;

import apiserver.ApiServer;
import me.jessyan.armscomponent.TestHelp;
import me.jessyan.armscomponent.commonres.dialog.popup.SubstHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ValidityPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.robolectric.Shadows.shadowOf;

/** The network rules the popups rest on: the signed-in token, failed answers, error messages. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    /**
     * Path of the request that showing a SubstHintPopup causes; the tests wait for it to reach the
     * server.
     */
    private static final String AGENT = "/rest/td/system/user/agentUserInfo";
    /**
     * Static so every test in the class shares one server.
     */
    private static ApiServer api;
    private AppCompatActivity activity;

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
        // Without this, last() and the request counts below would also see requests from earlier
        // tests.
        api.requests().clear();
    }

    @Test
    public void requestsCarryTheTokenOnlyWhenSignedIn() {
        new SubstHintPopup(activity).showPopupWindow();
        // The request arrives later than showPopupWindow returns, so asserting at once could find
        // no request yet.
        TestHelp.idleUntil(() -> api.last(AGENT) != null);
        // No token has been stored yet, so no token header may be sent.
        assertNull(api.last(AGENT).getHeader("token"));

        DataHelper.setStringSF(activity, "token", "tk-1");
        // Cleared again so last(AGENT) cannot return the earlier request that was sent without a
        // token.
        api.requests().clear();
        new SubstHintPopup(activity).showPopupWindow();
        TestHelp.idleUntil(() -> api.last(AGENT) != null);
        assertEquals("tk-1", api.last(AGENT).getHeader("token"));
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestSentAgainWithIt() {
        DataHelper.setStringSF(activity, "userId", "u1");
        DataHelper.setStringSF(activity, "token", "tk-old");
        // The agent call answers with code 600001 and the renewal endpoint is stubbed to return
        // tk-new.
        api.answer(AGENT, "{\"code\":\"600001\",\"msg\":\"\",\"data\":null}");
        api.answerData("/rest/td/system/Authorization/login/getNewToken", "\"tk-new\"");
        new SubstHintPopup(activity).showPopupWindow();
        // Two agent requests means the original plus one resent request; the second must carry the
        // renewed token.
        TestHelp.idleUntil(() -> api.requests().stream().filter(r -> r.getRequestUrl().encodedPath().equals(AGENT)).count() == 2);
        assertEquals("tk-new", api.last(AGENT).getHeader("token"));
        // The renewed token must also be stored, not only used for the retry.
        assertEquals("tk-new", DataHelper.getStringSF(activity, "token"));
    }

    @Test
    public void failedBindShowsServerMessageAndReloadsChoices() {
        String list = "/rest/td/mall/mallOrder/listGeekPayCardMallOrderMaterial";
        // One choice is returned, so the list ends up with exactly one row.
        api.answerData(list, "[{\"mallOrderId\":\"m1\",\"name\":\"一年\"}]");
        // The bind call answers code 500 with a message that the popup is expected to show as a
        // toast.
        api.answer("/rest/td/system/businessCard/bindGeekPayCardMallOrder", "{\"code\":\"500\",\"msg\":\"该订单已绑定\",\"data\":null}");
        ValidityPopup popup = new ValidityPopup(activity, "b1");
        popup.showPopupWindow();
        androidx.recyclerview.widget.RecyclerView rows = popup.getContentView().findViewById(me.jessyan.armscomponent.commonres.R.id.recyclerView);
        TestHelp.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView under Robolectric creates no view holders until measured and laid out, so
        // without these two calls the lookup below returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Selecting the only row and then confirming is what sends the bind request.
        popup.getContentView().findViewById(me.jessyan.armscomponent.commonres.R.id.tv_ensure).performClick();
        TestHelp.idleUntil(() -> "该订单已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该订单已绑定", ShadowToast.getTextOfLatestToast());
        // A second list request shows the choices were fetched again after the failed bind, while
        // the popup stays open.
        TestHelp.idleUntil(() -> api.requests().stream().filter(r -> r.getPath().equals(list)).count() == 2);
        assertEquals(2, api.requests().stream().filter(r -> r.getPath().equals(list)).count());
        assertTrue(popup.isShowing());
    }

    @Test
    public void imageForATargetReachesTheTarget() {
        java.util.List<android.graphics.drawable.Drawable> got = new java.util.ArrayList<>();
        // Both callbacks add to the list, so the test only needs the target to be called, whether
        // the load succeeds or fails.
        ImageUtil.loadImage(activity, api.baseUrl() + "not-an-image.png", false, new SimpleTarget<android.graphics.drawable.Drawable>() {
            @Override
            public void onResourceReady(android.graphics.drawable.Drawable resource, Transition<? super android.graphics.drawable.Drawable> transition) {
                got.add(resource);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                got.add(errorDrawable);
            }
        });
        TestHelp.idleUntil(() -> !got.isEmpty());
        // Exactly one callback is expected, not one from each path.
        assertEquals(1, got.size());
    }

    @Test
    public void errorListenerNamesTheFailure() {
        ResponseErrorListenerImpl listener = new ResponseErrorListenerImpl();
        // A 500 response and an unknown host must each lead the listener to show its own message.
        listener.handleResponseError(activity, new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}"))));
        assertShown("服务器发生错误");
        listener.handleResponseError(activity, new UnknownHostException("api.example"));
        assertShown("网络不可用");
    }

    private void assertShown(String message) {
        // Runs posted main-thread work so a toast or dialog is shown before checking.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes if the text appears in a view under the decor view or as the latest toast.
        assertTrue(message, TestHelp.byText(activity.getWindow().getDecorView(), message) != null
                || message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
