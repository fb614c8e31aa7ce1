/*
 * Drives the login module under Robolectric against one local API server per class. Each screen is
 * built from the intent that the screen before it started, and Wait polls until the app's
 * background network work has posted back to the main thread. The tests cover three things: the
 * phone field's control of the next-step button, a code login from the first code request to the
 * main screen, and the refusals the app gives to bad input and to a failed login.
 */
package com.gallavio.td_login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gallavio.tandiantask.mvp.ui.activity.MainActivity;
import com.gallavio.tandiantask.shell.Wait;
import com.gallavio.td_login.mvp.ui.activity.LoginActivity;
import com.gallavio.td_login.mvp.ui.activity.LoginPrelusionActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import me.jessyan.armscomponent.commonsdk.core.Constants;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Request paths are used as keys when setting answers, in calls to last, and are compared with
     * encodedPath of the recorded requests.
     */
    private static final String CODE = "/rest/td/system/Authorization/getVerifyCode";
    private static final String LOGIN = "/rest/td/system/Authorization/login/v2";
    private static final String USER = "/rest/td/system/user/info";
    /**
     * The server is started in startApi before any test builds an activity and is shut down after
     * the last test, so all tests in the class share it.
     */
    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    /** LoginPrelusionActivity opens the login page the way it does after the captcha. */
    private static LoginActivity openLogin(String phone) {
        // The route started by sA2Login finishes asynchronously, so the started intent is polled
        // for and not read at once. LoginActivity is then built from that intent, so it receives
        // what the route passed, such as the phone number later shown in tv_phone.
        LoginPrelusionActivity prelusion = Robolectric.buildActivity(LoginPrelusionActivity.class).setup().get();
        Utils.sA2Login(prelusion, phone);
        Intent intent = Wait.nextStarted(prelusion);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void clearedPhoneDisablesTheNextStep() {
        LoginPrelusionActivity prelusion = Robolectric.buildActivity(LoginPrelusionActivity.class).setup().get();
        EditText phone = prelusion.findViewById(R.id.et_phone);
        phone.setText("13812345678");
        // The next-step button follows the phone field's text: it is enabled with a number typed
        // in and disabled again once the text is cleared.
        assertTrue(prelusion.findViewById(R.id.btn).isEnabled());
        phone.setText("");
        assertFalse(prelusion.findViewById(R.id.btn).isEnabled());
    }

    @Test
    public void codeLoginStoresTokenAndUserIdAndGoesOnToMain() throws Exception {
        // Answers are set before the screen opens because the login page asks for a code as soon
        // as it starts, which the wait below depends on.
        api.answerData(CODE, "{\"newUser\":true}");
        api.answerData(LOGIN, "{\"token\":\"tk-77\"}");
        api.answerData(USER, "{\"id\":42,\"nickName\":\"Ann\"}");
        LoginActivity login = openLogin("138 1234 5678");
        Wait.until(() -> api.last(CODE) != null);
        // The number is sent with its spaces removed ("138 1234 5678" becomes "13812345678") but
        // is shown as it was passed.
        assertEquals("13812345678", api.last(CODE).getRequestUrl().queryParameter("mobile"));
        assertEquals("138 1234 5678", ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
        // newUser true in the code answer makes the invite row appear; the result arrives off the
        // main thread, so the check polls for it.
        Wait.until(() -> login.findViewById(R.id.ll_invite).isShown());
        assertTrue(login.findViewById(R.id.ll_invite).isShown());

        ((EditText) login.findViewById(R.id.et_code)).setText("2468");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = Wait.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // clone() reads a copy of the recorded body and leaves the original buffer unread; the
        // form body carries mobile and code as key=value pairs.
        String sent = api.last(LOGIN).getBody().clone().readUtf8();
        assertTrue(sent, sent.contains("mobile=13812345678") && sent.contains("code=2468"));
        // The token comes from the login answer and the user id from the user-info answer; the
        // numeric id 42 is stored as the string "42".
        assertEquals("tk-77", DataHelper.getStringSF(login, Constants.TOKEN));
        assertEquals("42", DataHelper.getStringSF(login, Constants.USERID));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPhoneEmptyCodeAndRefusedLoginAreMetAsTheCodeSays() {
        // A seven-digit number is refused with a toast before any code request is sent, and the
        // next assertion confirms that no recorded request carried it.
        openLogin("123 4567");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests().stream().noneMatch(r -> "1234567".equals(r.getRequestUrl().queryParameter("mobile"))));

        // LOGIN is given a whole error body with code 500, and its msg is expected to come back as
        // the toast.
        api.answer(LOGIN, "{\"code\":\"500\",\"msg\":\"验证码错误\",\"data\":null}");
        LoginActivity login = openLogin("139 0000 1111");
        // With the code field empty, the tap only shows a toast and sends nothing.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_code)).setText("1111");
        login.findViewById(R.id.btn_login).performClick();
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Exactly one login request exists for this phone, which also proves that the earlier
        // empty-code tap sent none.
        assertEquals(1, api.requests().stream().filter(r -> r.getRequestUrl().encodedPath().equals(LOGIN)
                && r.getBody().clone().readUtf8().contains("mobile=13900001111")).count());
        // After a refused login no token is stored and the screen stays open.
        assertNull(DataHelper.getStringSF(login, Constants.TOKEN));
        assertFalse(login.isFinishing());
    }
}
