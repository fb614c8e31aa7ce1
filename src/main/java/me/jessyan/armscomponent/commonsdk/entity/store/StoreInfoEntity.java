/*
 * Holds twelve text fields about a mall user, covering name, logo and id as well as totals, URLs,
 * status and an audit remark, each with a matching getter and setter. It is nested inside
 * ProductDetailEntity2 as userInfo. Every value is a String that starts as null, including the
 * fields whose names suggest totals or a flag, so readers must parse and null-check as needed.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

public class StoreInfoEntity {

    /**
     * The fields are declared in a different order from the accessors below; this has no effect,
     * since each accessor names its field directly.
     */
    private String wordOfMouth;
    private String totalGoodsNum;
    private String totalSoldNum;
    private String mallUserId;
    /**
     * openMall is text, not a boolean, so any test against it must be a string comparison; null
     * means it was never set.
     */
    private String openMall;
    private String auditRemark;
    private String top30Sold;
    private String mallUserName;
    private String licenseUrl;
    private String pcUrl;
    /**
     * status and auditRemark are stored independently; nothing here ties one to the other or
     * limits status to a fixed set of values.
     */
    private String status;
    private String mallUserLogo;

    public String getMallUserLogo() {
        return mallUserLogo;
    }

    public void setMallUserLogo(String mallUserLogo) {
        this.mallUserLogo = mallUserLogo;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public String getTop30Sold() {
        return top30Sold;
    }

    public void setTop30Sold(String top30Sold) {
        this.top30Sold = top30Sold;
    }

    public String getWordOfMouth() {
        return wordOfMouth;
    }

    public void setWordOfMouth(String wordOfMouth) {
        this.wordOfMouth = wordOfMouth;
    }

    public String getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(String mallUserId) {
        this.mallUserId = mallUserId;
    }

    public String getOpenMall() {
        return openMall;
    }

    public void setOpenMall(String openMall) {
        this.openMall = openMall;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(String totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public String getTotalSoldNum() {
        return totalSoldNum;
    }

    public void setTotalSoldNum(String totalSoldNum) {
        this.totalSoldNum = totalSoldNum;
    }
}
