/*
 * Gathers the values for one expert card submission: category, regions, expected price range, auth
 * type, description, visit counts, social account and contact details, and profile figures. It
 * does nothing beyond storing values through getter and setter pairs, with no checks between
 * fields. Some numbers are primitive ints that read 0 when unset, while the visit counts are
 * Integer objects that can stay null. The regions list uses RegionsBean from the imported
 * com.lljjcoder.bean package.
 */
package com.gallavio.td_mine.mvp.model.entity;

import com.lljjcoder.bean.RegionsBean;

import java.util.List;

public class SubmitExpertCardBean {
    private String categoryId;
    /**
     * Stored and returned by reference; null until setRegions is called.
     */
    private List<RegionsBean> regions;
    /**
     * The minimum and maximum are Strings set separately, so nothing here keeps min at or below
     * max; "100" and "50" are both accepted in either order.
     */
    private String expectPriceMax;
    private String expectPriceMin;
    private String authType;
    private String describ;
    /**
     * detailId is a primitive int, so a card with no detail id still reads 0 instead of null.
     */
    private int detailId;
    /**
     * Integer rather than int, so these two counts can be null, meaning not given; assigning a
     * null getRealVisit() or getVirtualVisit() to an int throws NullPointerException on unboxing.
     */
    private Integer virtualVisit;
    private Integer realVisit;
    private String wecharQrCode;
    private String titokGroupStatus;
    private String titokGroupLink;
    private String titokGroupLevel;
    private String realRegion;
    /**
     * Fan and like counts are ints, limited to 2147483647; gender, age range, business scope and
     * platform type are int codes with no range check.
     */
    private int fansNum;
    private int gender;
    private int likesNum;
    private int ageRange;
    private String avatarUrl;
    private int businessScope;
    private String homePage;
    private String mobile;
    private int platformType;
    private String thridNickName;
    private String thridUserId;
    private String wechat;

    /**
     * May return null; check before unboxing to int.
     */
    public Integer getRealVisit() {
        return realVisit;
    }

    public void setRealVisit(Integer realVisit) {
        this.realVisit = realVisit;
    }

    public Integer getVirtualVisit() {
        return virtualVisit;
    }

    public void setVirtualVisit(Integer virtualVisit) {
        this.virtualVisit = virtualVisit;
    }

    public String getRealRegion() {
        return realRegion;
    }

    public void setRealRegion(String realRegion) {
        this.realRegion = realRegion;
    }

    public String getTitokGroupLevel() {
        return titokGroupLevel;
    }

    public void setTitokGroupLevel(String titokGroupLevel) {
        this.titokGroupLevel = titokGroupLevel;
    }

    public String getTitokGroupLink() {
        return titokGroupLink;
    }

    public void setTitokGroupLink(String titokGroupLink) {
        this.titokGroupLink = titokGroupLink;
    }

    public String getTitokGroupStatus() {
        return titokGroupStatus;
    }

    public void setTitokGroupStatus(String titokGroupStatus) {
        this.titokGroupStatus = titokGroupStatus;
    }

    public int getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(int businessScope) {
        this.businessScope = businessScope;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public void setThridNickName(String thridNickName) {
        this.thridNickName = thridNickName;
    }

    public String getThridUserId() {
        return thridUserId;
    }

    public void setThridUserId(String thridUserId) {
        this.thridUserId = thridUserId;
    }

    public String getWecharQrCode() {
        return wecharQrCode;
    }

    public void setWecharQrCode(String wecharQrCode) {
        this.wecharQrCode = wecharQrCode;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionsBean> regions) {
        this.regions = regions;
    }

    public String getExpectPriceMin() {
        return expectPriceMin;
    }

    public void setExpectPriceMin(String expectPriceMin) {
        this.expectPriceMin = expectPriceMin;
    }

    public String getExpectPriceMax() {
        return expectPriceMax;
    }

    public void setExpectPriceMax(String expectPriceMax) {
        this.expectPriceMax = expectPriceMax;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }
}
