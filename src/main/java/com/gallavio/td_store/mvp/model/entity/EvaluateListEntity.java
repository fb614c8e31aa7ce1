/*
 * Holds one evaluation row and also serves as the page wrapper, so the same type is parsed at both
 * levels and any field a level lacks stays null. Every value is text, including the image field
 * and the creation time, so callers parse or format them themselves. The attribute list reuses the
 * sku library's SkuAttribute type.
 */
package com.gallavio.td_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import java.io.Serializable;
import java.util.List;

/**
 * One evaluation of a product; a page of the evaluation list carries its rows in records.
 */
public class EvaluateListEntity implements Serializable {

    private String userType;
    private String avatarUrl;
    private String nickName;
    private String buyerAvatarUrl;
    private String buyerNickName;
    private String content;
    /**
     * pics is a single string rather than a list, so any splitting into several images happens in
     * the caller.
     */
    private String pics;
    private String createTime;
    private List<SkuAttribute> attributeArray;
    /**
     * This list refers back to the same type, so a page object keeps its rows here. Serializable
     * can carry the whole page as one object only if every element and the list itself serialize
     * too.
     */
    private List<EvaluateListEntity> records;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBuyerAvatarUrl() {
        return buyerAvatarUrl;
    }

    public void setBuyerAvatarUrl(String buyerAvatarUrl) {
        this.buyerAvatarUrl = buyerAvatarUrl;
    }

    public String getBuyerNickName() {
        return buyerNickName;
    }

    public void setBuyerNickName(String buyerNickName) {
        this.buyerNickName = buyerNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<SkuAttribute> getAttributeArray() {
        return attributeArray;
    }

    public void setAttributeArray(List<SkuAttribute> attributeArray) {
        this.attributeArray = attributeArray;
    }

    public List<EvaluateListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<EvaluateListEntity> records) {
        this.records = records;
    }
}
