/*
 * Read-only goods listing data: id, name, cover, sold count, discount, official price and
 * commission, all as strings. It also holds a nested Specification with price details, and
 * records, a list of the same type, for paging.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

import java.io.Serializable;
import java.util.List;

public class ShopListEntity implements Serializable {
    private List<ShopListEntity> records;
    private String cover;
    /**
     * This is null when absent, so callers must check it before reading the prices.
     */
    private Specification specification;
    private String sold;
    private String goodsName;
    private String id;
    private String discount;
    private String officialPrice;
    private String commission;
    private String goodsDetailStyle;

    public List<ShopListEntity> getRecords() {
        return records;
    }

    public String getCover() {
        return cover;
    }

    public Specification getSpecification() {
        return specification;
    }

    public String getSold() {
        return sold;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOfficialPrice() {
        return officialPrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getGoodsDetailStyle() {
        return goodsDetailStyle;
    }

    public static class Specification implements Serializable {
        private String originalPrice;
        private String sellingPrice;
        /**
         * Boxed Boolean: null when missing, so unboxing it in a condition throws
         * NullPointerException. promotionPrice is a separate field that this flag does not clear.
         */
        private Boolean promotionStatus;
        private String promotionPrice;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public Boolean getPromotionStatus() {
            return promotionStatus;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }
    }
}
