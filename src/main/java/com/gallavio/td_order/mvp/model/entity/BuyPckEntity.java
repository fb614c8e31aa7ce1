/*
 * Carries a purchase: amount, package type, client type and payment type, plus one
 * TaskFansDetailListBean per goods line. All values are Strings, so amounts and prices are neither
 * parsed nor checked here, and any field never set reads back as null.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.util.List;

/**
 * Package purchase sent as the request body of buyPck.
 */
public class BuyPckEntity {
    /**
     * Kept as text exactly as set; any numeric format is left to the code that fills or reads it.
     */
    private String amount;
    private String pckType;
    private String clientType;
    private String paymentType;
    private List<TaskFansDetailListBean> taskFansDetailList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPckType() {
        return pckType;
    }

    public void setPckType(String pckType) {
        this.pckType = pckType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public List<TaskFansDetailListBean> getTaskFansDetailList() {
        return taskFansDetailList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in this
     * entity; null is accepted.
     */
    public void setTaskFansDetailList(List<TaskFansDetailListBean> taskFansDetailList) {
        this.taskFansDetailList = taskFansDetailList;
    }

    /**
     * One goods line of the purchase; static, so it can be created without a BuyPckEntity. Fans
     * count, needed count and price are Strings like the outer fields, and no relation between
     * them is checked.
     */
    public static class TaskFansDetailListBean {
        private String fansNum;
        private String goodsId;
        private String goodsName;
        private String needNum;
        private String platformType;
        private String price;

        public String getFansNum() {
            return fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNeedNum() {
            return needNum;
        }

        public void setNeedNum(String needNum) {
            this.needNum = needNum;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
