/*
 * Describes a package offer: name, type code, descriptive lines, original and current price as
 * text, and a nested bean with two lists of PBean price tiers. Every class here is a mutable bean
 * whose accessors store and return values unchanged. Prices stay Strings throughout, so any
 * arithmetic needs conversion first.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TaoCanInfoEntity {

    /**
     * Prices are Strings, so they sort as text: "100" comes before "99". Numeric ordering needs a
     * conversion such as new BigDecimal(text).
     */
    private String originalPrice;
    private int pckType;
    private String name;
    /**
     * The list is stored and returned by reference and is null until set. The field name decribes
     * is also the accessor stem.
     */
    private List<String> decribes;
    private String currentPrice;
    /**
     * The qualified type name refers to the same nested class as the plain name. The field is null
     * until set.
     */
    private TaoCanInfoEntity.PlatformTypeFansPriceListBean platformTypeFansPriceList;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<String> getDecribes() {
        return decribes;
    }

    public void setDecribes(List<String> decribes) {
        this.decribes = decribes;
    }

    public int getPckType() {
        return pckType;
    }

    public void setPckType(int pckType) {
        this.pckType = pckType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public PlatformTypeFansPriceListBean getPlatformTypeFansPriceList() {
        return platformTypeFansPriceList;
    }

    public void setPlatformTypeFansPriceList(PlatformTypeFansPriceListBean platformTypeFansPriceList) {
        this.platformTypeFansPriceList = platformTypeFansPriceList;
    }

    /**
     * This bean implements Serializable even though its outer class does not. Its two lists are
     * independent and each may be null or empty.
     */
    public static class PlatformTypeFansPriceListBean implements Serializable {
        // field names match the JSON keys
        private List<PBean> p_1;
        /**
         * No rule ties p_1 to p_2. Both are set separately and may hold the same or different
         * tiers.
         */
        private List<PBean> p_2;

        public List<PBean> getP_2() {
            return p_2;
        }

        public void setP_2(List<PBean> p_2) {
            this.p_2 = p_2;
        }

        public List<PBean> getP_1() {
            return p_1;
        }

        public void setP_1(List<PBean> p_1) {
            this.p_1 = p_1;
        }



        /**
         * Each tier stores prices as Strings and counts as ints that default to 0. It implements
         * Serializable, so a single tier can be serialized on its own.
         */
        public static class PBean implements Serializable {
            private String platformType;
            private int fansNum;
            private String originalPrice;
            private int needNum;
            private int id;
            private String goodsName;
            private String sellingPrice;
            /**
             * No check keeps minFansNumber <= maxFansNumber or fansNum inside that range. For
             * example, min 1000, max 5000 and fansNum 200 are all stored as given.
             */
            private int maxFansNumber;
            private int minFansNumber;
            /**
             * The field is named isCustom, but its accessors isCustom() and setCustom(boolean)
             * follow the bean pattern for a property called custom. Tools reading accessors see
             * custom, while tools reading fields see isCustom.
             */
            private boolean isCustom;

            public int getMinFansNumber() {
                return minFansNumber;
            }

            public void setMinFansNumber(int minFansNumber) {
                this.minFansNumber = minFansNumber;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getMaxFansNumber() {
                return maxFansNumber;
            }

            public void setMaxFansNumber(int maxFansNumber) {
                this.maxFansNumber = maxFansNumber;
            }

            public String getPlatformType() {
                return platformType;
            }

            public void setPlatformType(String platformType) {
                this.platformType = platformType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getNeedNum() {
                return needNum;
            }

            public void setNeedNum(int needNum) {
                this.needNum = needNum;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            public boolean isCustom() {
                return isCustom;
            }

            public void setCustom(boolean custom) {
                isCustom = custom;
            }
        }
    }
}
