/*
 * Holds an idc card's detail plus a nested list of case entries, each entry pairing a logo URL
 * with an int case id. The outer fields are all Strings, including numeric-looking ones such as
 * score, fullScore, workYear and bindSellerNum, while the nested class uses an int for caseId. All
 * members are plain getter and setter pairs with no validation, and the case list is stored and
 * returned by reference.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.util.List;

/**
 * idc名片详情数据
 */
public class IdcDetailEntity {


    /**
     * id : 0
     * appUserId : 0
     * describ : describ
     * realName : realName
     * score : 0
     * avatarUrl : avatarUrl
     * workBeginDate : workBeginDate
     * fullScore : 0
     * bindSellerNum : 0
     * workYear : 0
     * bindId : 0
     * caseList : [{"brandLogoUrl":"brandLogoUrl","caseId":0}]
     */

    private String id;
    private String appUserId;
    private String describ;
    private String realName;
    /**
     * score and fullScore are Strings, so any arithmetic on them needs parsing first;
     * Integer.parseInt("0") gives 0, while a null value throws NumberFormatException.
     */
    private String score;
    private String avatarUrl;
    private String workBeginDate;
    private String fullScore;
    private String bindSellerNum;
    private String workYear;
    private String bindId;
    /**
     * Stays null until set; setCaseList keeps the given list reference, so later changes to that
     * list appear through getCaseList.
     */
    private List<IdcExcellentCaseListEntity> caseList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getWorkBeginDate() {
        return workBeginDate;
    }

    public void setWorkBeginDate(String workBeginDate) {
        this.workBeginDate = workBeginDate;
    }

    public String getFullScore() {
        return fullScore;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public String getBindSellerNum() {
        return bindSellerNum;
    }

    public void setBindSellerNum(String bindSellerNum) {
        this.bindSellerNum = bindSellerNum;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public List<IdcExcellentCaseListEntity> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<IdcExcellentCaseListEntity> caseList) {
        this.caseList = caseList;
    }

    /**
     * Static nested class, so its instances exist without an outer IdcDetailEntity; each one is a
     * single element of caseList.
     */
    public static class IdcExcellentCaseListEntity {
        /**
         * brandLogoUrl : brandLogoUrl
         * caseId : 0
         */

        private String brandLogoUrl;
        /**
         * Typed int rather than String, so an unset caseId reads as 0, the same value the sample
         * above shows.
         */
        private int caseId;

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public void setBrandLogoUrl(String brandLogoUrl) {
            this.brandLogoUrl = brandLogoUrl;
        }

        public int getCaseId() {
            return caseId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }
    }
}
