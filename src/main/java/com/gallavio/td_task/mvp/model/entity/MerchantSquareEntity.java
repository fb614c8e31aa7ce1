/*
 * One entry in a list of stores: avatar, classify name, contract id and status, order count and
 * store name, all Strings. Its records field holds a list of the same type, so the one class can
 * also carry a page of stores. The accessors neither check nor convert anything.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * a merchant of the merchant square, and the paged list of them
 */
public class MerchantSquareEntity implements Serializable {
    private String avatarUrl;
    private String classifyName;
    /**
     * contractId and contractStatus are raw Strings; nothing here lists the status values or ties
     * the status to the id.
     */
    private String contractId;
    private String contractStatus;
    /**
     * A count kept as a String, so sorting or adding needs parsing first.
     */
    private String orderNum;
    private String storeName;
    /**
     * On a page object the stores sit here, and that object's own fields may be null.
     */
    private List<MerchantSquareEntity> records;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<MerchantSquareEntity> getRecords() {
        return records;
    }

    public void setRecords(List<MerchantSquareEntity> records) {
        this.records = records;
    }
}
