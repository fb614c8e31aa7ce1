/*
 * Drives the order module's form screens against the test API server through OrderTestBase. Each
 * test sets what a path answers, opens the screen with a Utils.sA2* route, and taps submit while
 * parts of the form are still empty to check each refusal toast. It then fills the form and reads
 * the request body or query the screen sent. Each tap stops at the first missing field, so the
 * refusals are checked in the order the screen validates them. Confirmations go through
 * ensureDialog, and the looper is idled wherever a step is posted or delayed.
 */
package com.gallavio.td_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.ui.activity.AddApplyActivity;
import com.gallavio.td_order.mvp.ui.activity.BuyTopActivity;
import com.gallavio.td_order.mvp.ui.activity.ContractListActivity;
import com.gallavio.td_order.mvp.ui.activity.EvaluateActivity;
import com.gallavio.td_order.mvp.ui.activity.InventoryListActivity;
import com.gallavio.td_order.mvp.ui.activity.OfficialInterventionActivity;
import com.gallavio.td_order.mvp.ui.activity.PublishAuditActivity;
import com.jess.arms.utils.DataHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Order forms: evaluation, inventory, official intervention, contracts, topping, usage requests, publish audit. */
@RunWith(RobolectricTestRunner.class)
public class OrderFormTest extends OrderTestBase {
    /**
     * Path prefixes for the mall-order and official-intervention endpoints; P, the orders prefix,
     * comes from OrderTestBase.
     */
    static final String MALL = "/rest/td/mall/mallOrder/";
    static final String OFFICIAL = "/rest/td/system/official/";

