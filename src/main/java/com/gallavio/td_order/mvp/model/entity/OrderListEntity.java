/*
 * Maps both a page of orders, held in records, and each order within it. Identifiers, task type,
 * status and the two counts are ints while amount and the times are Strings, so times are neither
 * parsed nor compared here and no link between needGeekNum and applyGeekNum is enforced.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.util.List;

/**
 * A page of merchant orders (records) and, as a record, one order.
 */
public class OrderListEntity {
    private List<OrderListEntity> records;
    /**
     * Primitive ints read 0 until set, so a zero id, status or count cannot be told apart from a
     * value never supplied.
     */
    private int id;
    private int taskId;
    private int taskType;
    private int status;
    private String taskName;
    /**
     * Amount stays text, unlike the int counts, so no arithmetic is done on it in this class.
     */
    private String amount;
    private String orderNo;
    private String createTime;
    private String publishEndTime;
    private int needGeekNum;
    private int applyGeekNum;

    public List<OrderListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<OrderListEntity> records) {
        this.records = records;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPublishEndTime() {
        return publishEndTime;
    }

    public void setPublishEndTime(String publishEndTime) {
        this.publishEndTime = publishEndTime;
    }

    public int getNeedGeekNum() {
        return needGeekNum;
    }

    public void setNeedGeekNum(int needGeekNum) {
        this.needGeekNum = needGeekNum;
    }

    public int getApplyGeekNum() {
        return applyGeekNum;
    }

    public void setApplyGeekNum(int applyGeekNum) {
        this.applyGeekNum = applyGeekNum;
    }
}
