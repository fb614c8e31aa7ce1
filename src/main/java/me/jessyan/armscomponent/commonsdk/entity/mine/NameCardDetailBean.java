/*
 * Holds the detailed record of one name card as a mutable set of private fields, each read or
 * written only through a getter and setter that pass the value straight through with no checks,
 * conversion or defaults. The class runs no logic of its own. Values go in through setters and
 * come out through getters, so each field keeps its Java default (null, 0 or false) until
 * something assigns it. NameCardListEntity holds one of these in its detail field, next to its own
 * flat copies of several of the same properties. Many number-like values, such as coordinates,
 * prices and dates, are kept as Strings, so any parsing is left to callers.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import com.lljjcoder.bean.RegionsBean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance starts
 * with every String and the regions list null, every int and long at 0 and every boolean false.
 * Each field stays that way until its setter is called. Neither equals nor hashCode is overridden,
 * so two beans holding identical values still compare unequal and hash differently.
 */
public class NameCardDetailBean {

    /**
     * Star level is a String rather than a number, so comparing or ordering levels needs parsing
     * by the caller; an unset level reads as null, not zero.
     */
    private String starLevel;
    private String regionGeekGroupQrCode;

    private String classifyName;
    private String classifyId;
    private String addrProvince;
    private String addrCity;
    /**
     * Latitude and longitude are free Strings with no range or format check. A caller that wants
     * to plot the location must parse both and handle null; for example, a stored "30.5" only
     * becomes a usable coordinate after Double.parseDouble.
     */
    private String latitude;
    private String longitude;
    private String titokGroupLevelName;
    private String titokGroupLevel;
    private String titokGroupLink;
    private String titokGroupStatus;
    private String authType;
    private String describ;
    private String badges;
    private String guidelinesWechat;
    private String guidelinesQrCode;
    /**
     * The minimum and maximum expected prices are separate Strings, and nothing keeps min at or
     * below max. Setting min to "500" and max to "100" stores both as given, so callers that
     * compare them must parse and order them themselves.
     */
    private String expectPriceMin;
    private String expectPriceMax;
    private String brandType;
    private String needsChoice;
    private String storeArea;
    private String storeType;
    /**
     * chainBrand is an int, while chainBrandAuthUrl, chainBrandId and chainBrandName are Strings.
     * No code ties these four together, so changing one leaves the others exactly as they were.
     */
    private int chainBrand;
    private String chainBrandAuthUrl;
    private String chainBrandId;
    private String chainBrandName;
    private String categoryId;
    /**
     * id, businessCardId and appUserId are primitive ints, so a value that was never set reads as
     * 0 and cannot be told apart from a real 0. By contrast, chainBrandId, categoryId and
     * classifyId are Strings and read as null when unset.
     */
    private int id;
    private int businessCardId;
    private int appUserId;
    private int platformType;
    private String homePage;
    private String avatarUrl;
    private String thridUserId;
    private String thridNickName;
    /**
     * Fan and like counts are longs here, while NameCardListEntity keeps its own fansNum and
     * likesNum as ints. Moving a count from this bean into the list entity needs a narrowing cast,
     * which wraps any value above 2147483647 (Integer.MAX_VALUE) to a negative number.
     */
    private long fansNum;
    private long likesNum;
    private int gender;
    private int ageRange;
    private int businessScope;
    private String mobile;
    private String wechat;
    private String wecharQrCode;
    private String level;
    private String statis;
    /**
     * verify is a primitive boolean, so a bean whose verify was never set reads as false, the same
     * as one explicitly set to false.
     */
    private boolean verify;
    /**
     * regions holds a List of RegionsBean from com.lljjcoder.bean and starts as null, so callers
     * must check for null before iterating.
     */
    private List<RegionsBean> regions;
    private int qualityType;
    private String storeName;
    private int businessType;
    private String company;
    private String companyRegisterArea;
    private String address;
    private String socialCreditCode;
    private String licenseType;
    private String licenseUrl;
    /**
     * licenseLongTerm sits beside licenseBegDay and licenseEndDay, but no code links them. Setting
     * the flag to true does not clear the end day, and both day values stay unparsed Strings.
     */
    private boolean licenseLongTerm;
    private String licenseBegDay;
    private String licenseEndDay;
    private String managerName;
    private String managerMobile;
    private String managerWechat;
    private int managerIdType;
    private String managerIdNum;
    private String managerIdFrontUrl;
    private String managerIdReverseUrl;
    /**
     * managerIdLongTerm is likewise independent of managerIdBegDay and managerIdEndDay. The flag
     * and the two day Strings are each stored exactly as set, with no cross-check.
     */
    private boolean managerIdLongTerm;
    private String managerIdBegDay;
    private String managerIdEndDay;
    private String remark;
    private String businessTypeName;
    private int identityType;
    private String needs;
    private String bindType;
    /**
     * effectTimeBegin and effectTimeEnd are plain Strings. Nothing checks that begin comes before
     * end or that either one parses as a time.
     */
    private String effectTimeBegin;
    private String effectTimeEnd;

    /**
     * Every accessor pair below follows one pattern: the getter returns the field as stored, and
     * the setter overwrites it with the argument, with no null check, trimming or copying. Passing
     * null to a String setter therefore clears that field.
     */
    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getRegionGeekGroupQrCode() {
        return regionGeekGroupQrCode;
    }

