/*
 * Robolectric tests for the merchant card form and its brand and identity popups, the shop reward
 * page, the copywriting template and style pages, the group-link dialog, and two picture pages.
 * Each test sets stub answers on `api`, opens a screen, and checks its popups through
 * Robolectric's record of the latest popup window in the application. It also checks texts, dialog
 * visibility and the requests sent. Pictures are checked through the tag Glide leaves on an
 * ImageView, read by shown(), so no image has to load.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.ui.view.dialog.InputGroupLinkDialog;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant card form with its brand popup, the shop reward page, the copywriting style page
 * and the group-link dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupScreensTest extends MineTestBase {

    @Test
    public void merchantCardFormLoadsItsChoicesAndTheBrandPopupListsBrands() {
        // The brand answer is set before the form opens, but the brand list is checked only after
        // the brand row is clicked.
        api.answerData("/rest/td/system/businessCard/listChainBrand", "{\"records\":[{\"id\":\"br1\",\"name\":\"连锁甲\"},{\"id\":\"br2\",\"name\":\"连锁乙\"}]}");
        AddMerchantNameCardNewActivity a = open(AddMerchantNameCardNewActivity.class, l -> Utils.sA2AddMerchantNameCard(l, 1, ""));
        // The choices request is made when the form opens, even though no answer was set for it.
        assertNotNull(api.last("/rest/td/system/businessCard/listChoice"));
        click(a.findViewById(R.id.tv_brand_name));
        // The popup is taken from the application shadow because it is not part of the activity's
        // view tree.
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(api.last("/rest/td/system/businessCard/listChainBrand"));
        androidx.recyclerview.widget.RecyclerView brands = popup.getContentView().findViewById(R.id.recyclerView);
        // Without a layout pass the RecyclerView has no child views to click. Child 1 is the
        // second brand, which must fill the brand row and close the popup.
        layout(brands);
        assertEquals(2, brands.getAdapter().getItemCount());
        click(brands.getChildAt(1));
        assertEquals("连锁乙", a.tvBrandName.getText().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void merchantCardIdentityRowSwitchesTheCardToPr() {
        AddMerchantNameCardNewActivity a = open(AddMerchantNameCardNewActivity.class, l -> Utils.sA2AddMerchantNameCard(l, 1, ""));
        click(a.tvType);
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The second option of the identity popup must switch the type text to pr and show the
        // type id row.
        popup.getContentView().findViewById(R.id.tv2).performClick();
        assertEquals("pr", a.tvType.getText().toString());
        assertEquals(android.view.View.VISIBLE, a.tvTypeId.getVisibility());
    }

    @Test
    public void merchantCardRefusedUploadCredentialsCloseTheLoadingDialog() {
        // A refusal with code 500 and null data stands in for the upload credentials call.
        api.answer("/rest/td/system/configure/common/getOssConfigInfo", "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        AddMerchantNameCardNewActivity a = open(AddMerchantNameCardNewActivity.class, l -> Utils.sA2AddMerchantNameCard(l, 1, ""));
        // The upload is started directly with a type, a file name and a size, and idle() lets the
        // refused answer be handled.
        a.getOssConfigInfo(1, "licence.png", 66);
        idle();
        assertNotNull(api.last("/rest/td/system/configure/common/getOssConfigInfo"));
        // TestHelp.shownDialog looks up the progress dialog, which must have been dismissed after
        // the refusal rather than left open.
        assertFalse(me.jessyan.armscomponent.TestHelp.shownDialog(me.jessyan.armscomponent.commonres.dialog.ProgresDialog.class).isShowing());
    }

    @Test
    public void shopRewardPageShowsTheCampaignAndSignsUp() {
        // The answer holds campaignStatus "0" and two rules. The status must be shown as the
        // in-progress label and the balance with a yuan sign prefix, for example ¥6.5.
        api.answerData("/rest/td/system/intelligentVideo/common/getIntelligentVideoRewardDetail",
                "{\"storeName\":\"好味小馆\",\"countingBalance\":\"6.5\",\"marketingCampaignId\":\"c9\",\"campaignStatus\":\"0\",\"campaignRules\":[{},{}]}");
        ShopProbingActivity a = open(ShopProbingActivity.class, l -> Utils.sA2ShopProbing(l, "u5", "o6"));
        // The first route argument, u5, is sent as appUserId.
        assertEquals("u5", api.last("/rest/td/system/intelligentVideo/common/getIntelligentVideoRewardDetail").getRequestUrl().queryParameter("appUserId"));
        assertEquals("好味小馆", a.tvTitle.getText().toString());
        assertEquals("¥6.5", a.tvMoney.getText().toString());
        assertEquals("进行中", a.tvStatus.getText().toString());
        assertEquals(android.view.View.VISIBLE, a.tvNo.getVisibility());
        assertEquals("立即报名", a.sbRight.getText().toString());
        click(a.sbRight);
        String body = api.last("/rest/td/platform/marketing/campaign/common/apply").getBody().readUtf8();
        // Signing up posts the campaign id from the answer together with a mobile number that the
        // reward answer does not contain.
        assertTrue(body, body.contains("\"marketingCampaignId\":\"c9\"") && body.contains("\"mobile\":\"13800001111\""));
    }

    @Test
    public void aTemplateRowOpensItsStylePageWithItsPictures() {
        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/listValidContentStyle",
                "[{\"id\":\"c1\",\"name\":\"样式一\",\"cover\":\"http://127.0.0.1/cover.png\",\"topTitle\":\"http://127.0.0.1/top.png\",\"content\":\"http://127.0.0.1/body.png\"}]");
        CopywritingTempletActivity list = open(CopywritingTempletActivity.class, l -> ARouter.getInstance().build("/mine/CopywritingTempletActivity").navigation(l));
        androidx.recyclerview.widget.RecyclerView rows = list.mRecyclerView;
        layout(rows);
        // Clicking a row's root view starts the style page, and that intent is then used to build
        // the page, so the page gets exactly the row's extras.
        rows.getChildAt(0).findViewById(R.id.root_view).performClick();
        android.content.Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CopywritingStyleActivity.class.getName(), intent.getComponent().getClassName());
        CopywritingStyleActivity a = org.robolectric.Robolectric.buildActivity(CopywritingStyleActivity.class, intent).setup().get();
        idle();
        assertEquals("文案样式模板", a.getTitle().toString());
        // Each picture is handed to the image loader with the template's own address.
        assertTrue(shown(a.ivCover).contains("http://127.0.0.1/cover.png"));
        assertTrue(shown(a.ivCoverTop).contains("http://127.0.0.1/top.png"));
        assertTrue(shown(a.ivCoverBottom).contains("http://127.0.0.1/body.png"));
    }

    /**
     * Reads the object Glide stored on the view under its custom target tag. String.valueOf turns
     * a missing tag into the text null, so the contains checks fail when no load was started.
     */
    private static String shown(android.widget.ImageView view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void groupLinkDialogRefusesAnEmptyLink() {
        // A bare Activity is enough as the dialog's host, so no screen route is needed.
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        InputGroupLinkDialog dialog = new InputGroupLinkDialog(host);
        dialog.show();
        // Confirming with an empty field must show the enter-link toast and keep the dialog open.
        // After text is entered, confirming closes it.
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt)).setText("https://example.invalid/g");
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bigImageAndWeChatCodePagesShowTheirPictures() {
        LookBigImageActivity big = open(LookBigImageActivity.class, l -> Utils.sA2LookBigImage(l, "http://127.0.0.1/b.png", 0));
        // The address passed to the route must be handed to the image loader.
        assertTrue(shown(big.ivCode).contains("http://127.0.0.1/b.png"));

        // The geek status answer supplies the code picture's address, which the WeChat code page
        // must load.
        api.answerData("/rest/td/system/user/getGeekStatus", "{\"status\":\"2\",\"url\":\"http://127.0.0.1/code.png\"}");
        LookFirmWxActivity wx = open(LookFirmWxActivity.class, l -> Utils.sA2LookFirmWx(l, 0, "b1"));
        assertNotNull(api.last("/rest/td/system/user/getGeekStatus"));
        assertTrue(shown(wx.ivCode).contains("http://127.0.0.1/code.png"));
    }
}
