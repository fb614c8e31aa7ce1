/*
 * Holds one works row, or a page of them, as a mutable bean. Its accessors store and return values
 * unchanged, and records nests further instances of the same class. Times stay as unparsed
 * Strings.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.util.List;

public class MerchantOrderDetailListEntity {
    private String nickName;
    private String worksUrl;
    /**
     * The elements share this class, so a page object lists its rows here. It is null until set,
     * and the getter returns the stored list itself rather than a copy.
     */
    private List<MerchantOrderDetailListEntity> records;
    private String createTime;
    private String updateTime;
    private String thridNickName;

    public List<MerchantOrderDetailListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<MerchantOrderDetailListEntity> records) {
        this.records = records;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public void setThridNickName(String thridNickName) {
        this.thridNickName = thridNickName;
    }
}
