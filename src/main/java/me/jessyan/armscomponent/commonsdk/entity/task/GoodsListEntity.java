/*
 * Read-only goods row: id, image, name, price, discount, commission, sale count and original
 * price, all kept as strings. Nothing here converts or checks them, so numeric use such as
 * comparing price with originPrice needs parsing by the caller.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class GoodsListEntity implements Serializable {
    private String id;
    private String imageUrl;
    private String name;
    private String price;
    private String discount;
    private String commission;
    private String saleCount;
    private String originPrice;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCommission() {
        return commission;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getOriginPrice() {
        return originPrice;
    }
}
