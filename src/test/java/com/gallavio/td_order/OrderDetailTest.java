/*
 * Drives the merchant's order detail screens end to end: each test registers canned answers on api
 * for the order paths, opens a detail activity through Utils, then reads views and request bodies
 * to check what is shown and what is sent. ORDER is left open after "status" so each test appends
 * its own status value and the closing brace. The applicant tab fragments are located by their
 * "id" argument and their first row is used for the per-applicant actions. The group detail tests
 * walk the cancel sheet from reason choice to the penalty lookup or the confirm dialog.
 */
package com.gallavio.td_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.ui.activity.MerchantOrderDetailActivity;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderGroupDetailActivity;
import com.gallavio.td_order.mvp.ui.fragment.ExpertListFragment;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The merchant's order details (plain and group) with the lists, popups and dialogs they open. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends OrderTestBase {
    /**
     * Runs before every test so that both applicant lists already have an answer when a detail
     * screen creates its tab fragments; each list gets the same single EXPERTS record.
     */
    @org.junit.Before
    public void experts() {
        api.answerData(P + "listUnConfirm", EXPERTS);
        api.answerData(P + "listUnSignIn", EXPERTS);
    }

    /**
     * Each test answers this path with ORDER plus a status and closing brace, and the detail
     * activities are expected to request it with orderId set to the id they were opened with.
     */
    static final String DETAIL = P + "listMainOrderDetail";
    /**
     * Unterminated JSON: appending "-1}" or "1}" completes the object with that status.
     * needGeekNum 5, applyGeekMaxNum 8 and applyGeekNum 3 feed the summary line, fansList entry 44
     * feeds the fans checkbox test, and taskId 31 is what that checkbox reports.
     */
    static final String ORDER = "{\"id\":9,\"taskId\":31,\"taskName\":\"探店火锅\",\"orderNo\":\"NO-9\",\"taskType\":1,\"amount\":120.5,"
            + "\"createTime\":\"2026-01-02 10:00:00\",\"publishEndTime\":\"2099-01-01\",\"needGeekNum\":5,\"applyGeekMaxNum\":8,\"applyGeekNum\":3,"
            + "\"statusStatis\":{\"applyNum\":2},\"fansList\":[{\"id\":44,\"taskId\":31,\"title\":\"1万粉\",\"needNum\":2}],\"status\":";
    /**
     * One applicant whose geekApplyId 801 is checked in the pick request, homePage in the link
     * popup, and cardMobile and cardWeChat in the contact popup.
     */
    static final String EXPERTS = "{\"records\":[{\"id\":70,\"geekApplyId\":\"801\",\"cardNickName\":\"小美探店\",\"taskType\":1,\"homePage\":\"https://h.example/u\",\"worksUpload\":true,\"cardMobile\":\"13800000000\",\"cardWeChat\":\"xm88\"}]}";

    @Test
    public void cancelledOrderShowsItselfAndIsDeleted() {
        // Status -1 makes the screen show the cancelled label and turns the sb button into the
        // delete action.
        api.answerData(DETAIL, ORDER + "-1}");
        MerchantOrderDetailActivity a = open(MerchantOrderDetailActivity.class, c -> Utils.sA2MerchantOrderDetail(c, "9"));
        assertEquals("9", query(DETAIL, "orderId"));
        assertEquals("探店火锅", text(a, R.id.tv_task_name));
        // amount 120.5 is shown as the number followed by the currency suffix.
        assertEquals("120.5元", text(a, R.id.tv_cost));
        assertEquals("有费任务", text(a, R.id.tv_task));
        assertEquals("已取消", text(a, R.id.tv_order_type));
        assertEquals("删除订单", text(a, R.id.sb));
        // The main looper has to idle after the click so that the delete request and its result
        // are handled before the body, the toast and finishing are checked.
        a.findViewById(R.id.sb).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(body(P + "deleteMainOrder").contains("\"orderId\":\"9\""));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void openOrderListsApplicantsAndActsOnThem() {
        api.answerData(DETAIL, ORDER + "1}");
        MerchantOrderDetailActivity a = open(MerchantOrderDetailActivity.class, c -> Utils.sA2MerchantOrderDetail(c, "9"));
        assertEquals("待完成", text(a, R.id.tv_order_type));
        // The summary joins needGeekNum, applyGeekMaxNum and applyGeekNum from ORDER, giving 5, 8
        // and 3 in that order.
        assertEquals("需要5/可报名8/已报名3", text(a, R.id.tv_summarizing));
        // First tab: the experts waiting for confirmation.
        assertEquals("9", query(P + "listUnConfirm", "orderId"));
        View fragmentRoot = null;
        // Tab 0 is the waiting list; if no ExpertListFragment has id 0, fragmentRoot stays null
        // and the next line fails.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertListFragment && f.getArguments().getInt("id") == 0) fragmentRoot = f.getView();
        }
        View expert = row(fragmentRoot.findViewById(R.id.mRecyclerView), 0);
        assertEquals("小美探店", text(expert, R.id.tv_name));
        expert.findViewById(R.id.sb3).performClick();   // 通过
        // After ensureDialog the pickGeek body must carry geekApplyId 801 from EXPERTS together
        // with result "2".
        ensureDialog();
        String pick = body(P + "pickGeek");
        assertTrue(pick, pick.contains("\"geekApplyId\":\"801\"") && pick.contains("\"result\":\"2\""));
        // The expert's home page opens in the link popup.
        expert.findViewById(R.id.sb5).performClick();
        assertEquals("https://h.example/u", text(popup(), R.id.tv_link));

        // On the confirmed tab the expert's contact opens in its popup.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertListFragment && f.getArguments().getInt("id") == 1) {
                click(row(f.getView().findViewById(R.id.mRecyclerView), 0).findViewById(R.id.sb));
            }
        }
        assertEquals("13800000000", text(popup(), R.id.tv_phone));
        assertEquals("xm88", text(popup(), R.id.tv_wx));

        // A fans tier marked as followed is reported with its task.
        CheckBox followed = row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.cb);
        followed.setChecked(true);
        ShadowLooper.idleMainLooper();
        String fans = body(P + "updateTaskGeekFansStatus");
        assertTrue(fans, fans.contains("\"taskId\":\"31\"") && fans.contains("\"geekFansId\":\"44\""));

        // Sharing asks for the merchant review login of this order.
        api.answerData(P + "getEasySellerLoginInfo", "{\"url\":\"https://r.example/9\",\"pwd\":\"8866\"}");
        a.findViewById(R.id.iv_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("9", query(P + "getEasySellerLoginInfo", "orderId"));
        assertEquals("商家审核：https://r.example/9", text(popup(), R.id.tv_link));
    }

    @Test
    public void extraSlotsAreChosenFromThePackages() {
        api.answerData(DETAIL, ORDER + "1}");
        // Answered at a path outside P; the single package with sellingPrice 99 becomes the first
        // row of the popup list, priced with the currency suffix.
        api.answerData("/rest/td/platform/goods/dosage/package/list", "{\"records\":[{\"id\":3,\"name\":\"加量包\",\"num\":10,\"sellingPrice\":99}]}");
        MerchantOrderDetailActivity a = open(MerchantOrderDetailActivity.class, c -> Utils.sA2MerchantOrderDetail(c, "9"));
        a.findViewById(R.id.sb_btn2).performClick();
        ShadowLooper.idleMainLooper();
        View pack = row(popup().findViewById(R.id.recyclerView), 0);
        assertEquals("加量包", text(pack, R.id.tv_name));
        assertEquals("99元", text(pack, R.id.tv_price));
        pack.performClick();
        ShadowLooper.idleMainLooper();
        // Next comes the choice of payment.
        assertTrue(popup().findViewById(me.jessyan.armscomponent.commonres.R.id.sb_pay) != null);
    }

    @Test
    public void groupOrderShowsApplicantsAndIsCancelledWithAReason() {
        api.answerData(DETAIL, ORDER + "1}");
        // One applicant record; with the header row this is why the adapter below counts 2 items.
        api.answerData(P + "benefitGeekApplyListPage", "{\"records\":[{\"nickName\":\"阿花\",\"createTime\":\"2026-01-03\"}]}");
        api.answerData(P + "listCancelReason", "[\"商家原因\",\"其他\"]");
        // An empty object as data stands for a penalty answer with no fields, which is enough for
        // the test to see the request go out.
        api.answerData(P + "getSellerOrderCancelAmount", "{}");
        MerchantOrderGroupDetailActivity a = open(MerchantOrderGroupDetailActivity.class, c -> Utils.sA2MerchantOrderGroupDetail(c, "9"));
        // The group screen asks for its applicants with the order id under the key "id", not
        // "orderId".
        assertEquals("9", query(P + "benefitGeekApplyListPage", "id"));
        assertEquals("探店火锅", text(a, R.id.tv_task_name));
        assertEquals("5个", text(a, R.id.tv_num));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());   // header + one applicant

        a.findViewById(R.id.sb).performClick();   // 取消订单
        ShadowLooper.idleMainLooper();
        View sheet = popup();
        // The first confirm without a reason only shows the choose-a-reason toast; a reason is
        // picked on row 0 and confirm is pressed again before the penalty request is sent.
        sheet.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        row(sheet.findViewById(R.id.recyclerView), 0).findViewById(R.id.rb_cause1).performClick();
        sheet.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(body(P + "getSellerOrderCancelAmount").contains("\"orderId\":\"9\""));
    }

    @Test
    public void cancelWithoutAPenaltyBodyAsksAndCancels() {
        api.answerData(DETAIL, ORDER + "1}");
        api.answerData(P + "listCancelReason", "[\"商家原因\"]");
        // answer takes the whole response, so data can be null here; with no penalty body the
        // screen goes straight to the plain cancel confirmation.
        api.answer(P + "getSellerOrderCancelAmount", "{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
        MerchantOrderGroupDetailActivity a = open(MerchantOrderGroupDetailActivity.class, c -> Utils.sA2MerchantOrderGroupDetail(c, "9"));
        a.findViewById(R.id.sb).performClick();   // 取消订单
        ShadowLooper.idleMainLooper();
        View sheet = popup();
        row(sheet.findViewById(R.id.recyclerView), 0).findViewById(R.id.rb_cause1).performClick();
        sheet.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("确定取消订单？", dialogText());
        ensureDialog();
        String sent = body(P + "sellerCancelOrder");
        // The reason sent is the text of the first listCancelReason entry, the one picked through
        // rb_cause1 on row 0.
        assertTrue(sent, sent.contains("\"orderId\":\"9\"") && sent.contains("\"cancelReason\":\"商家原因\""));
    }

    @Test
    public void refusedDetailShowsTheServerMessage() {
        // A refusal with code 500: its msg must reach a dialog and the task name view must stay
        // empty because no order is bound.
        api.answer(DETAIL, "{\"code\":\"500\",\"msg\":\"订单不存在\",\"data\":null}");
        MerchantOrderDetailActivity a = open(MerchantOrderDetailActivity.class, c -> Utils.sA2MerchantOrderDetail(c, "9"));
        assertEquals("订单不存在", dialogText());
        assertEquals("", text(a, R.id.tv_task_name));
    }

    @Test
    public void refusedApplicantPageIsAskedForAgain() {
        api.answerData(DETAIL, ORDER + "1}");
        MerchantOrderDetailActivity a = open(MerchantOrderDetailActivity.class, c -> Utils.sA2MerchantOrderDetail(c, "9"));
        ExpertListFragment waiting = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertListFragment && f.getArguments().getInt("id") == 0) waiting = (ExpertListFragment) f;
        }
        // waiting is reassigned in the loop, so it is not effectively final and cannot be captured
        // by the lambda; found is a final copy.
        ExpertListFragment found = waiting;
        refusedPageIsAskedForAgain(P + "listUnConfirm", EXPERTS, () -> found.loadData(false));   // what a pull-up at the end of the list calls
    }
}
