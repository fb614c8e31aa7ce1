/*
 * Holds two idc square counts, operator and order numbers, as Strings behind plain accessors that
 * store and return values unchanged.
 */
package com.gallavio.td_task.mvp.model.entity;

/**
 * idc广场统计
 */
public class IdcSquareStatsEntity {
    private String operatorNum;
    private String orderNum;

    public String getOperatorNum() {
        return operatorNum;
    }

    public void setOperatorNum(String operatorNum) {
        this.operatorNum = operatorNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
