/*
 * Tests the store cart and the path from it to a submitted order, plus the shop goods page opened
 * from a cart group, using StoreTestBase helpers against the test API server. openCart gives the
 * cart-list, add and guess-list paths their replies before opening the screen, then lays out the
 * expandable list so its rows can be read and tapped. Amount changes from the buttons or the popup
 * go to the add path; the tests check what it is sent, how the shown amount and total follow, and
 * that an over-limit or failed change leaves them as they were. The last test pages by a synthetic
 * upward drag and reads rows by adapter position.
 */
package com.gallavio.td_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_store.mvp.ui.activity.CartActivity;
import com.gallavio.td_store.mvp.ui.activity.ConfirmOrderActivity;
import com.gallavio.td_store.mvp.ui.activity.OrderDetailActivity;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailActivity;
import com.gallavio.td_store.mvp.ui.activity.StoreShopListActivity;
import com.gallavio.td_store.mvp.ui.view.CartAddView;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cart (CartActivity with CartAddView / CartSettleView / EditCartNumPopup) and the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends StoreTestBase {
    /**
     * Amount changes from the plus and minus buttons and from the popup are all sent to this path.
     */
    static final String ADD = "/rest/td/mall/goods/shopcar/add";
    /**
     * One shop with one item: id 21, spec s1, amount 2, limit 3, price 99.0, stock 10.
     */
    static final String CART = "{\"goodsCount\":\"1\",\"mallUserResult\":[{\"mallUserId\":\"m1\",\"mallUserName\":\"小店\","
            + "\"shopcarList\":[{\"id\":21,\"goodsId\":5,\"attributeId\":\"s1\",\"goodsName\":\"探店套餐\",\"num\":2,"
            + "\"specification\":{\"id\":\"s1\",\"stockQuantity\":10,\"goodsLimit\":3,\"sellingPrice\":99.0,\"status\":1}}]}]}";
    /**
     * A prepared order N1 of 198 with shipping address id 3 and no seller goods.
     */
    static final String CONFIRM = "{\"orderNo\":\"N1\",\"amount\":\"198\",\"shippingAddress\":{\"id\":3,\"name\":\"张三\","
            + "\"phone\":\"13800001111\",\"region\":\"北京\",\"address\":\"1号\"},\"sellerGoodsList\":[]}";

    private CartActivity openCart() {
        return openCart(CART);
    }

    private CartActivity openCart(String cart) {
        api.answerData("/rest/td/mall/goods/shopcar/list", cart);
        // The empty reply lets amount changes succeed unless a test sets another answer.
        api.answer(ADD, apiserver.ApiServer.EMPTY);
        api.answerData("/rest/td/mall/goods/guessList", "{\"records\":[]}");
        CartActivity activity = open(CartActivity.class, Utils::sA2StoreCartList);
        // Without this layout the group and child rows would not exist to be read or tapped.
        layout(activity.findViewById(R.id.exListView));
        return activity;
    }

    @Test
    public void cartCountsCheckedItemsAndChangesAmounts() {
        CartActivity activity = openCart();
        assertEquals("探店套餐", text(activity, R.id.txt_name));
        CartAddView add = activity.findViewById(R.id.cart_add_view);
        assertEquals("2", text(activity, R.id.tv_cart_num));

        click(activity.findViewById(R.id.ck_settle_select_all));
        // The total is the checked amount times the price, 2 × 99.0 = 198.0, and the settle button
        // shows that amount, 2.
        assertEquals("合计: ¥198.0", text(activity, R.id.tv_settle_total_money));
        assertEquals("结算(2)", text(activity, R.id.tv_settle));

        click(add.findViewById(R.id.iv_cart_add));
        String body = body(ADD);
        // Plus sends the new amount, 3, with the item and spec ids, all as strings.
        assertTrue(body, body.contains("\"id\":\"21\"") && body.contains("\"attributeId\":\"s1\"") && body.contains("\"num\":\"3\""));
        assertEquals("3", text(activity, R.id.tv_cart_num));
        // 3 × 99.0 = 297.0.
        assertEquals("合计: ¥297.0", text(activity, R.id.tv_settle_total_money));

        // the purchase limit is 3: another tap is refused without a request
        api.requests().clear();
        click(add.findViewById(R.id.iv_cart_add));
        assertEquals("该商品限购3件", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.requests().size());

        // a failed change keeps the amount
        api.answer(ADD, "{\"code\":\"500\",\"msg\":\"库存不足\",\"data\":null}");
        click(add.findViewById(R.id.iv_cart_minus));
        // The server's msg is what the toast shows.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(activity, R.id.tv_cart_num));
    }

    @Test
    public void settleConfirmsAndSubmitsTheOrderUnpaid() {
        CartActivity activity = openCart();
        click(activity.findViewById(R.id.tv_settle));
        // Settling with nothing checked is refused.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        api.answerData("/rest/td/mall/mallOrder/preSubmitOrder", CONFIRM);
        click(activity.findViewById(R.id.ck_settle_select_all));
        click(activity.findViewById(R.id.tv_settle));
        String body = body("/rest/td/mall/mallOrder/preSubmitOrder");
        // Checked specs are sent as attributeIds with settle type 1.
        assertTrue(body, body.contains("\"attributeIds\":\"s1\"") && body.contains("\"settleType\":\"1\""));

        // next() returns the confirm screen that the settle tap started.
        ConfirmOrderActivity confirm = next(activity, ConfirmOrderActivity.class);
        assertEquals("张三", text(confirm, R.id.txt_name));
        click(confirm.findViewById(R.id.txt_submit_order));
        // Submitting needs a payment method first.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        api.answerData("/rest/td/mall/mallOrder/submitOrder", "{\"id\":\"o9\"}");
        ((RadioButton) confirm.findViewById(R.id.rb_wx_pay)).setChecked(true);
        click(confirm.findViewById(R.id.txt_submit_order));
        body = body("/rest/td/mall/mallOrder/submitOrder");
        assertTrue(body, body.contains("\"shippingAddressId\":\"3\"") && body.contains("\"orderNo\":\"N1\""));
        // Choosing WeChat sends paymentType 0 to the recharge path.
        assertTrue(body("/rest/td/platform/balance/formulate/recharge").contains("\"paymentType\":\"0\""));
        // The submitted order ends on its detail screen.
        assertEquals(OrderDetailActivity.class.getName(), started(confirm));
    }

    @Test
    public void amountIsTypedInThePopupAndCheckedItemsAreDeleted() {
        CartActivity activity = openCart();
        click(activity.findViewById(R.id.tv_cart_num));
        // popup() returns the content of the latest showing popup.
        android.view.View edit = popup();
        ((android.widget.EditText) edit.findViewById(R.id.et_sku_quantity_input)).setText("3");
        click(edit.findViewById(R.id.tv_ensure));
        assertTrue(body(ADD).contains("\"num\":\"3\""));
        assertEquals("3", text(activity, R.id.tv_cart_num));

        click(activity.findViewById(R.id.public_toolbar_right));
        // The toolbar's right button switches the cart into edit mode, and its label changes.
        assertEquals("完成", text(activity, R.id.public_toolbar_right));
        click(activity.findViewById(R.id.ck_settle_select_all));
        click(activity.findViewById(R.id.tv_settle_delete));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
        // The delete body is a JSON array of the checked item ids as strings.
        assertEquals("[\"21\"]", body("/rest/td/mall/goods/shopcar/batch/delete"));
    }

    @Test
    public void popupSettlesOnTheMinimumWhenItIsAboveTheLimit() {
        // Adds a minimum of 5 on top of the limit 3, so the minimum is above the limit.
        CartActivity activity = openCart(CART.replace("\"goodsLimit\":3", "\"goodsLimit\":3,\"minimumSellingQuantity\":\"5\""));
        click(activity.findViewById(R.id.tv_cart_num));
        View edit = popup();
        // The popup opens already filled with the minimum, 5.
        assertEquals("5", ((android.widget.EditText) edit.findViewById(R.id.et_sku_quantity_input)).getText().toString());
        ((android.widget.EditText) edit.findViewById(R.id.et_sku_quantity_input)).setText("4");
        click(edit.findViewById(R.id.tv_ensure));
        // Typing 4, below the minimum, is raised to 5 before sending, even though 5 exceeds the
        // limit 3.
        assertTrue(body(ADD).contains("\"num\":\"5\""));
    }

    /**
     * Builds one shop group with two goods, ids firstId and firstId+1, each with amount 1, price
     * 9.0 and spec "s"+id; shop("m2", "大店", 23) yields 大店23 and 大店24.
     */
    static String shop(String userId, String name, int firstId) {
        String goods = "";
        for (int id = firstId; id < firstId + 2; id++) {
            goods += (goods.isEmpty() ? "" : ",") + "{\"id\":" + id + ",\"goodsId\":" + id + ",\"goodsName\":\"" + name + id
                    + "\",\"num\":1,\"specification\":{\"id\":\"s" + id + "\",\"stockQuantity\":9,\"sellingPrice\":9.0,\"status\":1}}";
        }
        return "{\"mallUserId\":\"" + userId + "\",\"mallUserName\":\"" + name + "\",\"shopcarList\":[" + goods + "]}";
    }

    /**
     * Reads tv_name at each adapter position through its view holder; the recycler must be laid
     * out first, or a position has no holder and this fails.
     */
    static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(((android.widget.TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Synthesises a drag at x 500: down at y 1000, moves to 900 and then 600, up at 600, which is
     * a 400-pixel upward pull with one timestamp throughout; idle then runs the load it triggers.
     */
    static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 500, e[1], 0));
        }
        idle();
    }

    @Test
    public void shopNameOpensThatShopsGoodsPageByPageAndARowOpensItsProduct() {
        String goods = "/exp-shop/mall/goods/user/list/v1";
        // Two shops: 小店 with goods 21 and 22, 大店 with goods 23 and 24, four goods in all.
        api.answerData("/rest/td/mall/goods/shopcar/list", "{\"goodsCount\":\"4\",\"mallUserResult\":["
                + shop("m1", "小店", 21) + "," + shop("m2", "大店", 23) + "]}");
        api.answerData("/rest/td/mall/goods/guessList", "{\"records\":[]}");
        // The shop goods path answers page 1 for the second shop with its two goods.
        api.answerData(goods, "{\"records\":[{\"id\":\"23\",\"goodsName\":\"大店23\"},{\"id\":\"24\",\"goodsName\":\"大店24\"}]}");
        CartActivity cart = open(CartActivity.class, Utils::sA2StoreCartList);
        ExpandableListView list = cart.findViewById(R.id.exListView);
        layout(list);
        View name = null;
        // Looks for the group header whose shop name is 大店, so the tap targets the second shop.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView v = list.getChildAt(i).findViewById(R.id.tv_source_name);
            if (v != null && "大店".contentEquals(v.getText())) name = v;
        }
        click(name);

        StoreShopListActivity shop = next(cart, StoreShopListActivity.class);
        assertEquals("m2", api.last(goods).getRequestUrl().queryParameter("userId"));
        // The shop page starts at page 1.
        assertEquals("1", api.last(goods).getRequestUrl().queryParameter("page"));
        RecyclerView recycler = shop.findViewById(R.id.recycler);
        layout(shop.findViewById(R.id.smart));
        assertEquals(List.of("大店23", "大店24"), names(recycler));

        // pulling up at the end asks the same shop for page 2 and appends it
        api.answerData(goods, "{\"records\":[{\"id\":\"25\",\"goodsName\":\"大店25\"}]}");
        dragUp(shop.findViewById(R.id.smart));
        assertEquals("2", api.last(goods).getRequestUrl().queryParameter("page"));
        assertEquals("m2", api.last(goods).getRequestUrl().queryParameter("userId"));
        layout(shop.findViewById(R.id.smart));
        assertEquals(List.of("大店23", "大店24", "大店25"), names(recycler));

        click(recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view));
        Intent detail = org.robolectric.Shadows.shadowOf(shop).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row's product id, 24, travels as the id extra.
        assertEquals("24", detail.getStringExtra("id"));
    }
}