    @Test
    public void evaluationNeedsAScoreAndSendsLabelsAndText() {
        // Two labels give two chips in the flow layout.
        api.answerData(P + "listCommentLabel", "[\"准时\",\"专业\"]");
        EvaluateActivity a = open(EvaluateActivity.class, c -> Utils.sA2OrderEvaluate(c, "12"));
        TagFlowLayout labels = a.findViewById(R.id.flowLayout);
        assertEquals(2, labels.getChildCount());
        click(a.findViewById(R.id.tv_submit));
        // Submitting with no stars is refused before anything else is checked.
        assertEquals("请打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) a.findViewById(R.id.ratingBar)).setStar(4);
        // Chip index 1 picks 专业, which is sent as shortWords; the four stars go out as the string
        // "4".
        click(labels.getChildAt(1));
        ((EditText) a.findViewById(R.id.et_evaluate)).setText("很好");
        click(a.findViewById(R.id.tv_submit));
        String sent = body(P + "comment");
        assertTrue(sent, sent.contains("\"orderId\":\"12\"") && sent.contains("\"shortWords\":\"专业\"")
                && sent.contains("\"score\":\"4\"") && sent.contains("\"content\":\"很好\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void inventoryShowsStockAndRequestsAndPassesOne() {
        api.answerData(MALL + "listMaterial", "{\"records\":[{\"name\":\"海报\",\"num\":\"10\",\"usedNum\":\"4\"}]}");
        api.answerData(MALL + "listMaterialApply", "{\"records\":[{\"id\":\"66\",\"operatorRealName\":\"王五\",\"createTime\":\"2026-01-02\","
                + "\"applyDetails\":[{\"name\":\"海报\",\"applyNum\":\"2\"}]}]}");
        InventoryListActivity a = open(InventoryListActivity.class, c -> Utils.sA2InventoryList(c, "m-1"));
        assertEquals("m-1", query(MALL + "listMaterial", "mallOrderId"));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // The outer list's first row is a header holding its own list of stock rows, and the
        // request rows start at position 1.
        View header = row(list, 0);
        View stock = row(header.findViewById(R.id.recyclerView), 0);
        assertEquals("海报", text(stock, R.id.tv_name));
        // Remaining stock is num minus usedNum: 10 − 4 = 6.
        assertEquals("6", text(stock, R.id.tv_surplus));
        View request = row(list, 1);
        // The request line puts a role prefix before the operator's name.
        assertEquals("运营师 王五 申请使用", text(request, R.id.tv_name));
        click(request.findViewById(R.id.tv_pass));
        // Passing first asks for confirmation; only after its ensure button is tapped is the audit
        // sent, with status 1 for request id 66.
        ensureDialog();
        String sent = body(MALL + "auditMaterialApply");
        assertTrue(sent, sent.contains("\"applyId\":\"66\"") && sent.contains("\"status\":\"1\""));
        assertEquals("通过成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decidedRequestIsNotPassedAgain() {
        // Stores identity type 5 in shared preferences, so the screen treats the user as that
        // identity.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "identity_type", "5");
        api.answerData(MALL + "listMaterial", "{\"records\":[]}");
        api.answerData(MALL + "listMaterialApply", "{\"records\":[{\"id\":\"67\",\"status\":\"1\",\"operatorRealName\":\"王五\","
                + "\"applyDetails\":[{\"name\":\"海报\",\"applyNum\":\"2\"}]}]}");
        InventoryListActivity a = open(InventoryListActivity.class, c -> Utils.sA2InventoryList(c, "m-1"));
        View request = row(a.findViewById(R.id.mRecyclerView), 1);
        // A request whose status is 1 shows its decided label where the pass button text would be.
        assertEquals("审核通过", text(request, R.id.tv_pass));
        click(request.findViewById(R.id.tv_pass));
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The test passes when there is no dialog or the latest one is not showing.
        assertFalse("asked to pass a decided request", asked != null && asked.isShowing());
    }

    @Test
    public void officialInterventionNeedsATypeAndReasonAndShowsAnEarlierOne() {
        api.answerData(OFFICIAL + "type/column/list", "[{\"id\":\"3\",\"name\":\"商家不结算\"},{\"id\":\"4\",\"name\":\"达人失联\"}]");
        // With mode 0 the screen is a new application for order 12, and "2" goes out as
        // executionStatus; further down, mode 1 shows an earlier application by id.
        OfficialInterventionActivity a = open(OfficialInterventionActivity.class, c -> Utils.sA2Official(c, "12", "2", 0));
        TagFlowLayout types = a.findViewById(R.id.flowLayout);
        assertEquals(2, types.getChildCount());
        click(a.findViewById(R.id.tv_submit));
        // The type is checked first, then the reason.
        assertEquals("请选择介入类型", ShadowToast.getTextOfLatestToast());
        // Chip index 1 is the second type, so id 4 is what gets sent.
        click(types.getChildAt(1));
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入申请介入的原因", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_cause)).setText("一直联系不上");
        click(a.findViewById(R.id.tv_submit));
        String sent = body(OFFICIAL + "submit");
        assertTrue(sent, sent.contains("\"orderId\":\"12\"") && sent.contains("\"executionStatus\":\"2\"")
                && sent.contains("\"officialTypeColumnId\":\"4\"") && sent.contains("\"reason\":\"一直联系不上\""));
        // Success shows this dialog, and tapping its ensure button closes the screen.
        assertEquals("申请已提交，请等待处理", dialogText());
        ensureDialog();
        assertTrue(a.isFinishing());

        api.answerData(OFFICIAL + "details", "{\"reason\":\"一直联系不上\",\"typeColumnId\":\"4\"}");
        // In mode 1 the first argument, r-8, is sent as the details id.
        OfficialInterventionActivity seen = open(OfficialInterventionActivity.class, c -> Utils.sA2Official(c, "r-8", "", 1));
        assertEquals("r-8", query(OFFICIAL + "details", "id"));
        assertEquals("一直联系不上", text(seen, R.id.et_cause));
        assertEquals(View.GONE, seen.findViewById(R.id.tv_submit).getVisibility());
        // typeColumnId 4 maps back to chip position 1, and submit is hidden so the earlier
        // application cannot be changed.
        assertTrue(((TagFlowLayout) seen.findViewById(R.id.flowLayout)).getSelectedList().contains(1));
    }

    @Test
    public void contractsOpenTheirSigningPageOnceGenerated() {
        api.answerData(MALL + "listContract", "{\"records\":[{\"contractId\":\"c1\",\"contractName\":\"服务合同\",\"goodsName\":\"探店\",\"status\":\"1\"},"
                + "{\"contractId\":\"c2\",\"contractName\":\"补充合同\",\"status\":\"0\"}]}");
        // The sign-page reply carries its URL as a bare JSON string.
        api.answerData("/rest/td/mall/contract/getContractSignPageUrl", "\"https://sign.example/c1\"");
        ContractListActivity a = open(ContractListActivity.class, c -> Utils.sA2ContractList(c, "m-1", 1));
        assertEquals("m-1", query(MALL + "listContract", "mallOrderId"));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        assertEquals("服务合同", text(row(list, 0), R.id.tv_title));
        click(row(list, 1));
        // Contract c2 has status 0, so tapping it gives this toast and asks for no sign page.
        assertEquals("请等待销售人员生成合同", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);   // past the double-click guard
        click(row(list, 0));
        assertEquals("c1", query("/rest/td/mall/contract/getContractSignPageUrl", "contractId"));
        // Opening contract c1 routes to the app module's WebViewActivity.
        me.jessyan.armscomponent.TestHelp.assertOpened(a, "app", "WebViewActivity");
    }

    @Test
    public void refusedContractPageIsAskedForAgain() {
        String contracts = "{\"records\":[{\"contractId\":\"c1\",\"contractName\":\"服务合同\",\"status\":\"1\"}]}";
        api.answerData(MALL + "listContract", contracts);
        ContractListActivity a = open(ContractListActivity.class, c -> Utils.sA2ContractList(c, "m-1", 1));
        // Once the first page has loaded, the next page is answered with a 500 envelope.
        api.answer(MALL + "listContract", "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        a.loadData(false);   // what a pull-up at the end of the list calls
        ShadowLooper.idleMainLooper();
        // Records which page number the refused request asked for.
        String refused = query(MALL + "listContract", "page");
        api.answerData(MALL + "listContract", contracts);
        a.loadData(false);
        ShadowLooper.idleMainLooper();
        // The retry asks for that same page again, which shows a failed load does not advance the
        // page counter.
        assertEquals(refused, query(MALL + "listContract", "page"));
    }

    @Test
    public void toppingShowsPriceAndDaysAndNeedsADay() {
        // The price is 5 per day; the using list supplies position 2 for tv_index.
        api.answerData("/rest/td/platform/task/getTaskTypeList", "{\"toppingAmount\":\"5\"}");
        api.answerData("/rest/td/platform/task/listToppingUsing", "{\"position\":\"2\",\"toppingUsingList\":[{\"date\":\"12-20\"},{\"date\":\"12-21\"}]}");
        api.answerData(P + "listTaskToppingSettingHis", "[{\"dayList\":[\"12-01\",\"12-02\"],\"createTime\":\"2026-11-30\",\"position\":\"3\"}]");
        BuyTopActivity a = open(BuyTopActivity.class, c -> Utils.sA2BuyTop(c, "31"));
        assertEquals("31", query(P + "listTaskToppingSettingHis", "taskId"));
        assertEquals("5元/天", text(a, R.id.tv_top_money));
        assertEquals("2", text(a, R.id.tv_index));
        // A history entry's dayList is joined with 、 into one line.
        assertEquals("12-01、12-02", text(row(a.findViewById(R.id.recyclerView), 0), R.id.tv_date));
        click(a.findViewById(R.id.tv_pay));
        assertEquals("请选择置顶日期", ShadowToast.getTextOfLatestToast());
        click(row(a.findViewById(R.id.recyclerView_date), 0));
        click(row(a.findViewById(R.id.recyclerView_date), 1));
        // Two chosen days at 5 each make 10 on the pay button.
        assertEquals("支付（¥10）", text(a, R.id.tv_pay));
    }

    @Test
    public void usageRequestLoadsServicesAndNeedsAName() {
        api.answerData(MALL + "listOrderMaterial", "[{\"name\":\"海报\",\"num\":\"10\",\"usedNum\":\"4\"}]");
        AddApplyActivity a = open(AddApplyActivity.class, c -> Utils.sA2AddApply(c, "m-1"));
        assertEquals("m-1", query(MALL + "listOrderMaterial", "mallOrderId"));
        // row() lays the list out so the service rows exist; no service has been picked yet.
        row(a.findViewById(R.id.mRecyclerView), 0);
        click(a.findViewById(R.id.tv_save));
        assertEquals("请选择服务名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishAuditRefusalNeedsAReason() {
        PublishAuditActivity a = open(PublishAuditActivity.class,
                c -> Utils.sA2PublishAudit(c, "12", "小美探店", "https://v.example/1", "2026-01-05", null, null, 0));
        assertEquals("小美探店", text(a, R.id.tv_expert));
        assertEquals("https://v.example/1", text(a, R.id.tv_publish_link));
        click(a.findViewById(R.id.tv_right));
        // With neither radio button checked the submit is refused; choosing no then requires a
        // reason.
        assertEquals("请选择是否通过", ShadowToast.getTextOfLatestToast());
        ((RadioButton) a.findViewById(R.id.rb_no)).setChecked(true);
        click(a.findViewById(R.id.tv_right));
        assertEquals("请输入不通过原因", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_cause)).setText("链接打不开");
        click(a.findViewById(R.id.tv_right));
        String sent = body(P + "sellerPublishAudit");
        // pass goes out as a JSON boolean false, together with the typed failReason.
        assertTrue(sent, sent.contains("\"orderId\":\"12\"") && sent.contains("\"pass\":false") && sent.contains("\"failReason\":\"链接打不开\""));
        assertTrue(a.isFinishing());
    }
}
