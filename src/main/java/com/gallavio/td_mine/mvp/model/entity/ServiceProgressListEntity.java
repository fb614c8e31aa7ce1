/*
 * One class serves two shapes: the outer page object fills records with further instances of
 * itself, and each of those items carries an order's ids, works count, step list and display flag.
 * Fields that a given shape does not use stay null or false.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Service progress page (records) and each order with its steps.
 */
public class ServiceProgressListEntity {
    /**
     * Holds instances of this same class, so items are read through the same getters as the page
     * itself.
     */
    private List<ServiceProgressListEntity> records;
    private String mallOrderId;
    private String orderNo;
    private String goodsId;
    private String worksUrlNum;
    private List<ServiceProgressStatusEntity> stepList;
    /**
     * Primitive, so false until set; any toggling of it happens in the caller.
     */
    private boolean display;

    public List<ServiceProgressListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<ServiceProgressListEntity> records) {
        this.records = records;
    }

    public String getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(String mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getWorksUrlNum() {
        return worksUrlNum;
    }

    public void setWorksUrlNum(String worksUrlNum) {
        this.worksUrlNum = worksUrlNum;
    }

    public List<ServiceProgressStatusEntity> getStepList() {
        return stepList;
    }

    public void setStepList(List<ServiceProgressStatusEntity> stepList) {
        this.stepList = stepList;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
