/*
 * Robolectric tests for the video marketing screens, run against the stub server `api` from
 * MineTestBase. Each test sets answers for the paths a screen asks for and opens it through a
 * Utils route or an ARouter path. It then checks shown values, the intents that clicks start, or
 * the JSON body that a save sends. Some tests follow an intent into the next page by building that
 * activity from the captured intent. Paging tests either drive a real pull-up gesture or pass a
 * page's loader to refusedPageIsAskedForAgain. One test points the upload at a local mock OSS
 * server that refuses uploads.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Video marketing (探店推): the list with its per-shop pages, the add page, the video config
 * with its pickers (timbres, music, templates), video management, composed videos, marketing
 * data, and the link help pages.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest extends MineTestBase {
    /**
     * Config path shared by the two config tests. Its tanDianTuiId query parameter must be the id
     * that was passed to the route.
     */
    private static final String CONFIG = "/rest/td/platform/intelligentVideo/qrCodeConfig/getQrCodeConfigV2";

    @Test
    public void shopListShowsShopsAndTheirPagesOpenPerShop() {
        // One shop record and a statistics answer: tanDianTuiLeftNum "5" must be shown in the
        // remaining-count label.
        api.answerData("/rest/td/platform/tanDianTui/list", "{\"records\":[{\"id\":\"t1\",\"name\":\"探店A\",\"status\":\"1\",\"genVideoNum\":3,\"createTime\":\"2026-12-01\"}]}");
        api.answerData("/rest/td/platform/tanDianTui/getSellerTanDianTuiStatis", "{\"tanDianTuiLeftNum\":\"5\"}");
        IntelligentVideoTwoActivity a = open(IntelligentVideoTwoActivity.class, l -> Utils.sA2IntelligentTwoVideo(l));
        assertEquals("剩余可合成视频数：5", a.tvNum.getText().toString());
        // Counted from the adapter rather than from laid-out children, so the row count is right
        // even before layout(a) runs.
        assertEquals(1, rowsOfField(a));
        layout(a);
        // Each shop row holds its own inner list of pages. The second entry of the first row must
        // open the video config with that row's id, t1.
        RecyclerView pages = a.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        layout(pages);
        click(pages.getChildAt(1));
        Intent config = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfigVideoActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("t1", config.getStringExtra("tanDianTuiId"));
        click(a.findViewById(R.id.tv_add));
        assertEquals(AddIntelligentVideoActivity.class.getName(), started(a));
    }

    /**
     * Reads the adapter's item count, which includes rows that have not been laid out or are off
     * screen.
     */
    private static int rowsOfField(IntelligentVideoTwoActivity a) {
        return a.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void shopListLoadsTheNextPageOnAPullUp() {
        String list = "/rest/td/platform/tanDianTui/list";
        api.answerData(list, "{\"records\":[{\"id\":\"t1\",\"name\":\"探店A\",\"status\":\"1\"}]}");
        IntelligentVideoTwoActivity a = open(IntelligentVideoTwoActivity.class, l -> Utils.sA2IntelligentTwoVideo(l));
        // The first load asks for page 1. The next answer, with shop t2, is set before the gesture
        // so that the page-2 request gets it.
        assertEquals("1", api.last(list).getRequestUrl().queryParameter("page"));
        api.answerData(list, "{\"records\":[{\"id\":\"t2\",\"name\":\"探店B\",\"status\":\"1\"}]}");
        // A finger drawn up over the list, past the load-more distance.
        layout(a);
        // The gesture goes to the refresh layout with id smart. Every event shares the down time t
        // and advances 50 ms, moving the finger from y 350 to y 50, which is 300 pixels up.
        View smart = a.findViewById(R.id.smart);
        long t = android.os.SystemClock.uptimeMillis();
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 350, 0));
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100, 50, 0));
        smart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 100, 50, 0));
        idle();
        // The pull-up must ask for page 2 and append its row, giving 2 rows in all.
        assertEquals("2", api.last(list).getRequestUrl().queryParameter("page"));
        assertEquals(2, rowsOfField(a));
    }

    @Test
    public void refusedShopPageIsAskedForAgain() {
        String list = "/rest/td/platform/tanDianTui/list";
        String shops = "{\"records\":[{\"id\":\"t1\",\"name\":\"探店A\",\"status\":\"1\"}]}";
        api.answerData(list, shops);
        IntelligentVideoTwoActivity a = open(IntelligentVideoTwoActivity.class, l -> Utils.sA2IntelligentTwoVideo(l));
        refusedPageIsAskedForAgain(list, shops, () -> a.getTanDianTuiList(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void addingAShopNeedsNameAndCountThenSaves() {
        // The form is opened with no existing entry, so it starts empty.
        AddIntelligentVideoActivity a = open(AddIntelligentVideoActivity.class, l -> Utils.sA2AddIntelligentVideo(l, null));
        // Checks run in order: name, then video count, then status. 60 is refused because of the
        // 50 limit stated in the toast, 10 passes, and the missing status stops the save without
        // any add request.
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入探店推名称，最多20字", ShadowToast.getTextOfLatestToast());
        a.etName.setText("探店B");
        a.etVideoNum.setText("60");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请输入视频量，最多50个", ShadowToast.getTextOfLatestToast());
        a.etVideoNum.setText("10");
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("/rest/td/platform/tanDianTui/add"));
    }

    @Test
    public void videoConfigShowsTheSavedConfigOpensItsPickersAndSaves() {
        // dubMode "2" must check custom dubbing, videoMode "2" must check single, and one voice
        // must give the selected-one count.
        api.answerData(CONFIG, "{\"tanDianTuiId\":\"t1\",\"dubMode\":\"2\",\"videoMode\":\"2\",\"voices\":[{\"name\":\"晓晓\"}],\"clearUnPublish\":true}");
        ConfigVideoActivity a = open(ConfigVideoActivity.class, l -> Utils.sA2ConfigVideo(l, "", "t1"));
        assertEquals("t1", api.last(CONFIG).getRequestUrl().queryParameter("tanDianTuiId"));
        assertTrue(a.rbCustomDubbing.isChecked());
        assertTrue(a.rbSingle.isChecked());
        assertEquals("已选1个", a.tvSelectTimbreNum.getText().toString());
        click(a.tvSelectTimbre);
        assertEquals(TimbreListActivity.class.getName(), started(a));
        click(a.tvSelectMusic);
        assertEquals(BackgroundMusicActivity.class.getName(), started(a));
        click(a.tvSelectTemplate);
        assertEquals(CopywritingTempletActivity.class.getName(), started(a));
        // Each content batch opens the batch page; its saved batch replaces the row.
        layout(a.recyclerView);
        a.recyclerView.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent batch = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfigVideoFragmentActivity.class.getName(), batch.getComponent().getClassName());
        assertEquals(2, batch.getIntExtra("dubbing", 0));
        // The batch page is built from the captured intent, and its title must be the first
        // batch's label.
        ConfigVideoFragmentActivity page = org.robolectric.Robolectric.buildActivity(ConfigVideoFragmentActivity.class, batch).setup().get();
        idle();
        assertEquals("片段1", page.getTitle().toString());
        click(a.findViewById(R.id.tv_save));
        // Saving sends the config back to saveV2 with the shop id and dub mode from the answer,
        // and the screen then finishes.
        String body = api.last("/rest/td/platform/intelligentVideo/qrCodeConfig/saveV2").getBody().readUtf8();
        assertTrue(body, body.contains("\"tanDianTuiId\":\"t1\"") && body.contains("\"dubMode\":\"2\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoConfigShowsItsTitlesEditsASegmentOnTheTitlePageAndBindsDouyin() {
        // The first title entry holds two comma-separated captions and the second holds one, so
        // the first row's count reads 2.
        api.answerData(CONFIG, "{\"unPublishCount\":\"5\",\"other\":{\"topTitle\":\"顶部甲\",\"contentCover\":\"封面乙\"},"
                + "\"sendRule\":{\"worksTitle\":\"作品丙\",\"titleList\":[\"甲,乙\",\"丙\"]}}");
        ConfigVideoActivity a = open(ConfigVideoActivity.class, l -> Utils.sA2ConfigVideo(l, "", "t1"));
        assertEquals("顶部甲", a.etTitle.getText().toString());
        assertEquals("封面乙", a.etCover.getText().toString());
        assertEquals("作品丙", a.etWorksTitle.getText().toString());
        assertEquals("5", a.tvVideoNum.getText().toString());
        layout(a.recyclerViewTitle);
        assertEquals(2, a.recyclerViewTitle.getAdapter().getItemCount());
        assertEquals("2", ((TextView) a.recyclerViewTitle.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        // A segment is edited on the title page; what it saves replaces the segment.
        a.recyclerViewTitle.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfigVideoTitleActivity.class.getName(), edit.getComponent().getClassName());
        ConfigVideoTitleActivity page = org.robolectric.Robolectric.buildActivity(ConfigVideoTitleActivity.class, edit).setup().get();
        layout(page.recyclerView);
        ((TextView) page.recyclerView.getChildAt(0).findViewById(R.id.et_caption)).setText("丁");
        click(page.tvSave);
        a.etWorksTitle.setText("作品戊");
        click(a.findViewById(R.id.tv_save));
        String body = api.last("/rest/td/platform/intelligentVideo/qrCodeConfig/saveV2").getBody().readUtf8();
        // The save must carry the edited title list and the new works title while keeping the top
        // title and cover text from the answer.
        assertTrue(body, body.contains("\"titleList\":[\"丁,乙\",\"丙\"]") && body.contains("\"worksTitle\":\"作品戊\"")
                && body.contains("\"topTitle\":\"顶部甲\"") && body.contains("\"contentCover\":\"封面乙\""));
        // The account is unbound: binding opens Douyin's authorization page.
        assertEquals("未绑定", a.tvBind.getText().toString());
        // The auth address answer is a plain JSON string. The route's shop id t1 is sent as
        // sendId, and the address is passed on as the webUrl extra.
        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/getTitokAuthUrl", "\"http://127.0.0.1/auth\"");
        click(a.sbBinding);
        assertEquals("t1", api.last("/rest/td/platform/intelligentVideo/qrCodeConfig/getTitokAuthUrl").getRequestUrl().queryParameter("sendId"));
        assertEquals("http://127.0.0.1/auth", shadowOf(a).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void pickersShowTimbresMusicAndTemplates() throws Exception {
        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/listBatchName", "[\"男声\",\"女声\"]");
        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/listValidVoice", "[{\"name\":\"云扬\",\"type\":\"男声\",\"value\":\"v1\"}]");
        TimbreListActivity timbres = open(TimbreListActivity.class, l -> ARouter.getInstance().build("/mine/TimbreListActivity").navigation(l));
        assertNotNull(api.last("/rest/td/platform/intelligentVideo/qrCodeConfig/listBatchName"));
        // The voices are requested for the first batch name in the answer, 男声.
        assertEquals("男声", api.last("/rest/td/platform/intelligentVideo/qrCodeConfig/listValidVoice").getRequestUrl().queryParameter("batchName"));
        layout(timbres.recyclerLeft);
        layout(timbres.recyclerRight);
        assertEquals("女声", ((TextView) timbres.recyclerLeft.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        View voice = timbres.recyclerRight.getChildAt(0);
        // A voice row's title joins its name and type with " - ".
        assertEquals("云扬 - 男声", ((TextView) voice.findViewById(R.id.tv_title)).getText().toString());
        // Saving needs a chosen voice; a chosen one is counted and handed back.
        click(timbres.tvSave);
        // The main looper is run for one second of time so that work delayed after the click, such
        // as the toast or finish(), happens before the checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("请选择音频", ShadowToast.getTextOfLatestToast());
        voice.findViewById(R.id.ck_select).performClick();
        // Checking a voice updates the save label with the number selected, and saving with one
        // selected finishes the picker.
        assertEquals("保存 (已选1)", timbres.tvSave.getText().toString());
        click(timbres.tvSave);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(timbres.isFinishing());

        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/listAvailableBackgroundMusic/v2", "{\"records\":[{\"id\":\"b1\",\"musicName\":\"轻快\",\"duration\":\"30\"}]}");
        BackgroundMusicActivity music = open(BackgroundMusicActivity.class, l -> ARouter.getInstance().build("/mine/BackgroundMusicActivity").navigation(l));
        // The music answer is paged, with records, while the template answer is a bare array. Each
        // gives one row per item: 1 and 2.
        assertEquals(1, rowsOf(music));

        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/listValidContentStyle", "[{\"id\":\"c1\",\"name\":\"样式一\"},{\"id\":\"c2\",\"name\":\"样式二\"}]");
        CopywritingTempletActivity templates = open(CopywritingTempletActivity.class, l -> ARouter.getInstance().build("/mine/CopywritingTempletActivity").navigation(l));
        assertEquals(2, rowsOf(templates));
    }

    @Test
    public void refusedMusicPageIsAskedForAgain() {
        String path = "/rest/td/platform/intelligentVideo/qrCodeConfig/listAvailableBackgroundMusic/v2";
        String songs = "{\"records\":[{\"id\":\"b1\",\"musicName\":\"轻快\",\"duration\":\"30\"}]}";
        api.answerData(path, songs);
        BackgroundMusicActivity music = open(BackgroundMusicActivity.class, l -> ARouter.getInstance().build("/mine/BackgroundMusicActivity").navigation(l));
        refusedPageIsAskedForAgain(path, songs, () -> music.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void shopPagesLoadTheirOwnShop() throws Exception {
        // Materials are split by materialClass: the one of class 2 fills the first tab and the two
        // of class 1 fill the second.
        api.answerData("/rest/td/system/sellerManagement/listTandianTuiVideo", "{\"id\":\"s1\",\"materialList\":[{\"materialClass\":\"2\"},{\"materialClass\":\"1\"},{\"materialClass\":\"1\"}]}");
        VideoManageActivity videos = open(VideoManageActivity.class, l -> Utils.sA2VideoManage(l, "t1"));
        assertEquals("t1", api.last("/rest/td/system/sellerManagement/listTandianTuiVideo").getRequestUrl().queryParameter("tanDianTuiId"));
        // Class 2 fills the first tab, class 1 the second.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) videos.recyclerViewTab1.getAdapter()).getData().size());
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) videos.recyclerViewTab2.getAdapter()).getData().size());

        api.answerData("/rest/td/platform/tanDianTui/videoProducing/list", "[{},{}]");
        ComposeVideoActivity compose = open(ComposeVideoActivity.class, l -> Utils.sA2ComposeVideo(l, "t1"));
        assertEquals("t1", api.last("/rest/td/platform/tanDianTui/videoProducing/list").getRequestUrl().queryParameter("tanDianTuiId"));
        assertEquals(2, rowsOf(compose));

        // countingBalance and unWithdrawAmount are shown with a yuan sign in their labels, and
        // status "0" is shown as in progress.
        api.answerData("/rest/td/platform/marketing/campaign/basicInfo", "{\"id\":\"c1\",\"countingBalance\":\"50\",\"unWithdrawAmount\":\"5\",\"status\":\"0\"}");
        EventMarketingActivity event = open(EventMarketingActivity.class, l -> Utils.sA2EventMarketing(l, "t1"));
        assertEquals("t1", api.last("/rest/td/platform/marketing/campaign/basicInfo").getRequestUrl().queryParameter("tanDianTuiId"));
        assertEquals("钱包余额：¥50", event.tvBalance.getText().toString());
        assertEquals("不可提现：¥5", event.tvWithdrawal.getText().toString());
        assertEquals("活动状态（进行中）", event.tvEventStatus.getText().toString());
    }

    @Test
    public void aFailedVideoUploadEndsWithAMessage() throws Exception {
        // OSS gives credentials and then refuses each upload.
        okhttp3.mockwebserver.MockWebServer oss = me.jessyan.armscomponent.TestHelp.oss(true);
        // A real three-byte file in the cache dir is used as the material's link, so the upload
        // has a file to read.
        java.io.File clip = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{1, 2, 3});
        api.answerData("/rest/td/system/sellerManagement/listTandianTuiVideo", "{\"id\":\"s1\",\"materialList\":[{\"materialClass\":\"2\",\"link\":\"" + clip.getPath() + "\"}]}");
        // The OSS config points both the STS address and the endpoint at the mock server, so the
        // credentials and the refused upload both come from it.
        api.answerData("/rest/td/system/configure/common/getOssConfigInfo", "{\"stsUrl\":\"" + oss.url("/sts") + "\",\"ossPoint\":\"http://127.0.0.1:" + oss.getPort() + "\",\"bucketName\":\"tandian\",\"fileUrl\":\"video/\"}");
        VideoManageActivity videos = open(VideoManageActivity.class, l -> Utils.sA2VideoManage(l, "t1"));
        click(videos.findViewById(R.id.tv_next));
        // The upload runs off the main thread, so TestHelp.idleUntil is used to wait until the
        // failure toast shows. The server is shut down before the checks, and no save request may
        // follow the failed upload.
        me.jessyan.armscomponent.TestHelp.idleUntil(() -> "服务异常请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        oss.shutdown();
        assertEquals("服务异常请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("/rest/td/system/sellerManagement/saveTandianTuiVideo"));
    }

    @Test
    public void refusedEventDetailPageIsAskedForAgain() {
        String path = "/rest/td/platform/marketing/campaign/dataDetail";
        api.answerData("/rest/td/platform/marketing/campaign/basicInfo", "{\"id\":\"c1\",\"countingBalance\":\"50\",\"unWithdrawAmount\":\"5\",\"status\":\"0\"}");
        api.answerData(path, "{\"records\":[{},{}]}");
        EventMarketingActivity event = open(EventMarketingActivity.class, l -> Utils.sA2EventMarketing(l, "t1"));
        // The basic info answer is set as well, because the event page loads it alongside the
        // detail list.
        refusedPageIsAskedForAgain(path, "{\"records\":[{},{}]}", () -> event.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void linkHelpHasItsTabs() {
        LinkLookActivity a = open(LinkLookActivity.class, l -> Utils.sA2LinkLook(l));
        layout(a);
        // After layout the link help page must have attached at least one tab fragment.
        assertTrue(a.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void batchPageNeedsVideosAndItsVideoPopupListsTheShopsMaterials() {
        api.answerData("/rest/td/platform/intelligentVideo/qrCodeConfig/listIceMaterialVideo", "[{\"materialId\":\"v1\",\"materialName\":\"开场\"}]");
        // The batch holds one row of 10 seconds with no video chosen, and it is passed to the page
        // as a serializable extra, together with dubbing 1 and model 1.
        com.gallavio.td_mine.mvp.model.entity.SubContentListEntity row = new com.gallavio.td_mine.mvp.model.entity.SubContentListEntity();
        row.setDuration(10.0);
        com.gallavio.td_mine.mvp.model.entity.ContentListEntity batch = new com.gallavio.td_mine.mvp.model.entity.ContentListEntity();
        batch.setSubContentList(new java.util.ArrayList<>(java.util.Collections.singletonList(row)));
        ConfigVideoFragmentActivity a = open(ConfigVideoFragmentActivity.class, l -> ARouter.getInstance().build("/mine/ConfigVideoFragmentActivity")
                .withString("title", "片段1").withString("tanDianTuiId", "t1").withSerializable("contentListEntity", batch)
                .withInt("dubbing", 1).withInt("model", 1).navigation(l));
        layout(a);
        click(a.findViewById(R.id.tv_save));
        // Saving a batch whose row has no video must be refused with the choose-video toast.
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_select_sort));
        // The video picker opens as a popup and requests the materials of the shop id that was
        // passed in, t1.
        assertTrue(shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("t1", api.last("/rest/td/platform/intelligentVideo/qrCodeConfig/listIceMaterialVideo").getRequestUrl().queryParameter("tanDianTuiId"));
    }
}