    public void setRegionGeekGroupQrCode(String regionGeekGroupQrCode) {
        this.regionGeekGroupQrCode = regionGeekGroupQrCode;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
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

    public String getTitokGroupLevelName() {
        return titokGroupLevelName;
    }

    public void setTitokGroupLevelName(String titokGroupLevelName) {
        this.titokGroupLevelName = titokGroupLevelName;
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

    public String getBadges() {
        return badges;
    }

    public void setBadges(String badges) {
        this.badges = badges;
    }

    public String getGuidelinesWechat() {
        return guidelinesWechat;
    }

    public void setGuidelinesWechat(String guidelinesWechat) {
        this.guidelinesWechat = guidelinesWechat;
    }

    public String getGuidelinesQrCode() {
        return guidelinesQrCode;
    }

    public void setGuidelinesQrCode(String guidelinesQrCode) {
        this.guidelinesQrCode = guidelinesQrCode;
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

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public int getChainBrand() {
        return chainBrand;
    }

    public void setChainBrand(int chainBrand) {
        this.chainBrand = chainBrand;
    }

    public String getChainBrandAuthUrl() {
        return chainBrandAuthUrl;
    }

    public void setChainBrandAuthUrl(String chainBrandAuthUrl) {
        this.chainBrandAuthUrl = chainBrandAuthUrl;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusinessCardId() {
        return businessCardId;
    }

    public void setBusinessCardId(int businessCardId) {
        this.businessCardId = businessCardId;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getThridUserId() {
        return thridUserId;
    }

    public void setThridUserId(String thridUserId) {
        this.thridUserId = thridUserId;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public void setThridNickName(String thridNickName) {
        this.thridNickName = thridNickName;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public long getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(long likesNum) {
        this.likesNum = likesNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public int getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(int businessScope) {
        this.businessScope = businessScope;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWecharQrCode() {
        return wecharQrCode;
    }

    public void setWecharQrCode(String wecharQrCode) {
        this.wecharQrCode = wecharQrCode;
    }

    /**
     * getLevel declares Object as its return type, while the field and setLevel use String.
     * Callers receive the same String reference but must cast it before calling String methods on
     * it.
     */
    public Object getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatis() {
        return statis;
    }

    public void setStatis(String statis) {
        this.statis = statis;
    }

    /**
     * Boolean properties use the is- prefix for getters (isVerify, isLicenseLongTerm,
     * isManagerIdLongTerm) and set- for setters, following the JavaBeans naming rule for primitive
     * booleans.
     */
    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the
     * returned list changes this bean's regions directly.
     */
    public List<RegionsBean> getRegions() {
        return regions;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up through getRegions, and passing null makes getRegions return null.
     */
    public void setRegions(List<RegionsBean> regions) {
        this.regions = regions;
    }

    public int getQualityType() {
        return qualityType;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyRegisterArea() {
        return companyRegisterArea;
    }

    public void setCompanyRegisterArea(String companyRegisterArea) {
        this.companyRegisterArea = companyRegisterArea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public boolean isLicenseLongTerm() {
        return licenseLongTerm;
    }

    public void setLicenseLongTerm(boolean licenseLongTerm) {
        this.licenseLongTerm = licenseLongTerm;
    }

    public String getLicenseBegDay() {
        return licenseBegDay;
    }

    public void setLicenseBegDay(String licenseBegDay) {
        this.licenseBegDay = licenseBegDay;
    }

    public String getLicenseEndDay() {
        return licenseEndDay;
    }

    public void setLicenseEndDay(String licenseEndDay) {
        this.licenseEndDay = licenseEndDay;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public void setManagerMobile(String managerMobile) {
        this.managerMobile = managerMobile;
    }

    public String getManagerWechat() {
        return managerWechat;
    }

    public void setManagerWechat(String managerWechat) {
        this.managerWechat = managerWechat;
    }

    public int getManagerIdType() {
        return managerIdType;
    }

    public void setManagerIdType(int managerIdType) {
        this.managerIdType = managerIdType;
    }

    public String getManagerIdNum() {
        return managerIdNum;
    }

    public void setManagerIdNum(String managerIdNum) {
        this.managerIdNum = managerIdNum;
    }

    public String getManagerIdFrontUrl() {
        return managerIdFrontUrl;
    }

    public void setManagerIdFrontUrl(String managerIdFrontUrl) {
        this.managerIdFrontUrl = managerIdFrontUrl;
    }

    public String getManagerIdReverseUrl() {
        return managerIdReverseUrl;
    }

    public void setManagerIdReverseUrl(String managerIdReverseUrl) {
        this.managerIdReverseUrl = managerIdReverseUrl;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getNeeds() {
        return needs;
    }

    public void setNeeds(String needs) {
        this.needs = needs;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getEffectTimeBegin() {
        return effectTimeBegin;
    }

    public void setEffectTimeBegin(String effectTimeBegin) {
        this.effectTimeBegin = effectTimeBegin;
    }

    public String getEffectTimeEnd() {
        return effectTimeEnd;
    }

    /**
     * The last setter is a plain overwrite like all the others. A new field needs its own getter
     * and setter written by hand in the same style before callers can reach it.
     */
    public void setEffectTimeEnd(String effectTimeEnd) {
        this.effectTimeEnd = effectTimeEnd;
    }
}
