/*
 * Mutable holder for one case: a list of media files, several brand and case text fields, an id
 * and a brand-logo URL. Every getter and setter stores or returns the value unchanged, with no
 * validation.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

public class SubCaseListEntity implements Serializable {
    /**
     * setAllList keeps the caller's list reference and does not copy it, so later changes to that
     * list show through getAllList().
     */
    private List<MediaFile> allList;
    private String brandDescrib;
    private String hignlightData;
    private String coopDescrib;
    private String manageDetail;
    private String caseSummary;
    private String id;
    private String brandLogoUrl;

    public List<MediaFile> getAllList() {
        return allList;
    }

    /**
     * Null is accepted and later returned as null, so callers that iterate getAllList() must
     * handle that.
     */
    public void setAllList(List<MediaFile> allList) {
        this.allList = allList;
    }

    public String getBrandDescrib() {
        return brandDescrib;
    }

    public void setBrandDescrib(String brandDescrib) {
        this.brandDescrib = brandDescrib;
    }

    public String getHignlightData() {
        return hignlightData;
    }

    public void setHignlightData(String hignlightData) {
        this.hignlightData = hignlightData;
    }

    public String getCoopDescrib() {
        return coopDescrib;
    }

    public void setCoopDescrib(String coopDescrib) {
        this.coopDescrib = coopDescrib;
    }

    public String getManageDetail() {
        return manageDetail;
    }

    public void setManageDetail(String manageDetail) {
        this.manageDetail = manageDetail;
    }

    public String getCaseSummary() {
        return caseSummary;
    }

    public void setCaseSummary(String caseSummary) {
        this.caseSummary = caseSummary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }
}
