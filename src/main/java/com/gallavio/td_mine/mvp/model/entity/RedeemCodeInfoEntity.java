/*
 * Holds redeem code details: code, redeem time, original price, goods name, id and status. It can
 * also act as a page of such entries through records, which is typed to this same class. Getters
 * and setters only store and return values.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class RedeemCodeInfoEntity {

    private String redeemCode;
    private String redeemTime;
    private String originalPrice;
    private int id;
    private String redeemGoodsName;
    /**
     * A self-typed list, so a wrapper instance fills records while each item fills the scalar
     * fields; records is null until it is set.
     */
    private List<RedeemCodeInfoEntity> records;
    /**
     * An int status code with no range check here; an unset status reads as 0.
     */
    private int status;

    public List<RedeemCodeInfoEntity> getRecords() {
        return records;
    }

    public void setRecords(List<RedeemCodeInfoEntity> records) {
        this.records = records;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    public String getRedeemTime() {
        return redeemTime;
    }

    public void setRedeemTime(String redeemTime) {
        this.redeemTime = redeemTime;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRedeemGoodsName() {
        return redeemGoodsName;
    }

    public void setRedeemGoodsName(String redeemGoodsName) {
        this.redeemGoodsName = redeemGoodsName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
