/*
 * One entry in a list of people, holding profile, binding, contract and score data, all as
 * Strings. Its records field holds a list of the same type, so the one class can also carry a page
 * of entries. Every field is set and read through a plain accessor with no checks, so any of them
 * may be null.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * an operator of the IDC square, and the paged list of them
 */
public class IdcSquareEntity implements Serializable {
    private String id;
    private String avatarUrl;
    private String realName;
    /**
     * A count kept as text, so comparing or adding these values needs parsing first.
     */
    private String bindSellerNum;
    /**
     * Status values stay as raw text; nothing here lists or checks the allowed values.
     */
    private String bindStatus;
    private String contractId;
    private String contractStatus;
    /**
     * fullScore and score are separate Strings. Any ratio between them must be parsed by the
     * caller, and a missing or zero fullScore must be handled there.
     */
    private String fullScore;
    private String score;
    /**
     * Years held as text, as with the other numeric-looking fields.
     */
    private String workYear;
    /**
     * Nests the same type. On a page object the entries sit here, while that object's own profile
     * fields may stay null.
     */
    private List<IdcSquareEntity> records;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBindSellerNum() {
        return bindSellerNum;
    }

    public void setBindSellerNum(String bindSellerNum) {
        this.bindSellerNum = bindSellerNum;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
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

    public String getFullScore() {
        return fullScore;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public List<IdcSquareEntity> getRecords() {
        return records;
    }

    public void setRecords(List<IdcSquareEntity> records) {
        this.records = records;
    }
}
