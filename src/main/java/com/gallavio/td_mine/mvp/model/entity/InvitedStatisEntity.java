/*
 * Holds an invited amount and an invited count as Strings, read and written through plain
 * accessors.
 */
package com.gallavio.td_mine.mvp.model.entity;

public class InvitedStatisEntity {

    private String invitedAmount;
    private String invitedNum;

    public String getInvitedAmount() {
        return invitedAmount;
    }

    public void setInvitedAmount(String invitedAmount) {
        this.invitedAmount = invitedAmount;
    }

    /**
     * Parse before arithmetic, since the value is null until set.
     */
    public String getInvitedNum() {
        return invitedNum;
    }

    public void setInvitedNum(String invitedNum) {
        this.invitedNum = invitedNum;
    }
}
