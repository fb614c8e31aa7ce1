/*
 * Holds one entry of benefit data in eleven text fields: ids for the entry itself, a benefit and a
 * sellerBenefit, plus an amount, several Num fields, a level with its name, a consumed value and a
 * status. It is the element type of BenefitDetailsEntity's configureList. No field is computed
 * from another, so remainingNum is only what was last set, not a value derived from benefitNum and
 * benefitConsumed.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

public class RedPacketListEntity {
    private  String id;
    private  String benefitAmount;
    /**
     * remainingNum, benefitRealNum and benefitNum are independent strings; nothing keeps them
     * consistent with each other or with benefitConsumed.
     */
    private  String remainingNum;
    private  String benefitRealNum;
    private  String benefitNum;
    private  String benefitId;
    private  String sellerBenefitId;
    /**
     * benefitLevel and benefitLevelName are set separately, so a level and its name can disagree
     * unless the caller sets both.
     */
    private  String benefitLevel;
    private  String benefitLevelName;
    private  String benefitConsumed;
    private  String status;

    public String getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }

    public String getBenefitNum() {
        return benefitNum;
    }

    public void setBenefitNum(String benefitNum) {
        this.benefitNum = benefitNum;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(String benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public String getBenefitRealNum() {
        return benefitRealNum;
    }

    public void setBenefitRealNum(String benefitRealNum) {
        this.benefitRealNum = benefitRealNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public String getSellerBenefitId() {
        return sellerBenefitId;
    }

    public void setSellerBenefitId(String sellerBenefitId) {
        this.sellerBenefitId = sellerBenefitId;
    }

    public String getBenefitLevel() {
        return benefitLevel;
    }

    public void setBenefitLevel(String benefitLevel) {
        this.benefitLevel = benefitLevel;
    }

    public String getBenefitLevelName() {
        return benefitLevelName;
    }

    public void setBenefitLevelName(String benefitLevelName) {
        this.benefitLevelName = benefitLevelName;
    }

    public String getBenefitConsumed() {
        return benefitConsumed;
    }

    public void setBenefitConsumed(String benefitConsumed) {
        this.benefitConsumed = benefitConsumed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
