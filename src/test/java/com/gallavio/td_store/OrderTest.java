package com.gallavio.td_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_store.mvp.ui.activity.EditOrderAddressActivity;
import com.gallavio.td_store.mvp.ui.activity.LogisticsMessageActivity;
import com.gallavio.td_store.mvp.ui.activity.OrderDetailActivity;
import com.gallavio.td_store.mvp.ui.activity.SubmitEvaluateActivity;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Orders: the order list (OrderFragment), an order's detail, its cancel popup, logistics and evaluation. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends StoreTestBase {
    /**
     * These paths are used both to set up answers and for the api.last lookups that read back what
     * was sent.
     */
    static final String DETAIL = "/rest/td/mall/mallOrder/getDetails";
    static final String LOGISTICS = "/exp-shop/mall/order/logistics";

    /**
     * Builds one order as the server returns it, with one good of quantity 2. The tests rely on
     * status "1" showing as 待支付 and "3" as 已支付.
     */
    static String order(String status) {
        return "{\"id\":\"o1\",\"orderNo\":\"N100\",\"status\":\"" + status + "\",\"buyerAppUserId\":\"7\",\"amount\":\"198\","
                + "\"buyerName\":\"张三\",\"buyerMobile\":\"13800001111\",\"buyerAddress\":\"1号\","
                + "\"mallUserInfo\":{\"mallUserName\":\"小店\"},\"goodsList\":[{\"id\":\"g1\",\"goodsName\":\"探店套餐\",\"num\":2}]}";
    }

    /**
     * Besides the order, the guess-list path that the detail screen also calls is answered with an
     * empty page.
     */
    private OrderDetailActivity openDetail(String status) {
        api.answerData(DETAIL, order(status));
        api.answerData("/rest/td/mall/goods/guessList", "{\"records\":[]}");
        return open(OrderDetailActivity.class, a -> Utils.sA2OrderDetail(a, "o1", false));
    }

    @Test
    public void paidOrderShowsItsLogisticsTrace() {
        // Two trace entries, newest first; the detail header shows the first one's status.
        api.answerData(LOGISTICS, "{\"logisticsStatus\":\"1\",\"list\":[{\"status\":\"到达杭州\",\"time\":\"12-02 09:00\"},"
                + "{\"status\":\"已发货\",\"time\":\"12-01 18:00\"}]}");
        OrderDetailActivity activity = openDetail("3");
        assertEquals("o1", api.last(DETAIL).getRequestUrl().queryParameter("mallOrderId"));
        assertEquals("已支付", text(activity, R.id.tv_order_type));
        assertEquals("N100", text(activity, R.id.tv_order_num));
        assertEquals("到达杭州", text(activity, R.id.tv_logistics_type));

        // Tapping the logistics row opens the trace screen for the same order id, which is checked
        // through the id parameter of the logistics request.
        click(activity.findViewById(R.id.rl_logistics_type));
        LogisticsMessageActivity logistics = next(activity, LogisticsMessageActivity.class);
        assertEquals("o1", api.last(LOGISTICS).getRequestUrl().queryParameter("id"));
        assertEquals("物流信息", text(logistics, R.id.public_toolbar_title));
        RecyclerView list = logistics.findViewById(R.id.recycler);
        // Rows are bound only once the list is measured and laid out, so the child count below
        // depends on this call.
        layout(list);
        assertEquals(2, list.getChildCount());
        // findViewById returns the first row's tv_address, which holds the newest entry.
        assertEquals("到达杭州", text(logistics, R.id.tv_address));
        assertEquals("已揽件", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void emptyTraceShowsThePlaceholder() {
        // An empty list is what makes the screen show its placeholder text.
        api.answerData(LOGISTICS, "{\"logisticsStatus\":\"0\",\"list\":[]}");
        LogisticsMessageActivity logistics = open(LogisticsMessageActivity.class, a -> Utils.sA2LogisticsMessage(a, "o2"));
        assertEquals("o2", api.last(LOGISTICS).getRequestUrl().queryParameter("id"));
        assertEquals(View.VISIBLE, logistics.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("暂无物流信息", text(logistics, R.id.tv_no_data));
    }

    @Test
    public void pendingOrderIsCancelledWithTheChosenReason() {
        OrderDetailActivity activity = openDetail("1");
        assertEquals("待支付", text(activity, R.id.tv_order_type));
        // On a pending order, sb2 opens the cancel popup; popup() returns its content view while
        // it is showing.
        click(activity.findViewById(R.id.sb2));
        View popup = popup();
        ((RadioButton) popup.findViewById(R.id.rb_cause2)).setChecked(true);
        click(popup.findViewById(R.id.tv_right));
        String body = body("/rest/td/mall/mallOrder/cancelOrder");
        // The second reason button maps to this reason text, which is sent with the order id in
        // the cancel request's JSON body.
        assertTrue(body, body.contains("\"mallOrderId\":\"o1\"") && body.contains("\"cancelReason\":\"信息填写错误重新拍\""));

        // On the same pending order, sb3 starts the address editor.
        click(activity.findViewById(R.id.sb3));
        assertEquals(EditOrderAddressActivity.class.getName(), started(activity));
    }

    @Test
    public void orderListShowsOrdersAndOpensOne() {
        api.answerData("/rest/td/mall/mallOrder/listOrders", "{\"records\":[" + order("1") + "]}");
        // The list fragment is resolved by route with key 1 and hosted in a bare activity.
        // commitNow attaches it synchronously, and idle() then runs the queued main-thread work.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/store/OrderFragment").withInt("key", 1).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // Built with key 1, the fragment asks for dimStatus 0.
        assertEquals("0", api.last("/rest/td/mall/mallOrder/listOrders").getRequestUrl().queryParameter("dimStatus"));
        RecyclerView list = host.findViewById(R.id.recycler);
        layout(list);
        assertEquals("待支付", text(host, R.id.tv_status));
        assertEquals("小店", text(host, R.id.tv_shop_name));
        click(list.getChildAt(0));
        assertEquals(OrderDetailActivity.class.getName(), started(host));
    }

    @Test
    public void evaluationIsSubmittedForEachGood() {
        // Two goods ids are passed comma-joined; the body check below looks for the second, g2,
        // next to the order id and the typed text.
        SubmitEvaluateActivity activity = open(SubmitEvaluateActivity.class, a -> Utils.sA2SubmitEvaluate(a, "o1", "g1,g2"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("服务很好");
        click(activity.findViewById(R.id.public_toolbar_right));
        String body = body("/rest/td/mall/mallOrder/comment");
        assertTrue(body, body.contains("\"mallOrderId\":\"o1\"") && body.contains("\"mallOrderGoodsId\":\"g2\"")
                && body.contains("\"content\":\"服务很好\""));
    }
}
