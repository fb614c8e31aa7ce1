/*
 * Read-only lowest price of one goods item: goods id, detail style and price. Each is a string
 * that stays null until filled from outside.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class GoodsLowestPriceEntity implements Serializable {
    private String goodsId;
    private String goodsDetailStyle;
    private String price;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsDetailStyle() {
        return goodsDetailStyle;
    }

    public String getPrice() {
        return price;
    }
}
