/*
 * Describes one benefit activity in text form: amounts and their limits, Num fields, status
 * values, rule text, start and end times, a configureList of RedPacketListEntity entries and a
 * benefitGeekApplyList of inner UserInfo records. Every scalar is a String that stays null until
 * its setter runs. The accessors only store and return references, so nothing is parsed, compared
 * or derived here. Fields and accessors are interleaved in the source, but Java resolves fields
 * regardless of where they are declared, so the layout has no effect on behavior.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.util.List;

public class BenefitDetailsEntity {

    /**
     * activityEndTime and activityStartTime are plain text; nothing here parses them or checks
     * that the start comes before the end.
     */
    private String activityEndTime;
    private String benefitActivityStatus;
    private String benefitAmount;
    private String benefitStatus;
    /**
     * benefitApplyStatus and benefitApplyStatus2 are separate fields with separate accessors, so
     * setting one never updates the other.
     */
    private String benefitApplyStatus;
    private String benefitNum;
    private String applyNum;
    private String id;
    /**
     * minimumAmount and maximumAmount are set independently, so a minimum larger than the maximum
     * is accepted; the same holds for the min and max OuterGroupUserBenefitAmount pair.
     */
    private String minimumAmount;

    public String getMaximumAmount() {
        return maximumAmount;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    /**
     * Declared after its accessors, which is legal because instance fields are visible throughout
     * the class body.
     */
    private String maximumAmount;

    public String getBenefitConsumed() {
        return benefitConsumed;
    }

    public void setBenefitConsumed(String benefitConsumed) {
        this.benefitConsumed = benefitConsumed;
    }

    public String getBenefitRealNum() {
        return benefitRealNum;
    }

    public void setBenefitRealNum(String benefitRealNum) {
        this.benefitRealNum = benefitRealNum;
    }

    private String benefitConsumed;
    private String benefitRealNum;
    private String rule;
    /**
     * isStarted is text rather than a boolean, so callers must compare strings and handle null
     * when it was never set.
     */
    private String isStarted;

    public String getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(String isStarted) {
        this.isStarted = isStarted;
    }


    /**
     * Each element is a RedPacketListEntity whose own benefit fields can be read per entry; the
     * setter keeps the given list reference, so later edits to that list are visible here.
     */
    private List<RedPacketListEntity> configureList;

    private String maxOuterGroupUserBenefitAmount;
    private String minOuterGroupUserBenefitAmount;
    private String benefitApplyStatus2;
    private String activityStartTime;

    /**
     * Holds inner UserInfo objects; null until set, and shared by reference with whoever supplied
     * the list.
     */
    private List<UserInfo> benefitGeekApplyList;

    public String getMaxOuterGroupUserBenefitAmount() {
        return maxOuterGroupUserBenefitAmount;
    }

    public void setMaxOuterGroupUserBenefitAmount(String maxOuterGroupUserBenefitAmount) {
        this.maxOuterGroupUserBenefitAmount = maxOuterGroupUserBenefitAmount;
    }

    public String getMinOuterGroupUserBenefitAmount() {
        return minOuterGroupUserBenefitAmount;
    }

    public void setMinOuterGroupUserBenefitAmount(String minOuterGroupUserBenefitAmount) {
        this.minOuterGroupUserBenefitAmount = minOuterGroupUserBenefitAmount;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public List<UserInfo> getBenefitGeekApplyList() {
        return benefitGeekApplyList;
    }

    public void setBenefitGeekApplyList(List<UserInfo> benefitGeekApplyList) {
        this.benefitGeekApplyList = benefitGeekApplyList;
    }

    public String getBenefitStatus() {
        return benefitStatus;
    }

    public void setBenefitStatus(String benefitStatus) {
        this.benefitStatus = benefitStatus;
    }

    public String getBenefitApplyStatus() {
        return benefitApplyStatus;
    }

    public void setBenefitApplyStatus(String benefitApplyStatus) {
        this.benefitApplyStatus = benefitApplyStatus;
    }

   /**
    * A non-static inner class, so each instance is tied to an enclosing BenefitDetailsEntity, is
    * created as outer.new UserInfo() and keeps an implicit reference to that outer object. Its
    * three fields, avatarUrl, createTime and nickName, are text with plain accessors.
    */
   public class UserInfo {

        private String avatarUrl;
        private String createTime;
        private String nickName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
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

    public String getBenefitApplyStatus2() {
        return benefitApplyStatus2;
    }

    public void setBenefitApplyStatus2(String benefitApplyStatus2) {
        this.benefitApplyStatus2 = benefitApplyStatus2;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getBenefitActivityStatus() {
        return benefitActivityStatus;
    }

    public void setBenefitActivityStatus(String benefitActivityStatus) {
        this.benefitActivityStatus = benefitActivityStatus;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(String benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public String getBenefitNum() {
        return benefitNum;
    }

    public void setBenefitNum(String benefitNum) {
        this.benefitNum = benefitNum;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public List<RedPacketListEntity> getConfigureList() {
        return configureList;
    }

    public void setConfigureList(List<RedPacketListEntity> configureList) {
        this.configureList = configureList;
    }


    public String getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    /**
     * benefitType is declared last, below its accessors, and like the other scalars starts as
     * null.
     */
    private String benefitType;
}
