/*
 * Carries four string values, three named as counts and one as a period, each with its own getter
 * and setter. Nothing here parses, checks or relates them, so each getter returns exactly what was
 * last set, or null.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class ConstantInfoEntity {
    /**
     * Every field is text, so a caller that turns one into a number must handle null and
     * non-numeric input itself; Integer.parseInt, for example, throws NumberFormatException on
     * either.
     */
    private String finishNum;
    private String sellerMgtGeekMentorNeedInvitedNum;
    private String sellerMgtTaskFinishNumInPeriod;
    private String sellerMgtTaskFinishPeriod;

    public String getSellerMgtTaskFinishPeriod() {
        return sellerMgtTaskFinishPeriod;
    }

    public void setSellerMgtTaskFinishPeriod(String sellerMgtTaskFinishPeriod) {
        this.sellerMgtTaskFinishPeriod = sellerMgtTaskFinishPeriod;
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

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }
}
