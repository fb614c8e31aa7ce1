/*
 * Checks the order lists hosted by AllOrderActivity for merchant and expert identities and the
 * expert order detail screen. allOrders stores the identity preference and opens the order screen,
 * or, when the store route group is absent, hosts the service-order fragment alone in a plain
 * FragmentActivity; page then finds a list fragment nested one level down by its type and "id"
 * argument. Tests answer the list paths, assert the paging query, read rows and follow row clicks
 * to the next started activity. The detail test walks the publish dialog through its two
 * validation toasts before a complete submission.
 */
package com.gallavio.td_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.ui.activity.AllOrderActivity;
import com.gallavio.td_order.mvp.ui.activity.ExpertOrderDetailActivity;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderDetailActivity;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderGroupDetailActivity;
import com.gallavio.td_order.mvp.ui.fragment.AllOrderFragment;
import com.gallavio.td_order.mvp.ui.fragment.ExpertOrderFragment;
import com.gallavio.td_order.mvp.ui.fragment.MerchantOrderFragment;
import com.jess.arms.utils.DataHelper;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The order lists of AllOrderActivity (merchant and expert pages) and the expert order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends OrderTestBase {
    /**
     * Left open after "status" like the detail fixture: "1}" gives a listed order shown as
     * confirmed and "4}" gives a detail whose second button is the publish action; worksPublishUrl
     * is empty so no work is published yet.
     */
    static final String EXPERT_ORDER = "{\"id\":12,\"taskId\":31,\"taskType\":1,\"dimStatus\":1,\"taskName\":\"探店奶茶\",\"settleAmount\":80,\"publishEndTime\":\"2099-01-01\","
            + "\"worksPublishUrl\":\"\",\"uploadAuditStatus\":\"true\",\"status\":";

    /**
     * Opens the order screen as the Mine tab does, for the given identity. Its other tab is
     * td_store's order list: while that module is out of the build, the service-order tab
     * (AllOrderFragment type 1) is hosted on its own.
     */
    static FragmentActivity allOrders(String identity) {
        // Written before either screen is created so that the identity is already stored when they
        // start; the tests pass "5" for the merchant lists and "3" for the expert lists.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "identity_type", identity);
        try {
            // Only the presence of the generated route group class for "store" is probed; its
            // absence picks the fallback host.
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$store");
        } catch (ClassNotFoundException e) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment synchronously and idling the looper lets its pending
            // work run before the caller asserts on requests.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AllOrderFragment.newInstance(1)).commitNow();
            ShadowLooper.idleMainLooper();
            return host;
        }
        return open(AllOrderActivity.class, c -> Utils.sA2AllOrder(c, 2));
    }

    /**
     * Looks two levels deep because the list fragments are children of the fragment added to the
     * activity; throws an AssertionError naming the type and id when none matches, instead of
     * returning null.
     */
    static <F extends Fragment> RecyclerView page(FragmentActivity a, Class<F> type, int id) {
        for (Fragment outer : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : outer.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getArguments().getInt("id") == id) {
                    return f.getView().findViewById(R.id.mRecyclerView);
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName() + " " + id);
    }

    @Test
    public void merchantOrdersAreListedDeletedAndOpened() {
        // Two orders: the cancelled one (status -1, taskType 1) offers deletion and opens the
        // plain detail, the taskType 4 one opens the group detail.
        api.answerData(P + "listMainOrder", "{\"records\":[{\"id\":9,\"taskId\":31,\"taskType\":1,\"status\":-1,\"taskName\":\"探店火锅\",\"amount\":\"120\"},"
                + "{\"id\":10,\"taskId\":32,\"taskType\":4,\"status\":3,\"taskName\":\"团购套餐\",\"amount\":\"60\"}]}");
        FragmentActivity a = allOrders("5");
        // The first load asks for page 1 with a page size of 30.
        assertEquals("1", query(P + "listMainOrder", "page"));
        assertEquals("30", query(P + "listMainOrder", "pageSize"));
        RecyclerView list = page(a, MerchantOrderFragment.class, 0);
        View first = row(list, 0);
        assertEquals("探店火锅", text(first, R.id.tv_task_name));
        assertEquals("已取消", text(first, R.id.tv_status));
        first.findViewById(R.id.sb_btn).performClick();   // 删除订单
        ShadowLooper.idleMainLooper();
        assertTrue(body(P + "deleteMainOrder").contains("\"orderId\":\"9\""));

        first.performClick();
        // getNextStartedActivity consumes the recorded start, so the second row click is checked
        // against its own intent.
        assertEquals(MerchantOrderDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        row(list, 1).performClick();   // a group-buying order has its own detail
        assertEquals(MerchantOrderGroupDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedMerchantOrderPageIsAskedForAgain() {
        String orders = "{\"records\":[{\"id\":9,\"taskId\":31,\"taskType\":1,\"status\":-1,\"taskName\":\"探店火锅\",\"amount\":\"120\"}]}";
        api.answerData(P + "listMainOrder", orders);
        FragmentActivity a = allOrders("5");
        MerchantOrderFragment all = null;
        for (Fragment outer : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : outer.getChildFragmentManager().getFragments()) {
                if (f instanceof MerchantOrderFragment && f.getArguments().getInt("id") == 0) all = (MerchantOrderFragment) f;
            }
        }
        // all is reassigned in the loop, so a final copy is needed for the lambda.
        MerchantOrderFragment found = all;
        refusedPageIsAskedForAgain(P + "listMainOrder", orders, () -> found.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void expertOrdersAreListedAndOpened() {
        api.answerData(P + "listGeekOrder", "{\"records\":[" + EXPERT_ORDER + "1}]}");
        FragmentActivity a = allOrders("3");
        assertEquals("1", query(P + "listGeekOrder", "page"));
        RecyclerView list = page(a, ExpertOrderFragment.class, 0);
        View first = row(list, 0);
        assertEquals("探店奶茶", text(first, R.id.tv_task_name));
        // With status 1 the row shows the confirmed label.
        assertEquals("已确认", text(first, R.id.tv_status));
        first.performClick();
        assertEquals(ExpertOrderDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedExpertOrderPageIsAskedForAgain() {
        String orders = "{\"records\":[" + EXPERT_ORDER + "1}]}";
        api.answerData(P + "listGeekOrder", orders);
        FragmentActivity a = allOrders("3");
        ExpertOrderFragment all = null;
        for (Fragment outer : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : outer.getChildFragmentManager().getFragments()) {
                if (f instanceof ExpertOrderFragment && f.getArguments().getInt("id") == 0) all = (ExpertOrderFragment) f;
            }
        }
        ExpertOrderFragment found = all;
        refusedPageIsAskedForAgain(P + "listGeekOrder", orders, () -> found.loadData(false));   // what a pull-up at the end of the list calls
    }

    @Test
    public void expertOrderDetailPublishesTheWork() {
        api.answerData(P + "listGeekOrderDetail", EXPERT_ORDER + "4}");
        ExpertOrderDetailActivity a = open(ExpertOrderDetailActivity.class, c -> Utils.sA2ExpertOrderDetail(c, "12"));
        assertEquals("12", query(P + "listGeekOrderDetail", "orderId"));
        assertEquals("探店奶茶", text(a, R.id.tv_task_name));
        assertEquals("80元", text(a, R.id.tv_cost));
        assertEquals("发布作品", text(a, R.id.sb_btn2));
        a.findViewById(R.id.sb_btn2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Submitting the empty dialog fails on the link first; with a link but no time it fails on
        // the time, so the checks go in that order.
        d.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入发布链接", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_publish_link)).setText("https://v.example/1");
        d.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择发布时间", ShadowToast.getTextOfLatestToast());
        // Clearing recorded requests here means the final check for listGeekOrderDetail can only
        // pass through a reload that happens after publishing.
        api.requests().clear();
        a.findViewById(R.id.sb_btn2).performClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_publish_link)).setText("https://v.example/1");
        d.findViewById(R.id.tv_publish_time).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 0 is the first month, matching the "01"
        // month in the publishTime expected below.
        picker.updateDate(2026, 0, 5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        d.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        String sent = body(P + "geekPublishWork");
        assertTrue(sent, sent.contains("\"orderId\":\"12\"") && sent.contains("\"publishTime\":\"2026-01-05\"")
                && sent.contains("\"publishUrl\":\"https://v.example/1\""));
        // The publish dialog must be dismissed once the request is sent.
        assertTrue(!d.isShowing());
        // The expert's order is reloaded after publishing.
        assertTrue(api.last(P + "listGeekOrderDetail") != null);
    }
}
