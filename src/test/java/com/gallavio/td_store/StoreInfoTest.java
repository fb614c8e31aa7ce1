package com.gallavio.td_store;

import static org.junit.Assert.assertEquals;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_store.mvp.ui.activity.MyStoreActivity;
import com.gallavio.td_store.mvp.ui.activity.PapersInfoActivity;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailActivity;
import com.gallavio.td_store.mvp.ui.activity.ShopCollectListActivity;
import com.gallavio.td_store.mvp.ui.activity.StoreInfoActivity;
import com.google.gson.Gson;

import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop pages: my shop, shop info with its licence, and the collected goods. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest extends StoreTestBase {
    /**
     * The score, the top-30 sold count and the total sold count each land in a different text on
     * the screens below.
     */
    static final String STORE = "{\"mallUserId\":\"m1\",\"mallUserName\":\"小店\",\"wordOfMouth\":\"4.5\",\"top30Sold\":\"30\","
            + "\"totalGoodsNum\":\"8\",\"totalSoldNum\":\"120\",\"licenseUrl\":\"http://127.0.0.1/l.png\"}";

    @Test
    public void myStoreShowsTheSignedInUsersShopAndItsInfo() {
        api.answerData("/exp-shop/mall/user/info/v1", STORE);
        MyStoreActivity activity = open(MyStoreActivity.class, Utils::sA2MyStore);
        // The userId parameter is the "7" that StoreTestBase.signIn stores, not a value set in
        // this test.
        assertEquals("7", api.last("/exp-shop/mall/user/info/v1").getRequestUrl().queryParameter("userId"));
        assertEquals("小店", text(activity, R.id.tv_name));
        // The total sold count of 120 shows here as 已售 120, while the info screen shows top30Sold
        // 30 as 已售  30, with two spaces.
        assertEquals("已售 120", text(activity, R.id.tv_sale_num));

        click(activity.findViewById(R.id.tv_info));
        StoreInfoActivity info = next(activity, StoreInfoActivity.class);
        assertEquals("4.5", text(info, R.id.tv_score));
        assertEquals("已售  30", text(info, R.id.tv_sale_num));
        click(info.findViewById(R.id.tv_info));
        PapersInfoActivity papers = next(info, PapersInfoActivity.class);
        assertEquals("证照信息", text(papers, R.id.public_toolbar_title));
    }

    @Test
    public void storeWithoutScoreSaysSo() {
        // Changing wordOfMouth to "0" makes the info screen show 暂无评分 instead of a number. The
        // entity is handed to the screen directly, so no request needs an answer.
        StoreInfoEntity entity = new Gson().fromJson(STORE.replace("4.5", "0"), StoreInfoEntity.class);
        StoreInfoActivity info = open(StoreInfoActivity.class, a -> Utils.sA2StoreInfo(a, entity));
        assertEquals("暂无评分", text(info, R.id.tv_score));
    }

    @Test
    public void collectedGoodsAreListedAndOpened() {
        api.answerData("/exp-shop/mall/goods/favorites/list/v1", "{\"records\":[{\"id\":\"5\",\"goodsName\":\"探店套餐\","
                + "\"specification\":{\"originalPrice\":120.0}}]}");
        ShopCollectListActivity activity = open(ShopCollectListActivity.class, a -> Utils.sA2ShopCollectList(a, "m1"));
        RecyclerView list = activity.findViewById(R.id.recycler);
        layout(list);
        assertEquals("探店套餐", text(activity, R.id.txt_name));
        // Tapping the only row starts the product detail screen.
        click(list.getChildAt(0));
        assertEquals(ProductDetailActivity.class.getName(), started(activity));
    }

    @Test
    public void emptyCollectionShowsThePlaceholder() {
        // An answer with no records makes the screen show its placeholder.
        api.answerData("/exp-shop/mall/goods/favorites/list/v1", "{\"records\":[]}");
        ShopCollectListActivity activity = open(ShopCollectListActivity.class, a -> Utils.sA2ShopCollectList(a, "m1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("暂无收藏记录", text(activity, R.id.tv_no_data));
    }
}
