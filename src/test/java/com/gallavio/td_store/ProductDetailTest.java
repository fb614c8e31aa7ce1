/*
 * Checks the product page, its light variant and the big-picture screen against answered goods
 * data. The checks cover what each screen shows, how the sku popup keeps the typed amount in
 * range, and what goes to the cart, the favourites and the comment list. They also cover how a
 * video slide's player is stopped when its slide is swiped away. SKU and DETAIL are the base data;
 * openProduct swaps a changed sku into both the detail and the specification list, so the page and
 * its popup see the same variant. A signed-out buyer is checked to send nothing and be moved to
 * another screen.
 */
package com.gallavio.td_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.ui.activity.BigBannerActivity;
import com.gallavio.td_store.mvp.ui.activity.ConfirmOrderActivity;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailActivity;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailLiteActivity;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.jess.arms.utils.DataHelper;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The product page (ProductDetailActivity) and its sku popup (ProductSkuPopup). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends StoreTestBase {
    /**
     * The single variant s1 of goods 5, with stock 10, price 99.0 and one colour attribute; tests
     * add fields by replacing its status entry.
     */
    static final String SKU = "{\"id\":\"s1\",\"goodsId\":\"5\",\"stockQuantity\":10,\"sellingPrice\":99.0,\"originalPrice\":120.0,"
            + "\"status\":1,\"attributeArray\":[{\"key\":\"颜色\",\"value\":\"红\"}]}";
    /**
     * Detail of goods 5 that embeds SKU as its specification, one comment label l1 and two picture
     * documents.
     */
    static final String DETAIL = "{\"id\":5,\"goodsId\":5,\"goodsName\":\"探店套餐\",\"sold\":\"12\",\"specification\":" + SKU
            + ",\"templates\":{\"deliveryTime\":\"24小时内\",\"otherFees\":\"0\"},\"commentLabel\":{\"praise\":\"98%\","
            + "\"labelBeanList\":[{\"id\":\"l1\",\"label\":\"全部\",\"num\":\"3\"}]},\"documentList\":["
            + "{\"cover\":\"a.png\",\"linkType\":\"1\"},{\"cover\":\"b.png\",\"linkType\":\"1\"}]}";

    private ProductDetailActivity openProduct() {
        return openProduct(SKU);
    }

    private ProductDetailActivity openProduct(String sku) {
        // The replace puts the changed sku where SKU was embedded, and the same sku forms the
        // whole specification list.
        api.answerData("/rest/td/mall/goods/goodsDetails", DETAIL.replace(SKU, sku));
        api.answerData("/rest/td/mall/goods/specificationList", "[" + sku + "]");
        // The case list is answered empty so that request gets a reply.
        api.answerData("/rest/td/system/sellerManagement/common/caseList", "{\"records\":[]}");
        return open(ProductDetailActivity.class, a -> Utils.sA2ProductDetail(a, "5", 0));
    }

    @Test
    public void showsProductAndAddsChosenSkuToCart() {
        ProductDetailActivity activity = openProduct();

        // The id from the route reaches the detail request as goodsId.
        assertEquals("5", api.last("/rest/td/mall/goods/goodsDetails").getRequestUrl().queryParameter("goodsId"));
        assertEquals("探店套餐", text(activity, R.id.tv_name));
        // The sold count 12 is shown with its prefix.
        assertEquals("已售12", text(activity, R.id.tv_sale_num));

        // The cart button opens the sku popup.
        click(activity.findViewById(R.id.ll_cart));
        View sku = popup();
        assertNotNull(sku);
        click(sku.findViewById(R.id.btn_submit));
        String body = body("/rest/td/mall/goods/shopcar/add");
        // With a single variant, submit sends s1 and the starting amount 1 without any choice
        // being made.
        assertTrue(body, body.contains("\"attributeId\":\"s1\"") && body.contains("\"num\":\"1\""));
    }

    @Test
    public void promotionShowsItsPrice() {
        // An active promotion shows its price, with 80.0 written as ¥80.
        ProductDetailActivity activity = openProduct(SKU.replace("\"status\":1", "\"status\":1,\"promotionStatus\":true,\"promotionPrice\":80.0"));
        assertEquals("¥80", text(activity, R.id.tv_price_seckill));
    }

    @Test
    public void typedAmountIsKeptWithinTheSkusLimit() {
        // a limit without a minimum: the amount is cut to the limit
        ProductDetailActivity activity = openProduct(SKU.replace("\"status\":1", "\"status\":1,\"goodsLimit\":3"));
        click(activity.findViewById(R.id.ll_cart));
        View sku = popup();
        android.widget.EditText amount = sku.findViewById(R.id.et_sku_quantity_input);
        // Typing 5 is cut at once to the limit 3 in the field itself.
        amount.setText("5");
        assertEquals("3", amount.getText().toString());
        click(sku.findViewById(R.id.btn_submit));
        // The cut amount is the one added to the cart.
        assertTrue(body("/rest/td/mall/goods/shopcar/add").contains("\"num\":\"3\""));

        // a minimum above the limit: the minimum stands
        activity = openProduct(SKU.replace("\"status\":1", "\"status\":1,\"goodsLimit\":3,\"minimumSellingQuantity\":\"5\""));
        click(activity.findViewById(R.id.ll_cart));
        // popup() returns the newest popup, which belongs to the second product page.
        amount = popup().findViewById(R.id.et_sku_quantity_input);
        amount.setText("2");
        // Typing 2 is raised to the minimum 5, even though 5 is above the limit 3.
        assertEquals("5", amount.getText().toString());
    }

    @Test
    public void evaluationsOpenOverTheProductAndItIsCollected() {
        // The comment list is answered first, so the list opened next holds one record.
        api.answerData("/rest/td/mall/goods/comment/list", "{\"records\":[{\"userType\":\"1\",\"nickName\":\"王五\",\"content\":\"很好\"}]}");
        ProductDetailActivity activity = openProduct();
        click(activity.findViewById(R.id.ll_evaluate));
        // The evaluation list is asked for with the first label's id, l1.
        assertEquals("l1", api.last("/rest/td/mall/goods/comment/list").getRequestUrl().queryParameter("labelId"));
        // The list is laid over the product, whose own evaluation heading has the same ids.
        View evaluations = activity.findViewById(R.id.fragment);
        layout(evaluations);
        assertEquals("王五", ((android.widget.TextView) evaluations.findViewById(R.id.tv_evaluate_name)).getText().toString());
        assertEquals("很好", ((android.widget.TextView) evaluations.findViewById(R.id.tv_desc)).getText().toString());

        click(activity.findViewById(R.id.ll_collect));
        // Collecting sends goods id 5 to the favourites endpoint.
        assertTrue(body("/rest/td/mall/goods/add/favorites").contains("5"));
    }

    @Test
    public void signedOutBuyerIsSentToLogin() {
        // An empty token makes the buyer count as signed out.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "");
        ProductDetailActivity activity = openProduct();
        // Requests made while opening are cleared, so only what the tap sends is counted.
        api.requests().clear();
        click(activity.findViewById(R.id.ll_cart));
        // The cart tap sends nothing and starts another screen instead.
        assertEquals(0, api.requests().size());
        assertNotNull(started(activity));
    }

    @Test
    public void liteProductBuysTheChosenSku() {
        api.answerData("/rest/td/mall/goods/goodsDetails", DETAIL);
        api.answerData("/rest/td/mall/goods/specificationList", "[" + SKU + "]");
        ProductDetailLiteActivity activity = open(ProductDetailLiteActivity.class, a -> Utils.sA2ProductDetailLite(a, "5", 1));
        assertEquals("探店套餐", text(activity, R.id.tv_title));
        // Buying opens the same sku popup; submitting it moves on to order confirmation with the
        // chosen variant's id as ids.
        click(activity.findViewById(R.id.tv_buy));
        click(popup().findViewById(R.id.btn_submit));
        assertEquals("s1", next(activity, ConfirmOrderActivity.class).getIntent().getStringExtra("ids"));
    }

    @Test
    public void bigBannerShowsThePictureItWasOpenedAt() {
        ProductDetailEntity entity = new Gson().fromJson(DETAIL, ProductDetailEntity.class);
        // The banner screen is opened at position 1, with the detail passed as an object extra.
        BigBannerActivity activity = open(BigBannerActivity.class, a -> ARouter.getInstance().build("/store/BigBannerActivity")
                .withInt("position", 1).withObject("productDetailEntity", entity).navigation(a));
        // Position 1 of two documents shows as 2/2, counted from one.
        assertEquals("2/2", text(activity, R.id.tv_title));
    }

    @Test
    public void bigBannerReleasesThePlayerOfAVideoSlideSwipedAway() throws Exception {
        // The first document becomes a video followed by c.png, giving three slides: video, c.png,
        // b.png.
        ProductDetailEntity entity = new Gson().fromJson(DETAIL.replace("{\"cover\":\"a.png\",\"linkType\":\"1\"}",
                "{\"link\":\"v.mp4\",\"linkType\":\"2\"},{\"cover\":\"c.png\",\"linkType\":\"1\"}"), ProductDetailEntity.class);
        BigBannerActivity activity = open(BigBannerActivity.class, a -> ARouter.getInstance().build("/store/BigBannerActivity")
                .withLong("seek", 5).withObject("productDetailEntity", entity).navigation(a));
        View player = activity.findViewById(R.id.big_player);
        // The player sits in a private mPlayer field of the view's superclass, so it is read by
        // reflection.
        java.lang.reflect.Field field = player.getClass().getSuperclass().getDeclaredField("mPlayer");
        field.setAccessible(true);
        AliPlayer aliPlayer = (AliPlayer) field.get(player);
        // Opened on the video slide, the player is playing.
        assertEquals(IPlayer.started, aliPlayer.getState());

        // Two slides on, the video slide leaves the banner's pages.
        ViewPager pager = ((XBanner) activity.findViewById(R.id.banner)).getViewPager();
        // The jump is made without animation, and the pager is laid out so the page change takes
        // effect at once.
        pager.setCurrentItem(2, false);
        layout(pager);
        // With its page gone, the player is back to idle.
        assertEquals(IPlayer.idle, aliPlayer.getState());
    }
}
