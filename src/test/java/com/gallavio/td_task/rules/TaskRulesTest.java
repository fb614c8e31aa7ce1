/*
 * Robolectric tests that open task-module screens by their router paths and answer their requests
 * with canned JSON from a stub server keyed by request path. They then check what the screens
 * show, which requests and fields go out, and which toasts, dialogs or result intents follow. Most
 * tests run in one order: register the answers, open the screen, wait until it shows or lists the
 * answered data, act on a view, then inspect the recorded request or the latest toast. Upload
 * tests also start a mock object-storage server, point the OSS config answer at it, and shut it
 * down before their last assertion. Each wait comes before any assertion that depends on an
 * asynchronous reply.
 */
package com.gallavio.td_task.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.TaskTestBase;
import com.gallavio.td_task.component.service.GankInfoServiceImpl;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskOneActivity;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** The rules and error paths the td_task screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest extends TaskTestBase {

    /**
     * Builds a one-entry Bundle holding a string, for screens that read a single string route
     * argument such as an id; other keys can still be added to the returned Bundle, as the report
     * tests do.
     */
    private static Bundle extra(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * Same as extra but stores an int, for keys the screens read as numbers, such as the search
     * screen's sortType or the open-day type.
     */
    private static Bundle extraInt(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }

    /**
     * Follows one id in both directions: the route's id goes out as the getDetail query parameter,
     * and the same id comes back in the JSON body of the collect request that the toolbar's right
     * image fires.
     */
    @Test
    public void taskDetail_showsTheTaskAndCollectSendsItsId() {
        signIn("3");
        api.answerData("/rest/td/platform/task/common/getDetail", "{\"taskName\":\"任务详情甲\"}");
        Activity detail = open("/task/TaskDetailActivity", extra("id", "t1"));
        // Waiting for the answered name means the detail request has been made and answered, so
        // the query check below has a request to read.
        awaitShown(detail, "任务详情甲");
        assertEquals("t1", query("/rest/td/platform/task/common/getDetail", "id"));
        detail.findViewById(R.id.public_toolbar_img_right).performClick();
        awaitRequest("/rest/td/platform/task/collectOrCancelCollectTask");
        // The body is read as UTF-8 text and matched as a substring, so the order and presence of
        // other JSON fields do not affect the result.
        String body = api.last("/rest/td/platform/task/collectOrCancelCollectTask").getBody().readUtf8();
        assertTrue(body, body.contains("\"taskId\":\"t1\""));
    }

    @Test
    public void taskDetail_aFailedAnswerShowsTheServerMessage() {
        // answer, unlike answerData, supplies the whole reply envelope, here a failing code with a
        // message; the screen is expected to show that message in a dialog instead of detail
        // content.
        api.answer("/rest/td/platform/task/common/getDetail", "{\"code\":\"500\",\"msg\":\"任务已下架\",\"data\":null}");
        open("/task/TaskDetailActivity", extra("id", "t9"));
        // The dialog appears only after the asynchronous reply, and getLatestDialog stays null
        // until some dialog has been shown, so the test polls instead of checking once.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is searched in the dialog's own decor view because it sits in a separate
        // window, not in the activity's view tree.
        assertTrue(shows(dialog.getWindow().getDecorView(), "任务已下架"));
    }

    @Test
    public void groupBuyingDetail_readsTheTaskIdFromTheRoute() {
        // The group-buying detail screen reads the same "id" route key and calls the same
        // getDetail endpoint as the plain task detail.
        api.answerData("/rest/td/platform/task/common/getDetail", "{\"taskName\":\"团购任务甲\"}");
        Activity detail = open("/task/GroupBuyingDetailActivity", extra("id", "g1"));
        awaitShown(detail, "团购任务甲");
        assertEquals("g1", query("/rest/td/platform/task/common/getDetail", "id"));
    }

    @Test
    public void groupBuyingDetail_showsAGroupTaskThatHasNoBenefitDetails() {
        signIn("3");
        // The answer has taskType 4 and no benefit fields; the screen must still render the name
        // and keep the red-packet switch hidden instead of failing on the missing data.
        api.answerData("/rest/td/platform/task/common/getDetail", "{\"taskName\":\"团购任务乙\",\"taskType\":4}");
        Activity detail = open("/task/GroupBuyingDetailActivity", extra("id", "g2"));
        awaitShown(detail, "团购任务乙");
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.sb_red_packet).getVisibility());
    }

    @Test
    public void search_sendsTheTypedKeyword() {
        // With sortType 8 the search is expected to go to the seller list endpoint, as the request
        // awaited below shows.
        Activity search = open("/task/SearchActivity", extraInt("sortType", 8));
        EditText edt = search.findViewById(R.id.edt);
        edt.setText("火锅");
        // Sending IME_ACTION_SEARCH to the field stands in for the keyboard's search key; no
        // button is pressed.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRequest("/rest/td/system/sellerManagement/common/listSellerManagement");
        // The typed keyword must go out unchanged as the storeName query parameter.
        assertEquals("火锅", query("/rest/td/system/sellerManagement/common/listSellerManagement", "storeName"));
    }

    @Test
    public void appliedList_aRefusedPageIsAskedForAgain() throws Exception {
        // Each refused-page test repeats one pattern: answer the first page, wait until its row is
        // listed, then hand the path, the next page's answer and the text expected after retrying
        // to the shared assertion.
        String path = "/rest/td/platform/task/pageTitokGroupTaskApplyList";
        api.answerData(path, "{\"records\":[{\"cardNickName\":\"报名达人甲\"}]}");
        Activity list = open("/task/AppliedListActivity", bundle("taskId=t1;type=i1"));
        // The first page must be listed before the shared assertion starts, so that it begins from
        // a loaded list and not from the initial load.
        awaitListed(list, "报名达人甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"cardNickName\":\"报名达人乙\"}]}", "报名达人乙");
    }

    @Test
    public void applyList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/task/apply/list";
        api.answerData(path, "{\"records\":[{\"thridNickName\":\"清单达人甲\"}]}");
        // The apply list reads only a task id from the route; its rows are named by the
        // thridNickName field.
        Activity list = open("/task/ApplyListActivity", bundle("taskId=t1"));
        awaitListed(list, "清单达人甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"thridNickName\":\"清单达人乙\"}]}", "清单达人乙");
    }

    @Test
    public void highGold_aRefusedPageIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"高佣任务甲\"}]}");
        // The high-commission list uses the same common task list endpoint as the task list and
        // sort list tests further down.
        Activity list = open("/task/HighGoldActivity", bundle("id=3"));
        awaitListed(list, "高佣任务甲");
        assertRefusedPageIsAskedForAgain(list, "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"高佣任务乙\"}]}", "高佣任务乙");
    }

    @Test
    public void homeSortList_aRefusedPageIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"高佣商家甲\"}]}");
        // The route supplies a sortType and a name that the screen passes on; its rows come from
        // the seller list endpoint.
        Activity list = open("/task/HomeSortListActivity", bundle("sortType=i1;taskName=高佣"));
        awaitListed(list, "高佣商家甲");
        assertRefusedPageIsAskedForAgain(list, "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"高佣商家乙\"}]}", "高佣商家乙");
    }

    @Test
    public void homeSortList_aBrandsSecondPageFollowsItsFirst() throws Exception {
        // Brand mode loads two things, the chain brand's description and its store list, and both
        // are awaited before paging.
        String path = "/rest/td/system/sellerManagement/common/listSellerManagement";
        api.answerData("/rest/td/system/sellerManagement/common/getChainBrandInfo", "{\"enterpriseDesc\":\"连锁品牌介绍\"}");
        api.answerData(path, "{\"records\":[{\"storeName\":\"连锁一店\"}]}");
        Activity brand = open("/task/HomeSortListActivity", bundle("sortType=i8;taskName=b1"));
        awaitShown(brand, "连锁品牌介绍");
        awaitListed(brand, "连锁一店");
        // The same path is answered again, so the load-more request returns a different store that
        // can only appear if the second page really arrived.
        api.answerData(path, "{\"records\":[{\"storeName\":\"连锁二店\"}]}");
        // pullUp triggers the list's load-more, which must ask for the page after the one already
        // shown.
        pullUp(brand);
        awaitListed(brand, "连锁二店");
        // The load-more request carries page "2", one past the first page, showing that brand mode
        // counts pages like the other lists.
        assertEquals("2", query(path, "page"));
    }

    @Test
    public void majorSuitList_aRefusedPageIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"大牌商家甲\"}]}");
        // The major-brand list reads a title and a sortType from the route and pages through the
        // seller list endpoint.
        Activity list = open("/task/MajorSuitListActivity", bundle("title=大牌;sortType=i9"));
        awaitListed(list, "大牌商家甲");
        assertRefusedPageIsAskedForAgain(list, "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"大牌商家乙\"}]}", "大牌商家乙");
    }

    @Test
    public void search_aRefusedPageOfSellersIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"火锅店甲\"}]}");
        // Same search flow as search_sendsTheTypedKeyword, but here the result list is then paged
        // through the shared assertion.
        Activity search = open("/task/SearchActivity", extraInt("sortType", 8));
        EditText edt = search.findViewById(R.id.edt);
        edt.setText("火锅");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitListed(search, "火锅店甲");
        assertRefusedPageIsAskedForAgain(search, "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"火锅店乙\"}]}", "火锅店乙");
    }

    @Test
    public void taskList_aRefusedPageIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"TA的任务甲\"}]}");
        // The task list reads a type and a user id from the route and pages through the common
        // task list endpoint.
        Activity list = open("/task/TaskListActivity", bundle("type=i1;userId=u2"));
        awaitListed(list, "TA的任务甲");
        assertRefusedPageIsAskedForAgain(list, "/rest/td/platform/task/common/list", "{\"records\":[{\"taskName\":\"TA的任务乙\"}]}", "TA的任务乙");
    }

    @Test
    public void taskSquare_aRefusedPageIsAskedForAgain() throws Exception {
        api.answerData("/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"广场商家甲\"}]}");
        // The task square takes no route arguments, so an empty Bundle is enough.
        Activity square = open("/task/TaskSquareActivity", new Bundle());
        awaitListed(square, "广场商家甲");
        assertRefusedPageIsAskedForAgain(square, "/rest/td/system/sellerManagement/common/listSellerManagement", "{\"records\":[{\"storeName\":\"广场商家乙\"}]}", "广场商家乙");
    }

    @Test
    public void report_isRefusedWithoutAType() {
        Bundle b = extra("taskId", "t1");
        // Type 0 opens the report form with no report type chosen.
        b.putInt("type", 0);
        Activity report = open("/task/ReportActivity", b);
        report.findViewById(R.id.tv_submit).performClick();
        // The toast is checked right after the click without waiting, so the refusal must happen
        // on the click itself.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // A null last request means no submit call was recorded at all.
        assertEquals(null, api.last("/rest/td/system/report/submit"));
    }

    @Test
    public void report_inViewModeSelectsTheSavedTypeById() {
        // The saved report points at type id "7", which is the second entry of the type list
        // answered below.
        api.answerData("/rest/td/system/report/details", "{\"typeColumnId\":\"7\",\"reason\":\"虚假的店\"}");
        api.answerData("/rest/td/system/report/type/column/list", "[{\"id\":\"5\",\"reportTitle\":\"色情低俗\"},{\"id\":\"7\",\"reportTitle\":\"虚假宣传\"}]");
        Bundle b = extra("taskId", "t1");
        b.putString("userId", "u2");
        // Type 1 together with a userId opens an existing report for viewing, which loads both its
        // details and the type list.
        b.putInt("type", 1);
        Activity report = open("/task/ReportActivity", b);
        awaitShown(report, "虚假宣传");
        com.zhy.view.flowlayout.TagFlowLayout types = report.findViewById(R.id.flowLayout);
        // Id "7" sits at index 1 in the answered list [5, 7], so a selection matched by id gives
        // {1}; the test expects exactly that single index.
        assertEquals(Collections.singleton(1), types.getSelectedList());
    }

    @Test
    public void bigCustomer_consultSendsTheFormWithTheChosenIndustry() {
        // The category answer is registered before opening because the screen requests the list
        // while starting up.
        api.answerData("/rest/td/system/sellerManagement/common/categoryList", "[{\"id\":\"1\",\"categoryName\":\"餐饮\"},{\"id\":\"2\",\"categoryName\":\"丽人\"}]");
        Activity big = open("/task/BigCustomerActivity", new Bundle());
        android.widget.TextView sort = big.findViewById(R.id.tv_sort);
        // Before any choice the industry field shows only its hint.
        assertEquals("请选择行业", sort.getHint().toString());
        awaitRequest("/rest/td/system/sellerManagement/common/categoryList");
        // The category request carries pid "0", as recorded by the stub.
        assertEquals("0", query("/rest/td/system/sellerManagement/common/categoryList", "pid"));
        ((EditText) big.findViewById(R.id.et_name)).setText("张三");
        ((EditText) big.findViewById(R.id.et_phone)).setText("13800000000");
        // The industry is chosen on the category wheel.
        await(() -> {
            // The click is repeated inside the wait because the wheel dialog may not open until
            // the categories have arrived; the loop ends once a dialog is showing.
            sort.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        android.view.View wheel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheel lists the category names in the answered order, index 0 for the first and 1
        // for the second.
        assertEquals("[餐饮, 丽人]", java.util.Arrays.toString(me.jessyan.armscomponent.TestHelp.find(wheel, android.widget.NumberPicker.class).getDisplayedValues()));
        // Value 1 selects the second category, 丽人, which the next lines expect in the field and in
        // the request.
        me.jessyan.armscomponent.TestHelp.find(wheel, android.widget.NumberPicker.class).setValue(1);
        // The wheel's confirm button is found by its visible text.
        me.jessyan.armscomponent.TestHelp.byText(wheel, "确定").performClick();
        assertEquals("丽人", sort.getText().toString());
        big.findViewById(R.id.tv_consult).performClick();
        awaitRequest("/rest/td/platform/douYinBrand/common/consult");
        String body = api.last("/rest/td/platform/douYinBrand/common/consult").getBody().readUtf8();
        // The industry goes out by its name, not by its category id, along with the typed name and
        // phone.
        assertTrue(body, body.contains("张三") && body.contains("13800000000") && body.contains("\"industry\":\"丽人\""));
        // The screen closes itself only after the consult reply, so finishing is awaited and not
        // checked at once.
        await(big::isFinishing);
    }

    @Test
    public void customEditor_handsTheEditedTextBack() {
        // The "html" route extra seeds the editor's text.
        Activity editor = open("/task/CustomEditorActivity", extra("html", "原文"));
        EditText edt = editor.findViewById(R.id.edt);
        assertEquals("原文", edt.getText().toString());
        edt.setText("新文");
        editor.findViewById(R.id.tv_submit).performClick();
        // The result is read at once after the click: the edited text goes back under the same
        // "html" key and the screen finishes.
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals("新文", result.getStringExtra("html"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void storeDetail_asksForTheStoredPosition() {
        // The position is stored as strings in shared preferences under these two keys before the
        // screen opens.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "current_latitude", "30.66");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "current_longitude", "104.06");
        // The detail request is expected to carry the stored strings unchanged as latitude and
        // longitude.
        open("/task/StoreDetailActivity", extra("id", "12"));
        String path = "/rest/td/system/sellerManagement/common/getSellerManagementDetail";
        awaitRequest(path);
        assertEquals("30.66", query(path, "latitude"));
        assertEquals("104.06", query(path, "longitude"));
    }

    /** A picture as the picker hands it back for requestCode. */
    private static void pick(Activity screen, int requestCode, String name) throws Exception {
        // A real three-byte file is written to the cache directory so any code that reads or
        // uploads the path finds a file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Both the path and the compressed path point at the same file, so the code finds it
        // whichever of the two it uses.
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // The media list is packed the way PictureSelector returns it and delivered with RESULT_OK
        // under the given request code; the tests below use 88 for detail pictures and 66 for the
        // group code or result picture.
        shadowOf(screen).callOnActivityResult(requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void customPublish_uploadsTheDetailPicturesAfterTheGroupCode() throws Exception {
        api.answerData("/rest/td/system/file/multipleUpload", "{\"url\":\"http://127.0.0.1/detail.jpg\"}");
        // Opened with an empty id; the test expects the next step to be started with the filled
        // form as its "bean" extra.
        PublishTaskOneActivity publish = open("/task/PublishTaskOneActivity", bundle("id=;type=i1;taskType=i1"));
        pick(publish, 88, "detail.jpg");
        pick(publish, 66, "group.jpg");
        // The group code's upload callback is called directly with request code 66, so only the
        // detail picture remains to be uploaded through multipleUpload.
        publish.uploadSuccess("http://127.0.0.1/group.jpg", "", "", 66);
        awaitRequest("/rest/td/system/file/multipleUpload");
        String sent = api.last("/rest/td/system/file/multipleUpload").getBody().readUtf8();
        // The batch upload must carry the detail picture and must not upload the group code a
        // second time.
        assertTrue(sent, sent.contains("detail.jpg") && !sent.contains("group.jpg"));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line can still take it.
        await(() -> shadowOf(publish).peekNextStartedActivity() != null);
        String bean = shadowOf(publish).getNextStartedActivity().getStringExtra("bean");
        // The bean JSON must hold both addresses: the detail one from the batch upload reply and
        // the group code one passed to the callback.
        assertTrue(bean, bean.contains("\"detailsPic\":\"http://127.0.0.1/detail.jpg\"") && bean.contains("\"groupQrCodeUrl\":\"http://127.0.0.1/group.jpg\""));

        // with no detail picture the group code alone goes on to the next step
        api.requests().clear();
        PublishTaskOneActivity groupOnly = open("/task/PublishTaskOneActivity", bundle("id=;type=i1;taskType=i1"));
        pick(groupOnly, 66, "group.jpg");
        groupOnly.uploadSuccess("http://127.0.0.1/group.jpg", "", "", 66);
        // Checked without waiting: with no detail picture the next step starts inside the upload
        // callback itself.
        assertTrue(shadowOf(groupOnly).getNextStartedActivity().getStringExtra("bean").contains("\"groupQrCodeUrl\":\"http://127.0.0.1/group.jpg\""));
        assertEquals(null, api.last("/rest/td/system/file/multipleUpload"));
    }

    @Test
    public void idcCard_submitsTheUploadedAddressOfEachBrandLogo() throws Exception {
        // The mock storage server is created with false here and with true in the tests where the
        // upload must fail.
        MockWebServer oss = me.jessyan.armscomponent.TestHelp.oss(false);
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        // The config answer points the token URL and the endpoint at the mock server, and its
        // fileUrl "card/" is the key prefix the uploaded address is expected to carry.
        api.answerData("/rest/td/system/configure/common/getOssConfigInfo", "{\"stsUrl\":\"" + oss.url("/sts") + "\",\"ossPoint\":\"http://127.0.0.1:" + oss.getPort() + "\",\"bucketName\":\"tandian\",\"fileUrl\":\"card/\"}");
        // The case's brandLogoUrl is a local file path, so saving has to upload that file before
        // the edit request is sent.
        api.answerData("/rest/td/system/businessCard/getOperatorApplyByBasicId", "{\"detail\":{\"id\":\"8\",\"avatarUrl\":\"http://127.0.0.1/a.png\",\"realName\":\"王五\",\"mobile\":\"13900000000\",\"describ\":\"十年运营\",\"workBeginDate\":\"2020-01-01\","
                + "\"caseList\":[{\"brandLogoUrl\":\"" + logo.getPath() + "\",\"brandDescrib\":\"品牌\",\"hignlightData\":\"亮点\",\"coopDescrib\":\"合作\",\"manageDetail\":\"拆解\",\"caseSummary\":\"总结\"}]}}");
        Activity card = open("/task/AddIdcNameCardActivity", bundle("id=i3;platformType=i1"));
        // Save is pressed only after the card details are shown, so the case list with the local
        // logo is already loaded.
        awaitShown(card, "十年运营");
        card.findViewById(R.id.tv_save).performClick();
        awaitRequest("/rest/td/system/businessCard/editOperatorApply");
        String body = api.last("/rest/td/system/businessCard/editOperatorApply").getBody().readUtf8();
        // The server is stopped before the assertion, so a failing assertion does not leave it
        // running.
        oss.shutdown();
        // The submitted logo must be the storage address under the card/ prefix, not the local
        // path the case was loaded with.
        assertTrue(body, body.contains("\"brandLogoUrl\":\"http://127.0.0.1/oss/tandian/card/"));
    }

    @Test
    public void idcCard_aFailedLogoUploadIsNotSubmittedWithItsLocalPath() throws Exception {
        // The mock server is started with true, and the test expects the upload to fail.
        MockWebServer oss = me.jessyan.armscomponent.TestHelp.oss(true);
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo2.png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        api.answerData("/rest/td/system/configure/common/getOssConfigInfo", "{\"stsUrl\":\"" + oss.url("/sts") + "\",\"ossPoint\":\"http://127.0.0.1:" + oss.getPort() + "\",\"bucketName\":\"tandian\",\"fileUrl\":\"card/\"}");
        api.answerData("/rest/td/system/businessCard/getOperatorApplyByBasicId", "{\"detail\":{\"id\":\"8\",\"avatarUrl\":\"http://127.0.0.1/a.png\",\"realName\":\"王五\",\"mobile\":\"13900000000\",\"describ\":\"十年运营\",\"workBeginDate\":\"2020-01-01\","
                + "\"caseList\":[{\"brandLogoUrl\":\"" + logo.getPath() + "\",\"brandDescrib\":\"品牌\",\"hignlightData\":\"亮点\",\"coopDescrib\":\"合作\",\"manageDetail\":\"拆解\",\"caseSummary\":\"总结\"}]}}");
        Activity card = open("/task/AddIdcNameCardActivity", bundle("id=i3;platformType=i1"));
        awaitShown(card, "十年运营");
        card.findViewById(R.id.tv_save).performClick();
        // The failure surfaces as the 上传失败 toast, which is awaited because it follows the
        // asynchronous upload.
        await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        oss.shutdown();
        // After the failed upload no edit request may be recorded, so the local path never reaches
        // the server.
        assertEquals(null, api.last("/rest/td/system/businessCard/editOperatorApply"));
    }

    @Test
    public void merchantVipList_storesTheIdentityTypeAsTheMineTabMapsIt() {
        signIn("1");
        // an expert: shown as type 1, which the app stores as identity type 3
        api.answerData("/rest/td/system/user/info", "{\"identityType\":\"3\",\"showIdentityType\":\"1\"}");
        open("/task/MerchantVipListActivity", extra("showType", "1"));
        // The event is posted under the update_member_info_success tag; the awaited request below
        // shows the screen fetches user info again in response.
        org.simple.eventbus.EventBus.getDefault().post(android.os.Message.obtain(), "update_member_info_success");
        awaitRequest("/rest/td/system/user/info");
        // The preference is written only after the reply, so it is polled; once show_identity_type
        // is "1", identity_type is checked at once.
        await(() -> "1".equals(DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "show_identity_type")));
        assertEquals("3", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "identity_type"));
    }

    @Test
    public void publishGroupBuying_nextBeforeTheTaskTypesArriveAsksToWait() {
        // The type list fails with an empty message, so the task types never arrive.
        api.answer("/rest/td/platform/task/getTaskTypeList", "{\"code\":\"500\",\"msg\":\"\",\"data\":null}");
        Activity publish = open("/task/PublishTaskGroupBuyingActivity", new Bundle());
        awaitRequest("/rest/td/platform/task/getTaskTypeList");
        ((EditText) publish.findViewById(R.id.et_store_name)).setText("店铺甲");
        ((EditText) publish.findViewById(R.id.et_task_name)).setText("任务甲");
        ((EditText) publish.findViewById(R.id.et_brokerage)).setText("10");
        // Idling the main looper runs the work the text changes posted before Next is pressed.
        ShadowLooper.idleMainLooper();
        publish.findViewById(R.id.tv_next).performClick();
        // Without task types, Next shows this toast instead of going on.
        assertEquals("数据加载中，请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishGroupBuying_anEditedTaskKeepsItsAddress() throws Exception {
        // A publishType answer lets the task types arrive, and getEditDetail supplies the stored
        // task because the route id "t7" opens the screen for editing.
        api.answerData("/rest/td/platform/task/getTaskTypeList", "{\"publishType\":\"1\"}");
        api.answerData("/rest/td/platform/task/getEditDetail", "{\"storeName\":\"店铺甲\",\"taskName\":\"任务甲\",\"commission\":\"10\","
                + "\"region\":\"四川省成都市\",\"address\":\"春熙路1号\",\"cover\":\"http://127.0.0.1/c.png\"}");
        Activity publish = open("/task/PublishTaskGroupBuyingActivity", extra("id", "t7"));
        awaitRequest("/rest/td/platform/task/getTaskTypeList");
        // Waiting for the request and then idling lets the answers be applied to the form before
        // Next is pressed.
        ShadowLooper.idleMainLooper();
        publish.findViewById(R.id.tv_next).performClick();
        awaitRequest("/rest/td/platform/task/editTaskV3");
        String body = api.last("/rest/td/platform/task/editTaskV3").getBody().readUtf8();
        // Region and address taken from the edit detail must go back unchanged in editTaskV3.
        assertTrue(body, body.contains("\"region\":\"四川省成都市\"") && body.contains("\"address\":\"春熙路1号\""));
    }

    @Test
    public void publishGroupBuying_uploadsLocalMaterialUnderTheServersFileUrlPrefix() throws Exception {
        MockWebServer oss = me.jessyan.armscomponent.TestHelp.oss(false);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "open.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Same OSS setup as the card tests but with the "task/" prefix, which the material link is
        // expected to carry.
        api.answerData("/rest/td/system/configure/common/getOssConfigInfo", "{\"stsUrl\":\"" + oss.url("/sts") + "\",\"ossPoint\":\"http://127.0.0.1:" + oss.getPort() + "\",\"bucketName\":\"tandian\",\"fileUrl\":\"task/\"}");
        api.answerData("/rest/td/platform/task/getTaskTypeList", "{\"publishType\":\"1\"}");
        // The material link is a local video path, so saving must upload it and send the storage
        // address instead.
        api.answerData("/rest/td/platform/task/getEditDetail", "{\"storeName\":\"店铺甲\",\"taskName\":\"任务甲\",\"commission\":\"10\",\"cover\":\"http://127.0.0.1/c.png\","
                + "\"materialList\":[{\"materialBusinessType\":\"2\",\"materialClass\":\"2\",\"link\":\"" + video.getPath() + "\"}]}");
        // built here, not opened by route, so that its material pages are destroyed with it at the end
        org.robolectric.android.controller.ActivityController<PublishTaskGroupBuyingActivity> publish = org.robolectric.Robolectric.buildActivity(
                PublishTaskGroupBuyingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishTaskGroupBuyingActivity.class).putExtra("id", "t7")).setup();
        awaitRequest("/rest/td/platform/task/getTaskTypeList");
        ShadowLooper.idleMainLooper();
        // The activity comes from the controller's get(), since this screen was built directly and
        // not opened by route.
        publish.get().findViewById(R.id.tv_next).performClick();
        awaitRequest("/rest/td/platform/task/editTaskV3");
        String body = api.last("/rest/td/platform/task/editTaskV3").getBody().readUtf8();
        oss.shutdown();
        // Pausing, stopping and destroying the controller tears the screen down after the server
        // is stopped.
        publish.pause().stop().destroy();
        assertTrue(body, body.contains("\"link\":\"http://127.0.0.1/oss/tandian/task/"));
    }

    @Test
    public void gankInfoService_isTheModulesProvider() {
        // Navigating to the service path yields the provider instance itself, not a started
        // screen.
        Object provider = ARouter.getInstance().build("/task/service/GankInfoService").navigation();
        assertTrue(provider instanceof GankInfoServiceImpl);
    }

    @Test
    public void apply_consultNeedsNamePhoneAndBrand() {
        Bundle b = extra("id", "o1");
        b.putInt("type", 1);
        // Type 1 opens the form that sends a consult request, as the final check shows.
        Activity apply = open("/task/ApplyActivity", b);
        apply.findViewById(R.id.tv_submit).performClick();
        // With every field empty, the first check to fail is the name.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_name)).setText("王五");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13900000000");
        // Idling lets the text changes take effect before the second click.
        ShadowLooper.idleMainLooper();
        apply.findViewById(R.id.tv_submit).performClick();
        // With name and phone filled, the brand name is the next missing field, and no consult
        // request goes out.
        assertEquals("请输入品牌名称", ShadowToast.getTextOfLatestToast());
        assertEquals(null, api.last("/rest/td/platform/douYinBrand/common/consult"));
    }

    @Test
    public void upResult_isRefusedWithoutAnExpertCard() {
        Activity up = open("/task/UpResultActivity", extra("sellerManagementId", "s1"));
        // The initial work-result load is awaited so the click runs against a loaded screen that
        // still has no card.
        awaitRequest("/rest/td/system/sellerManagement/getWorkResult");
        up.findViewById(R.id.tv_submit).performClick();
        // Without an expert card, submit only shows this toast and records no submitWork request.
        assertEquals("请选择达人名片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, api.last("/rest/td/system/sellerManagement/submitWork"));
    }

    @Test
    public void upResult_aFirstResultCanBeFilledInAndAFailedUploadSubmitsNothing() throws Exception {
        // The storage server is started with true, so the upload of the picked picture is expected
        // to fail.
        MockWebServer oss = me.jessyan.armscomponent.TestHelp.oss(true);
        api.answerData("/rest/td/system/configure/common/getOssConfigInfo", "{\"stsUrl\":\"" + oss.url("/sts") + "\",\"ossPoint\":\"http://127.0.0.1:" + oss.getPort() + "\",\"bucketName\":\"tandian\",\"fileUrl\":\"work/\"}");
        // An empty status means no result has been submitted yet, which keeps the card, link and
        // picture fields editable.
        api.answerData("/rest/td/system/sellerManagement/getWorkResult", "{\"cardId\":\"c1\",\"cardName\":\"结果名片\",\"worksUrl\":\"http://127.0.0.1/w1\",\"status\":\"\"}");
        Activity up = open("/task/UpResultActivity", extra("sellerManagementId", "s1"));
        awaitShown(up, "结果名片");
        // nothing submitted yet: the card, the link and the picture can be filled in
        assertTrue(up.findViewById(R.id.tv_dy_name).isEnabled());
        assertTrue(up.findViewById(R.id.et_link).isEnabled());
        assertTrue(up.findViewById(R.id.add_photo).isEnabled());

        // Request code 66 delivers the result picture to the screen.
        pick(up, 66, "result.jpg");
        up.findViewById(R.id.tv_submit).performClick();
        // the refused upload closes the loading dialog; what the callback posts after that has time to run
        await(() -> oss.getRequestCount() >= 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The main looper is run again and again for half a second of real time, because callbacks
        // posted from the upload's thread can arrive after the dialog has closed and a single idle
        // could miss them.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        oss.shutdown();
        // After the refused upload no submitWork request may have been recorded.
        assertEquals(null, api.last("/rest/td/system/sellerManagement/submitWork"));
    }

    @Test
    public void merchantSquare_aRefusedPageIsAskedForAgain() throws Exception {
        // The merchant square pages through the seller common list, a different endpoint from the
        // seller-management list used above.
        String path = "/rest/td/system/seller/common/list";
        api.answerData(path, "{\"records\":[{\"storeName\":\"商家甲\"}]}");
        Activity square = open("/task/MerchantSquareActivity", new Bundle());
        awaitListed(square, "商家甲");
        assertRefusedPageIsAskedForAgain(square, path, "{\"records\":[{\"storeName\":\"商家乙\"}]}", "商家乙");
    }

    @Test
    public void merchantVipList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/mall/goods/common/listGoods";
        // The goods list is answered together with a one-entry seller category list.
        api.answerData("/rest/td/mall/goods/common/listSellerCategory", "[{\"id\":\"1\",\"categoryName\":\"达人会员\"}]");
        api.answerData(path, "{\"records\":[{\"goodsName\":\"会员商品甲\"}]}");
        Activity vip = open("/task/MerchantVipListActivity", extra("showType", "1"));
        awaitListed(vip, "会员商品甲");
        assertRefusedPageIsAskedForAgain(vip, path, "{\"records\":[{\"goodsName\":\"会员商品乙\"}]}", "会员商品乙");
    }

    @Test
    public void openDay_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/openDay/common/list";
        api.answerData(path, "{\"records\":[{\"activityName\":\"开放日一期\"}]}");
        // The open-day list reads its type as an int.
        Activity openDay = open("/task/OpenDayActivity", extraInt("type", 1));
        awaitListed(openDay, "开放日一期");
        assertRefusedPageIsAskedForAgain(openDay, path, "{\"records\":[{\"activityName\":\"开放日二期\"}]}", "开放日二期");
    }

    @Test
    public void poiList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/system/sellerManagement/common/listSamePoiName";
        // The POI list reads a seller id from the route and lists rows by poiName.
        api.answerData(path, "{\"records\":[{\"poiName\":\"万达广场\"}]}");
        Activity poi = open("/task/PoiListActivity", extra("id", "8"));
        awaitListed(poi, "万达广场");
        assertRefusedPageIsAskedForAgain(poi, path, "{\"records\":[{\"poiName\":\"来福士广场\"}]}", "来福士广场");
    }

    @Test
    public void searchServiceList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/subStation/common/agent/list";
        api.answerData(path, "{\"records\":[{\"name\":\"服务商甲\"}]}");
        Activity search = open("/task/SearchServiceListActivity", new Bundle());
        ((EditText) search.findViewById(R.id.edt)).setText("服务商");
        // Idling applies the typed keyword before the service button starts the search.
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_service).performClick();
        awaitListed(search, "服务商甲");
        assertRefusedPageIsAskedForAgain(search, path, "{\"records\":[{\"name\":\"服务商乙\"}]}", "服务商乙");
    }

    @Test
    public void sortList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/task/common/list";
        api.answerData(path, "{\"records\":[{\"taskName\":\"分类任务甲\"}]}");
        // The sort list takes a title and a category id from the route and pages through the
        // common task list endpoint.
        Activity sort = open("/task/SortListActivity", bundle("title=火锅;merchantCategoryId=3"));
        awaitListed(sort, "分类任务甲");
        assertRefusedPageIsAskedForAgain(sort, path, "{\"records\":[{\"taskName\":\"分类任务乙\"}]}", "分类任务乙");
    }

    @Test
    public void caseList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/homePageCaseLogo/common/sellerCase/list";
        api.answerData(path, "{\"records\":[{\"projectName\":\"案例甲\"}]}");
        // The case list reads an industry id from the route.
        Activity list = open("/task/CaseListActivity", extra("sellerIndustryMgtId", "3"));
        awaitListed(list, "案例甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"projectName\":\"案例乙\"}]}", "案例乙");
    }

    @Test
    public void esoterica_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/platform/tips/common/list";
        api.answerData(path, "{\"records\":[{\"goodsName\":\"秘籍甲\"}]}");
        // The tips list names its rows by goodsName, like the goods lists.
        Activity list = open("/task/EsotericaActivity", bundle("type=i1"));
        awaitListed(list, "秘籍甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"goodsName\":\"秘籍乙\"}]}", "秘籍乙");
    }

    @Test
    public void goodsList_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/mall/goods/common/listGoods";
        api.answerData(path, "{\"records\":[{\"goodsName\":\"套餐甲\"}]}");
        // The goods list takes a category id and name and uses the same goods endpoint as the VIP
        // list.
        Activity list = open("/task/GoodsListActivity", bundle("categoryId=2;categoryName=美食"));
        awaitListed(list, "套餐甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"goodsName\":\"套餐乙\"}]}", "套餐乙");
    }

    @Test
    public void idcSquare_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/system/operator/common/list";
        api.answerData(path, "{\"records\":[{\"realName\":\"运营师甲\"}]}");
        // The operator square takes no route arguments.
        Activity list = open("/task/IdcSquareActivity", new Bundle());
        awaitListed(list, "运营师甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"realName\":\"运营师乙\"}]}", "运营师乙");
    }

    @Test
    public void memberSquare_aRefusedPageIsAskedForAgain() throws Exception {
        String path = "/rest/td/mall/goods/common/section/goodsList";
        api.answerData(path, "{\"records\":[{\"categoryName\":\"会员专区甲\"}]}");
        // The member square reads a type and lists rows by categoryName.
        Activity list = open("/task/MemberSquareActivity", bundle("type=i1"));
        awaitListed(list, "会员专区甲");
        assertRefusedPageIsAskedForAgain(list, path, "{\"records\":[{\"categoryName\":\"会员专区乙\"}]}", "会员专区乙");
    }

    @Test
    public void beSubst_theCitySelectorOffersTheSubstationCities() {
        signIn("1");
        // The substation city list is answered before the screen opens.
        api.answerData("/rest/td/platform/subStation/common/city/list", "[{\"city\":\"绵阳\",\"areaId\":\"510700\"}]");
        Activity screen = open("/task/BeSubstActivity", new Bundle());
        awaitRequest("/rest/td/platform/subStation/common/city/list");
        // After the list has arrived, idling lets the screen take it in before the selector is
        // tapped.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.tv_select_city).performClick();
        // The picker is checked at once after the click, since the cities are already loaded.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        me.jessyan.armscomponent.TestHelp.byText(picker.getWindow().getDecorView(), "确定").performClick();
        // With a single city, confirming without scrolling picks it, and its name replaces the
        // selector's text.
        assertEquals("绵阳", ((android.widget.TextView) screen.findViewById(R.id.tv_select_city)).getText().toString());
    }
}
