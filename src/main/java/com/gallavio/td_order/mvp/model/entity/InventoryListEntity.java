/*
 * Serves as both a page and a row: the page-level object fills records, and each element of
 * records fills id, operator name, create time, status and applyDetails. Every scalar field is a
 * String, so status and createTime are not parsed here.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyEntity;

/**
 * A page of usage requests (records) and, as a record, one request.
 */
public class InventoryListEntity {
    /**
     * Self-typed, so one class describes both levels; nothing stops a row from carrying its own
     * records.
     */
    private List<InventoryListEntity> records;
    private String id;
    private String operatorRealName;
    private String createTime;
    private String status;
    /**
     * The setter keeps the given list itself, not a copy; null leaves the request with no details.
     */
    private List<SubmitApplyEntity> applyDetails;

    public List<InventoryListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<InventoryListEntity> records) {
        this.records = records;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperatorRealName() {
        return operatorRealName;
    }

    public void setOperatorRealName(String operatorRealName) {
        this.operatorRealName = operatorRealName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SubmitApplyEntity> getApplyDetails() {
        return applyDetails;
    }

    public void setApplyDetails(List<SubmitApplyEntity> applyDetails) {
        this.applyDetails = applyDetails;
    }
}
