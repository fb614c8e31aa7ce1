/*
 * Mutable form object that collects a merchant's manager identity, store, license, chain-brand and
 * address data for submission. Each field has a getter and a setter that store the value as given,
 * with no null, format or range checks. Any validation must therefore happen before the setters
 * are called. The object has no behaviour beyond these accessors.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class SubmitMerchantCardBean implements Serializable {
    /**
     * managerIdFrontUrl and managerIdReverseUrl are independent fields; nothing requires both to
     * be set together or checks that the text is a URL.
     */
    private String managerIdFrontUrl;
    private String managerIdReverseUrl;
    private String managerName;
    private String managerIdNum;
    /**
     * Primitive boolean, false until set. The begin and end day strings are not cleared or checked
     * when this flag changes.
     */
    private boolean managerIdLongTerm;
    /**
     * Day values are free text; no date format and no begin-before-end order is enforced.
     */
    private String managerIdBegDay;
    private String managerIdEndDay;
    /**
     * The primitive int fields detailId, identityType and chainBrand start at 0, so an unset value
     * cannot be told apart from an explicit 0 when the object is read or serialized.
     */
    private int detailId;
    private int identityType;
    private String storeName;
    private String needs;
    private String managerMobile;
    private String licenseUrl;
    private String licenseType;
    private String chainBrandAuthUrl;
    /**
     * chainBrand is stored independently of chainBrandId, chainBrandName and chainBrandAuthUrl.
     * Setting any one of them leaves the rest unchanged, so callers must keep them consistent.
     */
    private int chainBrand;
    private String chainBrandId;
    private String chainBrandName;
    private String storeType;
    private String storeArea;
    private String brandType;
    private String needsChoice;
    /**
     * address, addrProvince and addrCity have no link to latitude and longitude; changing one does
     * not derive or clear the others.
     */
    private String address;
    /**
     * Coordinates are strings, so no numeric parsing, range or precision is applied; the exact
     * text that is set is what is kept.
     */
    private String latitude;
    private String longitude;
    private String addrProvince;
    private String addrCity;
    private String classifyId;

    public String getManagerIdFrontUrl() {
        return managerIdFrontUrl;
    }

    /**
     * Stores the reference as is; null is accepted and later returned by the getter, and the same
     * holds for every String setter here.
     */
    public void setManagerIdFrontUrl(String managerIdFrontUrl) {
        this.managerIdFrontUrl = managerIdFrontUrl;
    }

    public String getManagerIdReverseUrl() {
        return managerIdReverseUrl;
    }

    public void setManagerIdReverseUrl(String managerIdReverseUrl) {
        this.managerIdReverseUrl = managerIdReverseUrl;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerIdNum() {
        return managerIdNum;
    }

    public void setManagerIdNum(String managerIdNum) {
        this.managerIdNum = managerIdNum;
    }

    /**
     * Uses the is- prefix that JavaBeans naming gives boolean properties, so accessor-based tools
     * see the property as managerIdLongTerm.
     */
    public boolean isManagerIdLongTerm() {
        return managerIdLongTerm;
    }

    public void setManagerIdLongTerm(boolean managerIdLongTerm) {
        this.managerIdLongTerm = managerIdLongTerm;
    }

    public String getManagerIdBegDay() {
        return managerIdBegDay;
    }

    public void setManagerIdBegDay(String managerIdBegDay) {
        this.managerIdBegDay = managerIdBegDay;
    }

    public String getManagerIdEndDay() {
        return managerIdEndDay;
    }

    public void setManagerIdEndDay(String managerIdEndDay) {
        this.managerIdEndDay = managerIdEndDay;
    }

    public int getDetailId() {
        return detailId;
    }

    /**
     * Any int is accepted, negative values included.
     */
    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getNeeds() {
        return needs;
    }

    public void setNeeds(String needs) {
        this.needs = needs;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public void setManagerMobile(String managerMobile) {
        this.managerMobile = managerMobile;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getChainBrandAuthUrl() {
        return chainBrandAuthUrl;
    }

    public void setChainBrandAuthUrl(String chainBrandAuthUrl) {
        this.chainBrandAuthUrl = chainBrandAuthUrl;
    }

    public int getChainBrand() {
        return chainBrand;
    }

    public void setChainBrand(int chainBrand) {
        this.chainBrand = chainBrand;
    }

    public String getChainBrandId() {
        return chainBrandId;
    }

    public void setChainBrandId(String chainBrandId) {
        this.chainBrandId = chainBrandId;
    }

    public String getChainBrandName() {
        return chainBrandName;
    }

    public void setChainBrandName(String chainBrandName) {
        this.chainBrandName = chainBrandName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public String getNeedsChoice() {
        return needsChoice;
    }

    public void setNeedsChoice(String needsChoice) {
        this.needsChoice = needsChoice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }
}
