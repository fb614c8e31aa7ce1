/*
 * Holds two merchant square counts, seller and order numbers, as Strings behind plain accessors
 * that return values unchanged, null included.
 */
package com.gallavio.td_task.mvp.model.entity;

/**
 * 商家广场 统计 模型
 */
public class MerchantSquareStatsEntity {
    private String sellerNum;
    private String orderNum;

    public String getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(String sellerNum) {
        this.sellerNum = sellerNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
