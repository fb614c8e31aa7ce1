/*
 * Holds one case's detail as eight String fields, each read and written through a plain getter and
 * setter with no checks, so null or empty values pass through unchanged. In the sample listed
 * above the fields, id and businessCardDetailId appear as 0 although both are typed String.
 */
package com.gallavio.td_task.mvp.model.entity;

/**
 * 案例详情
 */
public class CaseDetailEntity {

    /**
     * id : 0
     * businessCardDetailId : 0
     * caseSummary : caseSummary
     * hignlightData : hignlightData
     * brandDescrib : brandDescrib
     * brandLogoUrl : brandLogoUrl
     * coopDescrib : coopDescrib
     * manageDetail : manageDetail
     */

    private String id;
    /**
     * Ids are Strings, so comparing two of them needs equals; == only tests whether both are the
     * same object.
     */
    private String businessCardDetailId;
    private String caseSummary;
    /**
     * The field, its getter getHignlightData and its setter setHignlightData all share this
     * spelling, so renaming only one of them breaks the match between accessor and field names.
     */
    private String hignlightData;
    private String brandDescrib;
    private String brandLogoUrl;
    private String coopDescrib;
    private String manageDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoopDescrib() {
        return coopDescrib;
    }

    public void setCoopDescrib(String coopDescrib) {
        this.coopDescrib = coopDescrib;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public String getManageDetail() {
        return manageDetail;
    }

    public void setManageDetail(String manageDetail) {
        this.manageDetail = manageDetail;
    }

    public String getBusinessCardDetailId() {
        return businessCardDetailId;
    }

    public void setBusinessCardDetailId(String businessCardDetailId) {
        this.businessCardDetailId = businessCardDetailId;
    }

    public String getHignlightData() {
        return hignlightData;
    }

    public void setHignlightData(String hignlightData) {
        this.hignlightData = hignlightData;
    }

    public String getBrandDescrib() {
        return brandDescrib;
    }

    public void setBrandDescrib(String brandDescrib) {
        this.brandDescrib = brandDescrib;
    }

    public String getCaseSummary() {
        return caseSummary;
    }

    public void setCaseSummary(String caseSummary) {
        this.caseSummary = caseSummary;
    }
}
