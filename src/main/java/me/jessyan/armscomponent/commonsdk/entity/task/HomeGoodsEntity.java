/*
 * Read-only goods group: a category name with its ShopListEntity items. The same type also wraps a
 * records list of such groups, so one object serves as either the page or a single category.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

public class HomeGoodsEntity implements Serializable {
    private String categoryName;
    private List<ShopListEntity> goodsInfoList;
    private List<HomeGoodsEntity> records;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ShopListEntity> getGoodsInfoList() {
        return goodsInfoList;
    }

    public List<HomeGoodsEntity> getRecords() {
        return records;
    }
}
