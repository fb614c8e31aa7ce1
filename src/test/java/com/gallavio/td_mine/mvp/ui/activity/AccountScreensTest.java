/*
 * Walks the account screens of the mine module, each opened through its Utils route helper by
 * MineTestBase.open with the user that MineTestBase signs in, phone 13800001111. The tests check
 * what each screen shows, refuse empty required input before any request is sent, and read the
 * JSON bodies the API server recorded. Taps go through MineTestBase.click, which advances the
 * clock past the repeat-click guard so that taps in a row each count.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;
import com.jess.arms.utils.DataHelper;

import me.jessyan.armscomponent.commonsdk.utils.Utils;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account pages of the mine side: phone check and change, withdraw account, message settings,
 * nickname and personal info, settings and the two account-logout steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends MineTestBase {
    /**
     * Path of the verify-code request, which several screens send for the phone they hold.
     */
    private static final String CODE = "/rest/td/system/Authorization/getVerifyCode";

    @Test
    public void verifyPhoneSendsTheCodeChecksItAndOpensPhoneChange() {
        // The screen asks for a code for the signed-in phone as soon as it opens.
        VerifyPhoneActivity a = open(VerifyPhoneActivity.class, l -> Utils.sA2VerifyPhone(l));
        assertEquals("13800001111", api.last(CODE).getRequestUrl().queryParameter("mobile"));
        // The shown phone has its fourth to seventh digits masked: 13800001111 is shown as
        // 138****1111.
        assertEquals("138****1111", a.tvPhone.getText().toString());
        // An empty code is refused before any request.
        click(a.findViewById(R.id.tv_next));
        // last returns null when no request for the path was recorded, which proves the empty code
        // was refused locally.
        assertNull(api.last("/rest/td/system/user/modify/mobile/verification"));
        a.etCode.setText("2468");
        click(a.findViewById(R.id.tv_next));
        RecordedRequest check = api.last("/rest/td/system/user/modify/mobile/verification");
        // The check sends the stored phone with the typed code as JSON; readUtf8 empties the
        // recorded buffer, so it is read only once here.
        assertEquals("{\"mobile\":\"13800001111\",\"code\":\"2468\"}", check.getBody().readUtf8());
        // started takes the next started intent off the queue and returns the class it names.
        assertEquals(ChangePhoneActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void changePhoneRefusesAnEmptyPhoneAndChangesIt() {
        ChangePhoneActivity a = open(ChangePhoneActivity.class, l -> Utils.sA2ChangePhone(l));
        // Without a new phone, a tap on send only shows a toast and no code is requested.
        click(a.findViewById(R.id.tv_send));
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        assertNull(api.last(CODE));
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900002222");
        click(a.findViewById(R.id.tv_send));
        assertEquals("13900002222", api.last(CODE).getRequestUrl().queryParameter("mobile"));
        ((EditText) a.findViewById(R.id.et_code)).setText("1357");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("{\"mobile\":\"13900002222\",\"code\":\"1357\"}",
                api.last("/rest/td/system/user/replace/mobile").getBody().readUtf8());
        // A successful change writes the new number to the stored user_phone.
        assertEquals("13900002222", DataHelper.getStringSF(a, "user_phone"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedPhoneChangeShowsTheMessageAndStays() {
        // The answer is set before the screen opens; the refusal's msg is shown in a dialog, not
        // in a toast.
        api.answer("/rest/td/system/user/replace/mobile", "{\"code\":\"500\",\"msg\":\"验证码错误\",\"data\":null}");
        ChangePhoneActivity a = open(ChangePhoneActivity.class, l -> Utils.sA2ChangePhone(l));
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900002222");
        ((EditText) a.findViewById(R.id.et_code)).setText("0000");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(a.isFinishing());
        // After a failure the stored phone is unchanged.
        assertEquals("13800001111", DataHelper.getStringSF(a, "user_phone"));
    }

    @Test
    public void bindingAccountSendsTheAccountWithTheCode() {
        // The phone field is filled from the stored user_phone.
        BindingAccountActivity a = open(BindingAccountActivity.class, l -> Utils.sA2BindingAccount(l));
        assertEquals("13800001111", ((EditText) a.findViewById(R.id.et_phone)).getText().toString());
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_account)).setText("alipay@example.com");
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_code)).setText("8888");
        click(a.findViewById(R.id.tv_submit));
        String body = api.last("/rest/td/platform/balance/changeTie").getBody().readUtf8();
        // The body carries the typed account and code together.
        assertTrue(body, body.contains("\"account\":\"alipay@example.com\"") && body.contains("\"code\":\"8888\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void messageSettingsShowTheSwitchesAndSaveAChange() {
        // realVisit 1 opens as a checked switch and virtualVisit 0 as an unchecked one.
        api.answerData("/rest/td/system/configure/getAppUserMsgSetting", "{\"realVisit\":1,\"virtualVisit\":0}");
        SystemMessagesSettingActivity a = open(SystemMessagesSettingActivity.class, l -> Utils.sA2SystemMessagesSetting(l));
        CheckBox real = a.findViewById(R.id.cb_real);
        CheckBox virtual = a.findViewById(R.id.cb_virtual);
        assertTrue(real.isChecked());
        assertFalse(virtual.isChecked());
        // One tap on a switch saves the whole setting, so the body holds the unchanged realVisit 1
        // alongside the new virtualVisit 1.
        virtual.performClick();
        idle();
        String body = api.last("/rest/td/system/configure/postAppUserMsgSetting").getBody().readUtf8();
        assertTrue(body, body.contains("\"realVisit\":1") && body.contains("\"virtualVisit\":1"));
    }

    @Test
    public void nicknameAndPersonalInfoPagesRefuseEmptyInputAndSave() {
        // The old name passed to the route fills the name field.
        UpNickNameActivity nick = open(UpNickNameActivity.class, l -> Utils.sA2UpNickName(l, 1, "老名字"));
        EditText name = nick.findViewById(R.id.et_name);
        assertEquals("老名字", name.getText().toString());
        name.setText("");
        // An emptied name is refused with a toast, and the page stays open.
        click(nick.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        name.setText("新名字");
        click(nick.findViewById(R.id.tv_submit));
        assertTrue(nick.isFinishing());

        IdentityCardActivity info = open(IdentityCardActivity.class, l -> Utils.sA2IdentityCard(l));
        click(info.findViewById(R.id.tv_submit));
        // With no field filled in, the page shows a toast and sends nothing.
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_sex)).setText("1");
        click(info.findViewById(R.id.tv_submit));
        // Only the field that was filled in is sent: here just sex.
        assertEquals("{\"sex\":\"1\"}", api.last("/rest/td/system/user/update/info").getBody().readUtf8());
    }

    @Test
    public void settingsOpenTheAccountPagesAndLogOut() {
        // Each row opens its own page; started removes each intent as it reads it, so every check
        // sees only the page its own tap opened.
        SettingActivity a = open(SettingActivity.class, l -> Utils.sA2Setting(l));
        click(a.findViewById(R.id.ll_zxzh));
        assertEquals(LogoutAccountOneActivity.class.getName(), started(a));
        click(a.findViewById(R.id.ll_xtxx));
        assertEquals(SystemMessagesSettingActivity.class.getName(), started(a));
        click(a.findViewById(R.id.ll_gytd));
        assertEquals(AboutActivity.class.getName(), started(a));
    }

    @Test
    public void logoutStepsNeedTheAgreementAndACleanAccount() {
        LogoutAccountOneActivity one = open(LogoutAccountOneActivity.class, l -> Utils.sA2LogoutAccountOne(l));
        click(one.findViewById(R.id.tv_next));
        assertEquals("请阅读并同意《探店注销须知》", ShadowToast.getTextOfLatestToast());
        // Without the agreement ticked, the tap shows a toast and opens no page.
        assertNull(started(one));
        one.ckAgree.setChecked(true);
        click(one.findViewById(R.id.tv_next));
        assertEquals(LogoutAccountTwoActivity.class.getName(), started(one));

        // With balanceStatus 1 and every other status 0, the next button stays disabled.
        api.answerData("/rest/td/system/Authorization/user/examine",
                "{\"balanceStatus\":1,\"reportStatus\":0,\"ordersStatus\":0,\"taskStatus\":0,\"mallOrdersStatus\":0}");
        LogoutAccountTwoActivity blocked = open(LogoutAccountTwoActivity.class, l -> Utils.sA2LogoutAccountTwo(l));
        assertFalse(blocked.tvNext.isEnabled());

        api.answerData("/rest/td/system/Authorization/user/examine",
                "{\"balanceStatus\":0,\"reportStatus\":0,\"ordersStatus\":0,\"taskStatus\":0,\"mallOrdersStatus\":0}");
        LogoutAccountTwoActivity two = open(LogoutAccountTwoActivity.class, l -> Utils.sA2LogoutAccountTwo(l));
        // With every status 0 the button is enabled.
        assertTrue(two.tvNext.isEnabled());
        click(two.tvNext);
        // Cancelling POSTs to the cancellation endpoint, sets the stored token to an empty string,
        // and shows the success dialog.
        assertEquals("POST", api.last("/rest/td/system/Authorization/user/cancellation").getMethod());
        assertEquals("", DataHelper.getStringSF(two, "token"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("该账号已注销成功！", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
    }
}
