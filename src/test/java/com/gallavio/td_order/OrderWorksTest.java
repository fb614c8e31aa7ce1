/*
 * Drives the order module's screens and popups through their routes against the recorded API. For
 * each one it checks what the screen shows, which input it refuses with a toast, and the JSON body
 * it finally sends. Each test sets its answers on the shared server before opening a screen,
 * because the screen asks for its data while it is set up. The upload tests feed picked videos in
 * as activity results and end the compression by calling its finish callback by hand. That lets
 * the path from compression through the storage config to the final upload be checked one step at
 * a time.
 */
package com.gallavio.td_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.ui.activity.OrderConfirmActivity;
import com.gallavio.td_order.mvp.ui.activity.ShopActivity;
import com.gallavio.td_order.mvp.ui.activity.SignInActivity;
import com.gallavio.td_order.mvp.ui.activity.UploadWorksActivity;
import com.gallavio.td_order.mvp.ui.activity.WorksAuditActivity;
import com.gallavio.td_order.mvp.ui.view.popup.PublishAuditPopup;
import com.gallavio.td_order.mvp.ui.view.popup.PublishWorksPopup;

import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import me.jessyan.armscomponent.TestHelp;

import okhttp3.mockwebserver.MockWebServer;

/** The expert's work steps (sign-in, upload, publish), the merchant's audits, the shop and the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OrderWorksTest extends OrderTestBase {
    /**
     * Storage-config request path. A refused answer here keeps a video upload from going on, and
     * whether this path appears in the request log shows whether an upload was tried.
     */
    static final String OSS_CONFIG = "/rest/td/system/configure/common/getOssConfigInfo";
    /**
     * Draft of an uploaded work, shared by the upload and audit tests. Each test derives its
     * variant with String.replace, so every replaced piece must appear here exactly as written.
     * worksUploadUrlType 2 shows the url as a link, while 1 is used where a video file is picked;
     * workType 2 with comma-separated urls gives pictures.
     */
    static final String WORK = "{\"cardNickName\":\"小美探店\",\"worksUploadUrl\":\"https://v.example/w.mp4\",\"worksUploadUrlType\":2,\"workType\":1,"
            + "\"worksTitle\":\"火锅测评\",\"worksContent\":\"好吃\",\"location\":\"杭州\"}";

    @Test
    public void signInNeedsAPicture() {
        // No picture is picked, so the sign-in tap stops at the toast.
        SignInActivity a = open(SignInActivity.class, c -> Utils.sA2SignIn(c, "12"));
        click(a.findViewById(R.id.tv_sign_in));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadShowsTheDraftAndNeedsATitle() {
        // Order detail and draft are answered before opening because the screen asks for both
        // while it is set up. The draft's title is blanked, so submitting must fail on the title
        // check.
        api.answerData(P + "listGeekOrderDetail", "{\"id\":12,\"platfromType\":1,\"workType\":1}");
        api.answerData(P + "getWorkUploadAuditShowInfo", WORK.replace("火锅测评", ""));
        UploadWorksActivity a = open(UploadWorksActivity.class, c -> Utils.sA2UploadWorks(c, "12"));
        // The draft is asked for with the order id taken from the route.
        assertEquals("12", query(P + "getWorkUploadAuditShowInfo", "orderId"));
        assertEquals("杭州", text(a, R.id.tv_address));
        // With worksUploadUrlType 2 the stored url fills the link field rather than a file slot.
        assertEquals("https://v.example/w.mp4", text(a, R.id.et_link));
        click(a.findViewById(R.id.tv_right));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedRestoredImageIsNotSentAgain() {
        api.answerData(P + "listGeekOrderDetail", "{\"id\":12,\"platfromType\":1,\"workType\":2}");
        // Two comma-separated urls restore as two picture rows, a.jpg first and b.jpg second.
        api.answerData(P + "getWorkUploadAuditShowInfo", WORK.replace("\"workType\":1", "\"workType\":2")
                .replace("https://v.example/w.mp4", "https://i.example/a.jpg,https://i.example/b.jpg"));
        UploadWorksActivity a = open(UploadWorksActivity.class, c -> Utils.sA2UploadWorks(c, "12"));
        // Child 1 of the first picture row is its delete control; the deletion waits for the
        // confirm dialog tapped next.
        click(((android.view.ViewGroup) row(a.findViewById(R.id.add_photo), 0)).getChildAt(1));
        ensureDialog();
        click(a.findViewById(R.id.tv_right));
        String sent = body(P + "geekWorkUpload");
        // The closing quote right after b.jpg proves the url list holds b.jpg alone, with the
        // deleted a.jpg gone.
        assertTrue(sent, sent.contains("\"worksUploadUrl\":\"https://i.example/b.jpg\""));
    }

    @Test
    public void compressedVideoIsUploadedWhenSubmittedAgain() throws Exception {
        api.answerData(P + "listGeekOrderDetail", "{\"id\":12,\"platfromType\":1,\"workType\":1}");
        // Type 1 makes the draft a video file, so the screen takes a picked file instead of a
        // link.
        api.answerData(P + "getWorkUploadAuditShowInfo", WORK.replace("\"worksUploadUrlType\":2", "\"worksUploadUrlType\":1"));
        UploadWorksActivity a = open(UploadWorksActivity.class, c -> Utils.sA2UploadWorks(c, "12"));
        pickVideo(a, "v.mp4");
        // The first submit starts compression into the screen's private destPath.
        click(a.findViewById(R.id.tv_right));
        // ffmpeg writes the compressed copy and finishes; the upload config is refused
        Field out = UploadWorksActivity.class.getDeclaredField("destPath");
        out.setAccessible(true);
        // The test writes the compressed copy itself at the path the screen chose, so the file
        // exists when the finish callback hands it on.
        File compressed = new File((String) out.get(a));
        compressed.getParentFile().mkdirs();
        Files.write(compressed.toPath(), new byte[]{4, 5, 6});
        // The first storage-config request is refused, leaving the compressed copy not yet
        // uploaded.
        api.answer(OSS_CONFIG, "{\"code\":\"500\",\"msg\":\"\",\"data\":null}");
        // Calling onFinish by hand moves the screen from compression on to asking for the storage
        // config.
        new UploadWorksActivity.MyRxFFmpegSubscriber(a).onFinish();
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000);   // the user submits again a second later
        // TestHelp.oss gives a local server for the storage upload; its url and port go into the
        // config answered next.
        MockWebServer oss = TestHelp.oss(false);
        api.answerData(OSS_CONFIG, "{\"stsUrl\":\"" + oss.url("/sts") + "\",\"ossPoint\":\"http://127.0.0.1:" + oss.getPort() + "\",\"bucketName\":\"tandian\",\"fileUrl\":\"works/\"}");
        click(a.findViewById(R.id.tv_right));
        // The second submit must reuse the compressed copy without compressing again. The upload
        // finishes asynchronously, so the test idles until the final upload request shows up in
        // the log.
        TestHelp.idleUntil(() -> api.last(P + "geekWorkUpload") != null);
        oss.shutdown();
        String sent = body(P + "geekWorkUpload");
        // The sent url lies under the config's bucket and fileUrl folder, proving the compressed
        // copy went through the storage upload.
        assertTrue(sent, sent.contains("\"worksUploadUrl\":\"http://127.0.0.1/oss/tandian/works/"));
    }

    @Test
    public void newlyPickedVideoIsCompressedNotTheOneBefore() throws Exception {
        api.answerData(P + "listGeekOrderDetail", "{\"id\":12,\"platfromType\":1,\"workType\":1}");
        api.answerData(P + "getWorkUploadAuditShowInfo", WORK.replace("\"worksUploadUrlType\":2", "\"worksUploadUrlType\":1"));
        // The storage config stays refused throughout, so any request for it means an upload was
        // tried.
        api.answer(OSS_CONFIG, "{\"code\":\"500\",\"msg\":\"\",\"data\":null}");
        UploadWorksActivity a = open(UploadWorksActivity.class, c -> Utils.sA2UploadWorks(c, "12"));
        pickVideo(a, "v.mp4");
        click(a.findViewById(R.id.tv_right));
        new UploadWorksActivity.MyRxFFmpegSubscriber(a).onFinish();   // compressed; its upload is refused
        ShadowLooper.idleMainLooper();
        pickVideo(a, "w.mp4");
        // The log is cleared after the second pick, so only what the next submit sends is checked.
        api.requests().clear();
        click(a.findViewById(R.id.tv_right));
        // A newly picked file must go back through compression first. A config request straight
        // after submit would mean the earlier compressed v.mp4 was being uploaded.
        assertEquals("the video compressed before is uploaded", null, api.last(OSS_CONFIG));
    }

    @Test
    public void restoredLinkIsNotSentAsAVideoFile() {
        api.answerData(P + "listGeekOrderDetail", "{\"id\":12,\"platfromType\":1,\"workType\":1}");
        // The unchanged draft restores as a link.
        api.answerData(P + "getWorkUploadAuditShowInfo", WORK);
        UploadWorksActivity a = open(UploadWorksActivity.class, c -> Utils.sA2UploadWorks(c, "12"));
        click(a.findViewById(R.id.tv_agreement));   // the user switches to a video file and picks none
        click(a.findViewById(R.id.tv_right));
        assertEquals("请选择视频文件", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the upload endpoint: the stored link is not sent in place of the missing
        // file.
        assertEquals(null, api.last(P + "geekWorkUpload"));
    }

    /**
     * Writes a three-byte file in the cache directory and delivers it as a picture-selector
     * activity result with request code 88.
     */
    private static void pickVideo(Activity screen, String name) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        shadowOf(screen).callOnActivityResult(88, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void worksAuditShowsTheWorkAndSendsTheVerdict() {
        api.answerData(P + "getWorkUploadAuditShowInfo", WORK);
        WorksAuditActivity a = open(WorksAuditActivity.class, c -> Utils.sA2WorksAudit(c, "12", 0));
        // Expert and title are filled from the answered draft.
        assertEquals("小美探店", text(a, R.id.tv_expert));
        assertEquals("火锅测评", text(a, R.id.tv_title));
        // Submitting with neither radio button checked stops at the toast.
        click(a.findViewById(R.id.tv_right));
        assertEquals("请选择是否通过", ShadowToast.getTextOfLatestToast());
        ((RadioButton) a.findViewById(R.id.rb_yes)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_remark)).setText("标题再短些");
        click(a.findViewById(R.id.tv_right));
        String sent = body(P + "sellerWorkUploadAudit");
        // The order id travels as a string, the verdict as a boolean, and the typed remark as
        // given.
        assertTrue(sent, sent.contains("\"orderId\":\"12\"") && sent.contains("\"pass\":true") && sent.contains("\"remark\":\"标题再短些\""));
    }

    @Test
    public void shopShowsThePackageAndBuysTheChosenExperts() {
        // One package of type 3 whose p_1 list holds a single fans tier: 1000 to 5000 fans at 20.
        api.answerData("/rest/td/platform/package/list", "[{\"pckType\":3,\"name\":\"达人套餐\",\"currentPrice\":\"199\",\"originalPrice\":\"299\","
                + "\"platformTypeFansPriceList\":{\"p_1\":[{\"id\":1,\"platformType\":\"1\",\"minFansNumber\":1000,\"maxFansNumber\":5000,"
                + "\"sellingPrice\":\"20\",\"originalPrice\":\"30\",\"goodsName\":\"1000-5000粉\"}]}}]");
        ShopActivity a = open(ShopActivity.class, c -> Utils.sA2Shop(c, 2));
        assertEquals("达人套餐", text(a, R.id.tv3));
        // The pay button carries the package's current price, 199, not the original 299.
        assertEquals("购买（¥199）", text(a, R.id.tv_pay));
        click(a.findViewById(R.id.tv_pay));
        // No expert row has been added yet, so paying is refused.
        assertEquals("请选择达人", ShadowToast.getTextOfLatestToast());
        RecyclerView experts = a.findViewById(R.id.recycler_view3);
        click(row(experts, 0).findViewById(R.id.iv_add));
        click(a.findViewById(R.id.tv_pay));
        String sent = body("/rest/td/platform/package/buyPck");
        // fansNum is the tier's upper bound, 5000, and one added row gives needNum 1; all values
        // go out as strings.
        assertTrue(sent, sent.contains("\"pckType\":\"3\"") && sent.contains("\"goodsId\":\"1\"") && sent.contains("\"needNum\":\"1\"")
                && sent.contains("\"fansNum\":\"5000\""));
        // After tv4 is tapped, paying is refused until a rough description of the need is typed.
        click(a.findViewById(R.id.tv4));
        click(a.findViewById(R.id.tv_pay));
        assertEquals("请输入您的大概需求", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customFansCountRepricesTheOrder() {
        // Two tiers, 1000–5000 at 20 and 5000–10000 at 40, shown as rows 0 and 1 with the
        // custom-count row after them.
        api.answerData("/rest/td/platform/package/list", "[{\"pckType\":3,\"name\":\"达人套餐\",\"currentPrice\":\"199\",\"originalPrice\":\"299\","
                + "\"platformTypeFansPriceList\":{\"p_1\":[{\"id\":1,\"minFansNumber\":1000,\"maxFansNumber\":5000,\"sellingPrice\":\"20\",\"originalPrice\":\"30\"},"
                + "{\"id\":2,\"minFansNumber\":5000,\"maxFansNumber\":10000,\"sellingPrice\":\"40\",\"originalPrice\":\"50\"}]}}]");
        ShopActivity a = open(ShopActivity.class, c -> Utils.sA2Shop(c, 2));
        RecyclerView experts = a.findViewById(R.id.recycler_view3);
        EditText fans = row(experts, 2).findViewById(R.id.et_custom_fans);   // the custom row
        fans.setText("3000");
        // The price is worked out when the field loses focus, so the listener is called directly
        // with false.
        fans.getOnFocusChangeListener().onFocusChange(fans, false);
        click(row(experts, 2).findViewById(R.id.iv_add));
        // 3000 falls in the first tier, so one expert costs 20.
        assertEquals("购买（¥20）", text(a, R.id.tv_pay));
        fans = row(experts, 2).findViewById(R.id.et_custom_fans);
        fans.setText("8000");
        fans.getOnFocusChangeListener().onFocusChange(fans, false);
        // Changing the count to 8000 reprices the already added row to the second tier's 40
        // without a second add.
        assertEquals("购买（¥40）", text(a, R.id.tv_pay));
        click(a.findViewById(R.id.tv_pay));
        String sent = body("/rest/td/platform/package/buyPck");
        // The order carries the second tier's id and price together with the typed count, not the
        // tier's bound.
        assertTrue(sent, sent.contains("\"amount\":\"40\"") && sent.contains("\"goodsId\":\"2\"") && sent.contains("\"fansNum\":\"8000\""));
    }

    @Test
    public void orderConfirmationShowsTheTaskAndNeedsAPayment() {
        // The balance is answered first because the screen asks for it as it opens.
        api.answerData("/rest/td/platform/balance/info", "{\"countingBalance\":500,\"countingFrozenBalance\":0}");
        ConfirmTaskEntity bean = new ConfirmTaskEntity();
        bean.setAmount("100");
        bean.setTaskId("31");
        SubmitPublishTaskBean task = new SubmitPublishTaskBean();
        FansRequireBean fans = new FansRequireBean();
        fans.setTitle("1万粉");
        fans.setNeedNum(2);
        // One fans requirement needing two experts; its needNum becomes the shown count.
        task.setGeekFansList(Collections.singletonList(fans));
        bean.setTask(task);
        OrderConfirmActivity a = open(OrderConfirmActivity.class, c -> Utils.sA2OrderConfirm(c, bean, 0));
        // tv_num shows needNum 2 and tv_cost the amount 100, each with its unit.
        assertEquals("2个", text(a, R.id.tv_num));
        assertEquals("100元", text(a, R.id.tv_cost));
        click(a.findViewById(R.id.tv_btn));
        // No payment method is chosen, so confirming stops at the toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishPopupsCheckTheirFieldsAndSend() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The popup is shown on a bare activity; the date passed in comes back as publishTime.
        new PublishWorksPopup(host, "12", "", "2026-01-05").showPopupWindow();
        View works = popup();
        click(works.findViewById(R.id.tv_right));
        // An empty link is refused with a toast.
        assertEquals("请输入发布链接", ShadowToast.getTextOfLatestToast());
        ((EditText) works.findViewById(R.id.et_publish_link)).setText("https://v.example/1");
        click(works.findViewById(R.id.tv_right));
        String sent = body(P + "geekPublishWork");
        assertTrue(sent, sent.contains("\"publishUrl\":\"https://v.example/1\"") && sent.contains("\"publishTime\":\"2026-01-05\""));

        new PublishAuditPopup(host, "12", "小美探店", "https://v.example/1", "2026-01-05", null, null, 0).showPopupWindow();
        View audit = popup();
        assertEquals("小美探店", ((TextView) audit.findViewById(R.id.tv_expert)).getText().toString());
        ((RadioButton) audit.findViewById(R.id.rb_no)).setChecked(true);
        // Choosing "no" makes the cause field required.
        click(audit.findViewById(R.id.tv_right));
        assertEquals("请输入不通过原因", ShadowToast.getTextOfLatestToast());
        ((EditText) audit.findViewById(R.id.et_cause)).setText("链接打不开");
        click(audit.findViewById(R.id.tv_right));
        String verdict = body(P + "sellerPublishAudit");
        // A refusal sends pass false with the typed cause as failReason.
        assertTrue(verdict, verdict.contains("\"pass\":false") && verdict.contains("\"failReason\":\"链接打不开\""));
    }
}
