/*
 * Body sent when submitting a name card: a detail id, an avatar url, a real name, a mobile number,
 * a description, a work begin date and a list of SubCaseListEntity cases. Every scalar is a String
 * with plain accessors and no validation, so the caller must fill and check the values before
 * sending.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubCaseListEntity;

/**
 * the body of the operator name-card submit
 */
public class SubmitIdcNameCardBean implements Serializable {
    /**
     * Null when unset; nothing here tells a new card from an edit.
     */
    private String detailId;
    private String avatarUrl;
    private String realName;
    /**
     * Free text; nothing here checks the digits or the length.
     */
    private String mobile;
    private String describ;
    /**
     * A date held as text; no format is enforced, so the sender must match whatever the receiver
     * expects.
     */
    private String workBeginDate;
    /**
     * Held by reference, with no copy on set or get.
     */
    private List<SubCaseListEntity> caseList;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getWorkBeginDate() {
        return workBeginDate;
    }

    public void setWorkBeginDate(String workBeginDate) {
        this.workBeginDate = workBeginDate;
    }

    public List<SubCaseListEntity> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<SubCaseListEntity> caseList) {
        this.caseList = caseList;
    }
}
