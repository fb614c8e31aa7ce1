/*
 * Represents one entry in a list of name cards. It combines a selection flag, apply, detail and
 * order identifiers, and nested objects for message settings, contract statistics, basic info and
 * the full NameCardDetailBean, along with a flat set of card fields. Every field is private and
 * reached through a getter and setter that read or write it directly, with no validation. Several
 * flat fields share names with NameCardDetailBean, such as starLevel, authType, describ, badges,
 * the price range, platformType, avatarUrl and verify. Nothing copies values between the flat
 * fields and those inside detail, so the two can differ.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import me.jessyan.armscomponent.commonsdk.entity.order.ContractStatisEntity;

public class NameCardListEntity {

    /**
     * amount: 渠道费用
     * applyStatus：审核状态
     * applyId（唯一标识Id）
     * detailId（唯一标识Id）
     */
    private String applyStatus;
    /**
     * amount is kept as a String, so any arithmetic on it needs parsing by the caller, and an
     * amount that was never set reads as null.
     */
    private String amount;
    private String applyId;
    private String detailId;

    /**
     * 名片信息
     */
    private boolean isSelect;//是否选中
    /**
     * msgSetting, contractStatis, basic and detail all start null and are never created by this
     * class. Callers must null-check each getter result before reading nested values.
     */
    private SystemMessagesSettingEntity msgSetting;//名片的系统消息设置对象
    private ContractStatisEntity contractStatis;//名片合同对象
    private NameCardBasicBean basic;//基本信息
    private NameCardDetailBean detail;//详细信息

    private String starLevel;
    private String cardStatus;
    private String orderId;


    private String titokGroupLevel;
    private String titokGroupLevelName;

    private String authType;
    private String describ;
    private String badges;
    private String expectPriceMin;
    private String expectPriceMax;
    /**
     * cardId is an int and reads as 0 when unset, while applyId, detailId and orderId are Strings
     * and read as null when unset.
     */
    private int cardId;
    private String cardName;
    private int platformType;
    /**
     * fansNum and likesNum are ints here, so they cannot hold counts above 2147483647, whereas
     * NameCardDetailBean stores the same counts as longs.
     */
    private int fansNum;
    private int likesNum;
    private String avatarUrl;
    private String thridNickName;
    private String thridUserId;
    private boolean verify;

    /**
     * Because the field is named isSelect, its accessors are isSelect and setSelect. The flag
     * starts false and is set only through setSelect; no other field here feeds into it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public SystemMessagesSettingEntity getMsgSetting() {
        return msgSetting;
    }

    public void setMsgSetting(SystemMessagesSettingEntity msgSetting) {
        this.msgSetting = msgSetting;
    }

    public ContractStatisEntity getContractStatis() {
        return contractStatis;
    }

    public void setContractStatis(ContractStatisEntity contractStatis) {
        this.contractStatis = contractStatis;
    }

    public NameCardBasicBean getBasic() {
        return basic;
    }

    public void setBasic(NameCardBasicBean basic) {
        this.basic = basic;
    }

    /**
     * Returns the nested detail object by reference, so changes made through it are visible to
     * every holder of this entity.
     */
    public NameCardDetailBean getDetail() {
        return detail;
    }

    public void setDetail(NameCardDetailBean detail) {
        this.detail = detail;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getTitokGroupLevel() {
        return titokGroupLevel;
    }

    public void setTitokGroupLevel(String titokGroupLevel) {
        this.titokGroupLevel = titokGroupLevel;
    }

    public String getTitokGroupLevelName() {
        return titokGroupLevelName;
    }

    public void setTitokGroupLevelName(String titokGroupLevelName) {
        this.titokGroupLevelName = titokGroupLevelName;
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

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the raw amount String unchanged; nothing here formats, rounds or converts it.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


}
