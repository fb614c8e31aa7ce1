/*
 * Describes one membership offer: identity, duration, privileges, contract templates, prices, rule
 * text, a code string and task and invite thresholds. Nearly all values are Strings, so callers
 * parse numbers themselves, and only the select flag is a primitive. The memberPriceList field
 * holds more instances of this class, letting one object wrap a list of offers. Every field is
 * reached only through a getter and setter pair with no checks.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.order.ContractTemplateList;

public class EnterVipEntity {
    /**
     * 商家管理必须要有（商家），数字人管理表示（数字人），服务商服务表示（服务商管理），服务商成交表示（服务商创建者）
     */
    private String memberIdentity;
    /**
     * 天数
     */
    private String days;
    //锁定时间=days

    /**
     * 权益列表
     */
    private List<String> privilegeList;
    /**
     * 合同id（其他的不用就是这个）
     */
    private List<ContractTemplateList> contractTemplateList;
    /**
     * 身份id
     */
    private String id;
    /**
     * 是否选中
     */
    private boolean select;
    /**
     * 价格
     */
    private String sellingPrice;
    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 规则
     */
    private String rule;
    /**
     * 二维码
     */
    private String qRCode;
    /**
     * 几个粉丝
     */
    private String sellerMgtGeekMentorNeedInvitedNum;
    /**
     * 任务完成数
     */
    private String sellerMgtTaskFinishNumInPeriod;
    /**
     * 任务几天
     */
    private String sellerMgtTaskFinishPeriod;

    /**
     * 数组
     */
    private List<EnterVipEntity> memberPriceList;

    /**
     * Each nested item is again an EnterVipEntity with its own memberPriceList, which stays null
     * unless set.
     */
    public List<EnterVipEntity> getMemberPriceList() {
        return memberPriceList;
    }

    public void setMemberPriceList(List<EnterVipEntity> memberPriceList) {
        this.memberPriceList = memberPriceList;
    }

    /**
     * These thresholds share their names with the ${...} placeholders in InviteConfigEntity's rule
     * sample, and nothing here fills those placeholders.
     */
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

    public String getqRCode() {
        return qRCode;
    }

    public void setqRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    /**
     * Prices are Strings, so compare them only after parsing: as text "200.00" sorts after
     * "1000.00", though 200 is less than 1000.
     */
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

    /**
     * Days come as a String, so callers converting it to a number must handle null or non-numeric
     * text.
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public List<String> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<String> privilegeList) {
        this.privilegeList = privilegeList;
    }

    /**
     * ContractTemplateList comes from the commonsdk entity package, and this getter returns null
     * when no list was set.
     */
    public List<ContractTemplateList> getContractTemplateList() {
        return contractTemplateList;
    }

    public void setContractTemplateList(List<ContractTemplateList> contractTemplateList) {
        this.contractTemplateList = contractTemplateList;
    }

    /**
     * A primitive boolean, so it reads false until setSelect(true) is called, even when the source
     * data leaves it out.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
