/*
 * Carries membership pricing data, either as a single price option or as a holder of a list of
 * such options, since memberPriceList is typed to this same class. Prices, rules, task figures and
 * QR code values are all Strings, and the privilege and contract template lists are stored by
 * reference. The select flag is the only boolean, and it is changed only through setSelect.
 * Getters return the fields as set, with null for any list or String that was never assigned.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.order.ContractTemplateList;

public class MemberPriceEntity {

    /**
     * The same class serves as the outer holder and as each list item, so an item may itself carry
     * a nested memberPriceList, which is usually left null.
     */
    private List<MemberPriceEntity> memberPriceList;//列表价格
    private String sellerMgtTaskFinishNumInPeriod;
    private String sellerMgtGeekMentorNeedInvitedNum;
    private String sellerMgtTaskFinishPeriod;
    /**
     * qRCode and qrCode are two separate fields with separate accessors; a value set on one is not
     * visible through the other.
     */
    private String qRCode;
    private String qrCode;
    private String sellingPrice;
    private String originalPrice;
    private String rule;
    private String id;
    private String memberIdentity;
    /**
     * Both lists are stored and returned by reference, so changes made through a list returned by
     * a getter show up in this object too.
     */
    private List<String> privilegeList;
    private List<ContractTemplateList> contractTemplateList;
    /**
     * Starts as false and changes only through setSelect.
     */
    private boolean select;

    public List<MemberPriceEntity> getMemberPriceList() {
        return memberPriceList;
    }

    public void setMemberPriceList(List<MemberPriceEntity> memberPriceList) {
        this.memberPriceList = memberPriceList;
    }

    public String getSellerMgtTaskFinishNumInPeriod() {
        return sellerMgtTaskFinishNumInPeriod;
    }

    public void setSellerMgtTaskFinishNumInPeriod(String sellerMgtTaskFinishNumInPeriod) {
        this.sellerMgtTaskFinishNumInPeriod = sellerMgtTaskFinishNumInPeriod;
    }

    public String getSellerMgtGeekMentorNeedInvitedNum() {
        return sellerMgtGeekMentorNeedInvitedNum;
    }

    public void setSellerMgtGeekMentorNeedInvitedNum(String sellerMgtGeekMentorNeedInvitedNum) {
        this.sellerMgtGeekMentorNeedInvitedNum = sellerMgtGeekMentorNeedInvitedNum;
    }

    public String getSellerMgtTaskFinishPeriod() {
        return sellerMgtTaskFinishPeriod;
    }

    public void setSellerMgtTaskFinishPeriod(String sellerMgtTaskFinishPeriod) {
        this.sellerMgtTaskFinishPeriod = sellerMgtTaskFinishPeriod;
    }

    /**
     * Reads the qRCode field only, not qrCode.
     */
    public String getqRCode() {
        return qRCode;
    }

    public void setqRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public List<String> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<String> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public List<ContractTemplateList> getContractTemplateList() {
        return contractTemplateList;
    }

    public void setContractTemplateList(List<ContractTemplateList> contractTemplateList) {
        this.contractTemplateList = contractTemplateList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
