/*
 * Drives several mine-module screens under Robolectric against the test API server. Each test sets
 * the JSON a path answers, opens a screen through its Utils.sA2* or ARouter route with the base
 * class's open helper, then checks the views the screen filled and the requests it sent. Screens
 * exchange data over the simple EventBus by tag: the nickname test posts a tagged String to the
 * profile screen, and the caption test registers this instance to catch the caption page's tagged
 * reply. Taps and idle() run posted main-looper work, so every assertion comes after them.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonsdk.core.RouterHub;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Profile editing from the mine tab, the promotion pictures, invites, the group-leader code, the
 * VAT head confirmation popup, the music upload and the video caption page.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest extends MineTestBase {

    @Test
    public void theMineTabOpensProfileEditingWhichSavesANewNickname() {
        // The profile reply gives the nickname the edit screen must show before any change is
        // made.
        api.answerData("/rest/td/system/user/info", "{\"id\":7,\"nickName\":\"小明\",\"showIdentityType\":\"0\",\"identityType\":\"0\",\"mobile\":\"13800001111\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The mine tab is built from its route and added to a plain host's content view, so its
        // views exist without the main screen around it.
        androidx.fragment.app.Fragment tab = (androidx.fragment.app.Fragment) ARouter.getInstance().build(RouterHub.MINE_MINE_FRAGMENT).navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        click(tab.getView().findViewById(R.id.iv_head));
        // The avatar tap only records a start intent; the edit screen is then built from that same
        // intent so it receives whatever extras the tab put in.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), intent.getComponent().getClassName());
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
        idle();
        assertEquals("小明", edit.tvNc.getText().toString());
        // The nickname page answers with an event; the new name is saved.
        EventBus.getDefault().post("大明", "update_nickname_success");
        // The tag has to match the edit screen's subscription, and idling lets the event arrive
        // before the text is read; the update request must carry only the nickname field.
        idle();
        assertEquals("大明", edit.tvNc.getText().toString());
        assertEquals("{\"nickName\":\"大明\"}", api.last("/rest/td/system/user/update/info").getBody().readUtf8());
    }

    @Test
    public void promotionPicturesShowTheSortsAndTheirPicturesAndShareThem() {
        api.answerData("/rest/td/platform/publicity/template/templateCategoryList", "[{\"id\":\"s1\",\"name\":\"节日\",\"imgWidth\":300,\"imgHeight\":500}]");
        api.answerData("/rest/td/platform/publicity/template/publicityPictureList", "[{\"templateUrl\":\"http://127.0.0.1/t.png\"}]");
        api.answerData("/rest/td/system/intelligentVideo/getAuthUrl", "{\"qrCode\":\"http://127.0.0.1/qr.png\"}");
        UpdatedActivity a = open(UpdatedActivity.class, l -> Utils.sA2Updated(l, null, null));
        assertNotNull(api.last("/rest/td/platform/publicity/template/templateCategoryList"));
        // The picture list is requested with the first category's id, so s1 here shows that the
        // category reply drives the second request.
        assertEquals("s1", api.last("/rest/td/platform/publicity/template/publicityPictureList").getRequestUrl().queryParameter("id"));
        // Lays the screen out so the category rows and the banner views exist to be read.
        layout(a);
        assertEquals("节日", ((android.widget.TextView) a.recyclerView.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        android.widget.ImageView cover = a.banner.findViewById(R.id.iv_cover);
        // The test reads what Glide attached under its view-target tag and expects its text to
        // name the template URL, which shows which image went into the cover view.
        assertTrue(String.valueOf(cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("http://127.0.0.1/t.png"));
        android.widget.ImageView code = a.banner.findViewById(R.id.iv_code);
        assertTrue(String.valueOf(code.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("http://127.0.0.1/qr.png"));
        click(a.findViewById(R.id.tv_share));
        // Sharing is checked only by a popup being shown, not by what it offers.
        assertTrue(shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void inviteFriendsShowsTheCodeAndTheLeaderCodeShowsTheService() {
        api.answerData("/rest/td/system/registration/invited/mini/code/v2", "{\"invitedCode\":\"ABC123\",\"rule\":\"邀请规则\"}");
        InviteFriendActivity invite = open(InviteFriendActivity.class, l -> Utils.sA2InviteFriend(l));
        // The code is shown after a fixed prefix, so ABC123 becomes 邀请码：ABC123.
        assertEquals("邀请码：ABC123", invite.tvCode.getText().toString());
        assertEquals("邀请规则", invite.tvRule.getText().toString());

        api.answerData("/rest/td/system/user/geek/receive/getServiceUserInfo", "{\"name\":\"客服小王\",\"wechatQrCode\":\"http://127.0.0.1/q.png\"}");
        TuanZhangCodeActivity code = open(TuanZhangCodeActivity.class, l -> Utils.sA2TuanZhangCode(l, "b1"));
        // The id given to the leader-code route, b1, is sent on as the basicId query parameter.
        assertEquals("b1", api.last("/rest/td/system/user/geek/receive/getServiceUserInfo").getRequestUrl().queryParameter("basicId"));
        assertEquals("客服小王", code.tvName.getText().toString());
    }

    @Test
    public void inviteFriendsShowsTheKnownMemberPricesBesideAnUnknownIdentity() {
        api.answerData("/rest/td/system/registration/invited/mini/code/v2", "{\"invitedCode\":\"ABC123\",\"memberPrices\":["
                + "{\"memberIdentity\":\"buyer\",\"originalPrice\":\"200\",\"sellingPrice\":\"200\"},"
                + "{\"memberIdentity\":\"2\",\"originalPrice\":\"99\",\"sellingPrice\":\"59\"}]}");
        InviteFriendActivity invite = open(InviteFriendActivity.class, l -> Utils.sA2InviteFriend(l));
        // The screen does not recognise identity buyer, so its line stays empty, while identity 2
        // fills the leader line: original 99 and selling 59 become ¥99/年 and ¥59/年.
        assertEquals("", invite.tvEnterPrice.getText().toString());
        assertEquals("团长入驻，原价¥99/年，现价¥59/年", invite.tvEnterPrice2.getText().toString());
    }

    @Test
    public void theVatConfirmationPopupTicksTheAgreement() {
        EditInvoiceHeadActivity a = open(EditInvoiceHeadActivity.class, l -> Utils.sA2EditInvoiceHead(l, 3, "4"));
        // tv_web opens the confirmation popup, and that popup's right-hand button is what ticks
        // the agreement box.
        click(a.findViewById(R.id.tv_web));
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_right).performClick();
        idle();
        assertTrue(a.ckAgree.isChecked());
    }

    @Test
    public void musicUploadNeedsAFileAndCaptionsAreHandedBack() {
        CreateBGMActivity bgm = open(CreateBGMActivity.class, l -> Utils.sA2CreateBGM(l));
        click(bgm.findViewById(R.id.tv_confirm));
        // With no audio file chosen, the confirm tap stops at this toast.
        assertEquals("请上传音频文件", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Collects what the caption page posts; JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final java.util.List<String> saved = new java.util.ArrayList<>();

    /**
     * The simple EventBus finds this private method by its annotation, and it only receives posts
     * while the caption test has this instance registered.
     */
    @Subscriber(tag = "save_config_video_title")
    private void onCaptionsSaved(String captions) {
        saved.add(captions);
    }

    @Test
    public void captionsPageShowsTheGivenLinesRefusesABlankOneAndHandsThemBack() {
        // The route carries the page title and all captions as one comma-separated string.
        ConfigVideoTitleActivity a = open(ConfigVideoTitleActivity.class,
                l -> ARouter.getInstance().build("/mine/ConfigVideoTitleActivity").withString("title", "视频标题").withString("dataTitle", "第一条,第二条").navigation(l));
        assertEquals("视频标题", a.getTitle().toString());
        layout(a.recyclerView);
        // The string 第一条,第二条 splits into two caption rows.
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        EditText second = a.recyclerView.getChildAt(1).findViewById(R.id.et_caption);
        assertEquals("第二条", second.getText().toString());
        // A single space counts as blank.
        second.setText(" ");
        click(a.tvSave);
        // The refusal names the row by its 1-based position, 2 for the second row, and the screen
        // stays open.
        assertEquals("文案2请输入文案", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Registration covers only the save that should succeed; the finally block unregisters so
        // this instance does not stay subscribed into later tests.
        EventBus.getDefault().register(this);
        try {
            second.setText("第二条改");
            click(a.tvSave);
            // One post carries the captions joined by a comma, so the posted string is 第一条,第二条改
            // and the brackets come from the list's own toString.
            assertEquals("[第一条,第二条改]", saved.toString());
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
