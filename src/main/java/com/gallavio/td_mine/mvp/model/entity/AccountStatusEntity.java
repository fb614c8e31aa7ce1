/*
 * Holds five review-state codes for an account as plain ints, each read and written through its
 * own getter and setter with no checks.
 */
package com.gallavio.td_mine.mvp.model.entity;

public class AccountStatusEntity {
    /**
     * 账户余额审核状态（0未提交 1进行中 2通过 3 失败）
     */
    private int balanceStatus;

    /**
     * 达人报白审核状态（0未提交 1进行中 2通过 3 失败）
     */
    private int reportStatus;

    /**
     * 带货数据状态（0未提交 1进行中 2通过 3 失败）
     */
    private int ordersStatus;

    /**
     * 迁移数据状态（0未提交 1进行中 2通过 3 失败）
     */
    private int taskStatus;

    /**
     * 订单数据（0未提交 1进行中 2通过 3 失败）
     */
    private int mallOrdersStatus;

    /**
     * A field never set reads as 0, the Java int default, which the field comments list as not
     * submitted.
     */
    public int getOrdersStatus() {
        return ordersStatus;
    }

    /**
     * Any int is stored as given, and values outside 0 to 3 are kept unchanged.
     */
    public void setOrdersStatus(int ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    public int getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(int balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getMallOrdersStatus() {
        return mallOrdersStatus;
    }

    public void setMallOrdersStatus(int mallOrdersStatus) {
        this.mallOrdersStatus = mallOrdersStatus;
    }
}
