/*
 * Drives the mine module's form screens and single pages under Robolectric, using the helpers from
 * MineTestBase. Each test registers its API answers first, because a screen loads its data while
 * it is being set up. It then opens the screen through the app's own navigation call, types and
 * taps, and checks toasts, view text, started intents and the requests the server recorded. A null
 * from api.last is how the tests show that a form held back its request.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.ui.fragment.ActivationCodeFragment;
import com.jess.arms.utils.DataHelper;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Forms and single pages: the expert card form, redeeming a code, a marketing rule, the
 * activation-code tab, the about page and the group-leader page.
 */
@RunWith(RobolectricTestRunner.class)
public class FormScreensTest extends MineTestBase {

    @Test
    public void expertCardFormNeedsTheNicknameOnThePlatform() {
        // Nothing has been typed, so the submit tap fails the form's first check. The apply path
        // then has no recorded request.
        AddExpertNameCardActivity a = open(AddExpertNameCardActivity.class, l -> Utils.sA2AddExpertNameCard(l, 0, -2));
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请输入平台昵称", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("/rest/td/system/businessCard/geekApply"));
    }

    @Test
    public void expertCardSendsTheTypedPricesAndTheChosenCategory() {
        // Two categories are offered. The one tapped below, at index 1, carries id 7, and the
        // request body must name that id.
        api.answerData("/rest/td/system/business/geek/category/like", "[{\"id\":3,\"categoryName\":\"美食\"},{\"id\":7,\"categoryName\":\"旅游\"}]");
        AddExpertNameCardActivity a = open(AddExpertNameCardActivity.class, l -> Utils.sA2AddExpertNameCard(l, 0, -2));
        a.etName.setText("小张");
        a.etId.setText("zz1");
        click(a.tvSex);
        // The sex field opens a popup window rather than a dialog. Its tv2 option is tapped
        // directly in that window's content view.
        org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv2).performClick();
        a.etPhone.setText("13800001111");
        a.etWx.setText("wx1");
        a.etMin.setText("100");
        a.etMax.setText("500");
        // Child 1 of the flow layout is the second category, so the body is expected to hold
        // "categoryId":"7".
        a.flowLayout.getChildAt(1).performClick();
        click(a.ivDeleteExpert);
        a.ckAgree.setChecked(true);
        click(a.findViewById(R.id.tv_btn));
        // Location is refused, and the card is sent without it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The prices typed as 100 and 500 must travel as JSON strings, not numbers.
        String body = api.last("/rest/td/system/businessCard/geekApply").getBody().readUtf8();
        assertTrue(body, body.contains("\"expectPriceMin\":\"100\"") && body.contains("\"expectPriceMax\":\"500\"") && body.contains("\"categoryId\":\"7\""));
    }

    @Test
    public void aRedeemCodeIsLookedUpAndRedeemedAfterConfirming() {
        // The lookup answer is the source of the goods name that the screen shows after the first
        // tap.
        api.answerData("/rest/td/platform/redeemCode/getRedeemCodeInfo", "{\"redeemCode\":\"AB12\",\"redeemGoodsName\":\"会员月卡\",\"originalPrice\":\"30\"}");
        ExchangeActivity a = open(ExchangeActivity.class, l -> Utils.sA2Exchange(l));
        a.edt.setText("AB12");
        // tv_btn only looks the code up; the redeem request comes later, from sb_exchange and the
        // confirm dialog.
        click(a.findViewById(R.id.tv_btn));
        assertEquals("AB12", api.last("/rest/td/platform/redeemCode/getRedeemCodeInfo").getRequestUrl().queryParameter("redeemCode"));
        assertEquals("会员月卡", a.tvShopName.getText().toString());
        click(a.findViewById(R.id.sb_exchange));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's button is tapped with performClick and then idle, so the redeem request is
        // sent before the body is read.
        confirm.findViewById(R.id.tv_ensure).performClick();
        idle();
        assertTrue(api.last("/rest/td/platform/redeemCode/redeem").getBody().readUtf8().contains("AB12"));
    }

    @Test
    public void theRedeemedCodeIsTheOneLookedUpEvenAfterTheInputChanges() {
        // Same lookup answer as the test above. Here the field is edited after the lookup and
        // before the redeem tap.
        api.answerData("/rest/td/platform/redeemCode/getRedeemCodeInfo", "{\"redeemCode\":\"AB12\",\"redeemGoodsName\":\"会员月卡\",\"originalPrice\":\"30\"}");
        ExchangeActivity a = open(ExchangeActivity.class, l -> Utils.sA2Exchange(l));
        a.edt.setText("AB12");
        click(a.findViewById(R.id.tv_btn));
        // The redeem body must still name AB12. The code sent therefore comes from what was looked
        // up, not from the text field at the time of redeeming.
        a.edt.setText("XY99");
        click(a.findViewById(R.id.sb_exchange));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        idle();
        String body = api.last("/rest/td/platform/redeemCode/redeem").getBody().readUtf8();
        assertTrue(body, body.contains("AB12") && !body.contains("XY99"));
    }

    @Test
    public void aMarketingRuleNeedsItsCondition() {
        // The screen is reached by its ARouter path with a campaign id, the way the app routes to
        // it.
        EventRuleActivity a = open(EventRuleActivity.class,
                l -> ARouter.getInstance().build("/mine/EventRuleActivity").withString("marketingCampaignId", "c1").navigation(l));
        // Saving without any reward condition chosen gives the prompt toast and no save request.
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择奖励条件", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("/rest/td/platform/marketing/campaign/rule/save"));
    }

    @Test
    public void theVipAreaHasTheActivationCodeTabAndAboutShowsTheVersion() {
        // The member info answer is enough for the VIP screen to build its pager.
        api.answerData("/rest/td/platform/member/getMemberInfo", "{\"qRCode\":\"http://127.0.0.1/c.png\",\"memberPriceList\":[{\"id\":\"m1\",\"sellingPrice\":\"9\",\"memberIdentity\":\"2\"}]}");
        EnterVipActivity vip = open(EnterVipActivity.class, l -> Utils.sA2EnterVip(l, 0, 0, null));
        // The pager only makes its fragment pages once the screen has been laid out, so the
        // fragment search comes after layout.
        layout(vip);
        boolean activation = false;
        for (androidx.fragment.app.Fragment f : vip.getSupportFragmentManager().getFragments()) {
            activation |= f instanceof ActivationCodeFragment;
        }
        assertTrue(activation);

        AboutActivity about = open(AboutActivity.class, l -> Utils.sA2About(l));
        // The version text is read from the about screen just as it is opened; no API answer is
        // registered for it.
        assertEquals("1.0.0", about.tvVersion.getText().toString());
    }

    @Test
    public void aCodeActivationAnsweredAfterTheUserLeftStillMakesThemAMember() {
        String buy = "/rest/td/platform/member/purchaseMemberV2";
        api.answerData("/rest/td/platform/member/getMemberInfo", "{\"memberPriceList\":[{\"id\":\"m1\",\"sellingPrice\":\"9\",\"memberIdentity\":\"2\"}]}");
        // The controller is built by hand instead of through open, because the test must later
        // pause, stop and destroy this very screen.
        android.app.Activity launcher = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Utils.sA2EnterVip(launcher, 0, 0, null);
        org.robolectric.android.controller.ActivityController<EnterVipActivity> vip = org.robolectric.Robolectric
                .buildActivity(EnterVipActivity.class, org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity()).setup();
        idle();
        layout(vip.get());
        ActivationCodeFragment code = null;
        for (androidx.fragment.app.Fragment f : vip.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivationCodeFragment) code = (ActivationCodeFragment) f;
        }
        // The identity is reset to 0 first, so a 1 at the end can only come from handling the
        // purchase answer.
        DataHelper.setStringSF(vip.get(), "member_identity", "0");
        code.buyMember("CODE1");
        // The request goes out; the user leaves before its answer is handled.
        for (int i = 0; i < 20 && api.last(buy) == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(api.last(buy));
        // Destroying the screen before idle means the answer arrives after the user has left. The
        // stored identity must still become 1.
        vip.pause().stop().destroy();
        idle();
        assertEquals("1", DataHelper.getStringSF(org.robolectric.RuntimeEnvironment.getApplication(), "member_identity"));
    }

    @Test
    public void groupLeaderPageShowsItsFiguresAndOpensTheTeamAndTheInvitePoster() {
        String statis = "/rest/td/system/registration/invited/getOuterGroupUserStatis";
        // From this answer, totalBenefitAmout 12.345 should show as 12.35. The rules text is built
        // from groupMemberMax 5, rate 10 and the year, month and day fields, with no zero padding
        // (2026-1-2).
        api.answerData(statis, "{\"totalBenefitAmout\":\"12.345\",\"totalMemberNum\":\"8\",\"shareGroupMemberNum\":\"3\",\"shareGroupMemberNumMax\":\"5\","
                + "\"geekMentorEffective\":\"1\",\"outerGroupUserEffect\":{\"period\":\"30\",\"groupMemberMax\":\"5\",\"rate\":\"10\",\"year\":\"2026\",\"month\":\"1\",\"day\":\"2\"}}");
        TuanZhangActivity a = open(TuanZhangActivity.class, l -> Utils.sA2TuanZhang(l, 0));
        assertEquals("12.35", a.tvMoney.getText().toString());
        assertEquals("8", a.tvPeople.getText().toString());
        String rules = a.tvTime.getText().toString();
        assertTrue(rules, rules.contains("最多计算5个") && rules.contains("剪辑费的10%") && rules.contains("2026-1-2 00:00:00之后"));
        // tv_look opens the team screen. It passes the rounded money and the share maximum as
        // string extras.
        click(a.findViewById(R.id.tv_look));
        android.content.Intent team = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("12.35", team.getStringExtra("money"));
        assertEquals("5", team.getStringExtra("shareGroupMemberNumMax"));
        // tv_btn shows the invite poster popup and asks the server for a QR code.
        click(a.findViewById(R.id.tv_btn));
        assertTrue(org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        assertNotNull(api.last("/rest/td/system/wechat/generate/qr/code"));

        // A code 500 answer shows its msg as a toast and leaves the money view empty.
        api.answer(statis, "{\"code\":\"500\",\"msg\":\"不是团长\",\"data\":null}");
        TuanZhangActivity refused = open(TuanZhangActivity.class, l -> Utils.sA2TuanZhang(l, 0));
        assertEquals("不是团长", ShadowToast.getTextOfLatestToast());
        assertEquals("", refused.tvMoney.getText().toString());
    }

    @Test
    public void merchantCardSecondStepNeedsTheManagersIdentity() {
        // The bean carries the first step's store name into the second step.
        me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean bean = new me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean();
        bean.setStoreName("好味小馆");
        AddMerchantNameCardTwoActivity a = open(AddMerchantNameCardTwoActivity.class, l -> Utils.sA2AddMerchantNameCardTwo(l, bean, null));
        // Three submit taps walk the checks in order: manager name, then ID number, then the front
        // ID photo. Each check stops the submission with its own toast.
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请输入管理员姓名", ShadowToast.getTextOfLatestToast());
        a.etName.setText("赵六");
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请输入管理员身份证号码", ShadowToast.getTextOfLatestToast());
        a.etIdentity.setText("110101199001011234");
        a.ckAgree.setChecked(true);
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("/rest/td/system/businessCard/sellerApply"));
    }

    @Test
    public void editedCardWithANewFrontPhotoKeepsTheStoredReverseOne() throws Exception {
        // The upload answer supplies the new front photo URL that the edit body must carry.
        api.answerData("/rest/td/system/file/uploadImg", "{\"url\":\"http://127.0.0.1/front2.jpg\"}");
        me.jessyan.armscomponent.commonsdk.entity.mine.NameCardDetailBean detail = new me.jessyan.armscomponent.commonsdk.entity.mine.NameCardDetailBean();
        detail.setManagerName("赵六");
        detail.setManagerIdNum("110101199001011234");
        detail.setManagerIdLongTerm(true);
        detail.setManagerIdFrontUrl("http://127.0.0.1/front.jpg");
        detail.setManagerIdReverseUrl("http://127.0.0.1/reverse.jpg");
        // The card holds both stored photo URLs. Passing it as the last argument opens the screen
        // for editing, not for a new card.
        me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity card = new me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity();
        card.setDetail(detail);
        AddMerchantNameCardTwoActivity a = open(AddMerchantNameCardTwoActivity.class,
                l -> Utils.sA2AddMerchantNameCardTwo(l, new me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean(), card));
        // A three-byte file in the cache directory is enough for the picker result to point at a
        // file that exists.
        java.io.File front = new java.io.File(a.getCacheDir(), "front2.jpg");
        java.nio.file.Files.write(front.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(front.getPath());
        media.setCompressPath(front.getPath());
        // The picked photo arrives as a PictureSelector result under request code 66.
        org.robolectric.Shadows.shadowOf(a).callOnActivityResult(66, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        click(a.findViewById(R.id.tv_btn));
        // The body must carry the uploaded front URL and keep the stored reverse URL.
        String body = api.last("/rest/td/system/businessCard/editSellerApply").getBody().readUtf8();
        assertTrue(body, body.contains("http://127.0.0.1/front2.jpg") && body.contains("http://127.0.0.1/reverse.jpg"));
    }

    @Test
    public void datesClearedByTheLongTermBoxAreNotSentWhenItIsUnticked() {
        AddMerchantNameCardTwoActivity a = open(AddMerchantNameCardTwoActivity.class,
                l -> Utils.sA2AddMerchantNameCardTwo(l, new me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean(), null));
        a.etName.setText("赵六");
        a.etIdentity.setText("110101199001011234");
        // Month 0 is January in a date-set callback, so these set the start to 2024-01-01 and the
        // end to 2025-01-01.
        a.onDateSetListener.onDateSet(null, 2024, 0, 1);
        a.onDateSetListener2.onDateSet(null, 2025, 0, 1);
        // Ticking and then unticking ckAgree must leave no start date, so submit stops at the
        // start-date toast.
        a.ckAgree.setChecked(true);
        a.ckAgree.setChecked(false);
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请选择证件有效期起始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedStartDateIsNotKeptForTheCard() {
        AddMerchantNameCardTwoActivity a = open(AddMerchantNameCardTwoActivity.class,
                l -> Utils.sA2AddMerchantNameCardTwo(l, new me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean(), null));
        a.etName.setText("赵六");
        a.etIdentity.setText("110101199001011234");
        // The end date is set first, in 2024. A start date in 2025 falls after it and is refused,
        // so the start view stays empty.
        a.onDateSetListener2.onDateSet(null, 2024, 0, 1);
        a.onDateSetListener.onDateSet(null, 2025, 0, 1);
        assertEquals("", a.tvStartTime.getText().toString());
        click(a.findViewById(R.id.tv_btn));
        assertEquals("请选择证件有效期起始时间", ShadowToast.getTextOfLatestToast());
    }
}
